/*
 * Replaces the body of successful responses with its decrypted form. The full body is read, double
 * quotes are stripped, the text goes through AesCipher.decrypt, and the trimmed result becomes the
 * new body under the original content type. Unsuccessful or bodyless responses pass through
 * unchanged, and if any step throws, the error is logged and the original response is returned.
 */
package app.net.interceptors

import com.qb.track.utils.AesCipher
import com.qb.track.utils.TrackLogger
import java.nio.charset.Charset
import okhttp3.Interceptor
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import okio.BufferedSource

/**
 * 描述：解密响应body数据
 */
class DecryptResponseInterceptor: Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        var response = chain.proceed(chain.request())
       if (response.isSuccessful) {
           val responseBody = response.body
           if (responseBody != null) {
               try {
                   //赋值
                   val source: BufferedSource = responseBody.source()

                   // Buffers the whole body; reading a clone leaves those bytes in place, so the
                   // original response is still readable when the fallback returns it.
                   source.request(Long.MAX_VALUE)
                   val buffer = source.buffer

                   var charset = Charset.forName("UTF-8")
                   val contentType = responseBody.contentType()
                   if (contentType != null) charset = contentType.charset(charset)

                   var responseStr = buffer.clone().readString(charset)
                   responseStr = responseStr.replace("\"", "")

                   val decryptStr = AesCipher.decrypt(responseStr)
                   TrackLogger.info("解密后数据:$decryptStr")
                   val newResponseBody = decryptStr.trim().toResponseBody(contentType)
                   val newResponse = response.newBuilder()
                   newResponse.body(newResponseBody)
                   response = newResponse.build()
               } catch (e: Exception) {
                   TrackLogger.error("解密异常====》$e")
               }
           } else {
               TrackLogger.info("响应体为空")
           }
        }
        return response
    }
}
