/*
 * Plugs Gson into Retrofit. For each request or response type Retrofit asks about, it looks up a
 * Gson adapter and wraps it, together with the shared Gson, in a request or response converter, so
 * both directions use one configuration.
 */
package app.net.converter

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Converter
import retrofit2.Retrofit

class GsonConverterFactory private constructor(private val gson: Gson) : Converter.Factory() {

    override fun requestBodyConverter(
        type: Type,
        parameterAnnotations: Array<out Annotation>,
        methodAnnotations: Array<out Annotation>,
        retrofit: Retrofit
    ): Converter<*, RequestBody> {
        val typeAdapter = gson.getAdapter(TypeToken.get(type))
        return RequestBodyConverter(gson, typeAdapter!!)
    }

    override fun responseBodyConverter(
        type: Type,
        annotations: Array<out Annotation>,
        retrofit: Retrofit
    ): Converter<ResponseBody, *> {
        val adapter = gson.getAdapter(TypeToken.get(type))
        return ResponseBodyConverter(gson, adapter!!)
    }

    companion object {
        /**
         * With no argument, a lenient Gson that accepts relaxed JSON is built. An explicit null
         * passed from Java fails at once with a NullPointerException.
         */
        @JvmOverloads
        fun create(gson: Gson? = GsonBuilder().setLenient().create()): GsonConverterFactory {
            if (gson == null) {
                throw NullPointerException("gson == null")
            }
            return GsonConverterFactory(gson)
        }
    }
}
