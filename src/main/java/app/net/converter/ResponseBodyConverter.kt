/*
 * Unwraps the app's response envelope. The body is read once as a string and parsed as a
 * RepoEntity. Only when its code is "1" is the same text decoded again by the target type's
 * adapter; otherwise an ApiException carrying the envelope's code, message and data is thrown.
 */
package app.net.converter

import app.network.RepoEntity
import app.net.exception.ApiException
import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import okhttp3.ResponseBody
import retrofit2.Converter
import java.io.ByteArrayInputStream
import java.io.InputStreamReader
import java.nio.charset.Charset

class ResponseBodyConverter<T>(
    private val mGson: Gson,
    private val adapter: TypeAdapter<T>
) : Converter<ResponseBody, T> {

    override fun convert(value: ResponseBody): T {
        // string() consumes the body, so every later step works from this copy instead of the
        // stream.
        val responseJson = value.string()
        val repoEntity = mGson.fromJson(responseJson, RepoEntity::class.java)
        if (responseJson.isEmpty() || repoEntity == null) {
            value.close()
            // "10000" marks an empty body or one Gson maps to null, and ApiErrorHelper only logs
            // this code.
            throw ApiException("10000", null, null)
        } else {
            if (repoEntity.code == "1") {
                val mediaType = value.contentType()
                // Uses the content type's charset and falls back to UTF-8 when none is given.
                val charset = mediaType?.charset(UTF8) ?: UTF8
                val inputStream = ByteArrayInputStream(responseJson.toByteArray(charset))
                val reader = InputStreamReader(inputStream, charset)
                val jsonReader: JsonReader = mGson.newJsonReader(reader)
                try {
                    return adapter.read(jsonReader)
                } finally {
                    value.close()
                }
            } else {
                value.close()
                throw ApiException(
                    repoEntity.code,
                    repoEntity.errorMessage,
                    repoEntity.data
                )
            }
        }
    }

    companion object {
        val UTF8 = Charset.forName("UTF-8")
    }
}
