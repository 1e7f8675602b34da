/*
 * Builds one shared Retrofit setup for the app's HTTP API: an OkHttp client with header and
 * body-logging interceptors, a lenient Gson converter and an RxJava 2 call adapter. The lazily
 * created singleton instance runs init, which stores the Retrofit in the companion, and apiService
 * then derives service proxies from it.
 */
package app.network

import app.net.interceptors.CommonHeaderInterceptor
import app.net.interceptors.LoggerAdapter
import app.net.converter.GsonConverterFactory
import com.google.gson.GsonBuilder
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import java.util.concurrent.TimeUnit

/**
 * 网络客户端
 */
class ApiClient {

    /**
     * Level BODY logs the headers and the full body of each request and response through
     * LoggerAdapter.
     */
    private val loggingInterceptor =
        HttpLoggingInterceptor(LoggerAdapter()).setLevel(HttpLoggingInterceptor.Level.BODY)

    private val gson = GsonBuilder()
                .setDateFormat("yyyy-MM-dd HH:mm:ss")
                .serializeNulls()
                .setLenient()
                .create()

    /**
     * This runs after loggingInterceptor and gson are set, because property initializers and init
     * blocks execute in declaration order. Moving it above them would make it read them
     * uninitialized.
     */
    init {
        retrofit = Retrofit.Builder()
                .client(createHttpClient())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create(gson))
                .baseUrl(System.getProperty("track.api.url", "https://www.app-service.example/dw-service/api/"))
                .build()
    }

    val apiService: ApiService
        get() = retrofit.create(ApiService::class.java)

    companion object {
        private lateinit var retrofit: Retrofit

        val instance
            get() = SingletonHolder.client
    }

    /**
     * Built on the first use of instance; JVM class init makes this happen once.
     */
    private object SingletonHolder {
        var client = ApiClient()
    }

    private fun createHttpClient(): OkHttpClient {
        // CommonHeaderInterceptor is added first, so the logger sees the headers it adds; failed
        // connections are not retried.
        return OkHttpClient.Builder()
                .retryOnConnectionFailure(false)
                .connectTimeout(15, TimeUnit.SECONDS)
                .readTimeout(15, TimeUnit.SECONDS)
                .writeTimeout(15, TimeUnit.SECONDS)
                .addInterceptor(CommonHeaderInterceptor())
                .addInterceptor(loggingInterceptor)
                .build()
    }
}
