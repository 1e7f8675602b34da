/*
 * Encrypts the body of POST requests before they are sent. Non-POST requests, POSTs without a
 * body, and multipart bodies are forwarded untouched. Otherwise the body is written into a buffer,
 * decoded with its content charset (UTF-8 by default), trimmed, encrypted with AesCipher.encrypt,
 * and rebuilt with the original content type. If serialization or encryption throws, the error is
 * logged and the unmodified request is sent.
 */
package app.net.interceptors

import android.annotation.SuppressLint
import com.qb.track.utils.AesCipher
import com.qb.track.utils.TrackLogger
import java.nio.charset.Charset
import java.util.Locale
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import okio.Buffer

/**
 * 描述：加密请求body数据
 */
class EncryptPostInterceptor: Interceptor {

    @SuppressLint("Recycle")
    override fun intercept(chain: Interceptor.Chain): Response {
        var originalRequest: Request = chain.request()
        var charset = Charset.forName("UTF-8")
        // Lowercased and trimmed so that the comparison does not depend on how the method name is
        // cased.
        val method = originalRequest.method.lowercase(Locale.ROOT).trim()
        if (method == "post") {
            val requestBody = originalRequest.body
            if (requestBody != null) {
                val contentType = requestBody.contentType()
                if (contentType != null) {
                    charset = contentType.charset(charset)
                    val type = contentType.type.lowercase(Locale.ROOT)
                    if (type == "multipart") {
                        //表示文件传输
                        return chain.proceed(originalRequest)
                    }
                }
                try {
                    val buf = Buffer()
                    requestBody.writeTo(buf)
                    val requestStr = buf.readString(charset)
                    val srcContent = requestStr.trim()
                    TrackLogger.info("POST传参：$srcContent")

                    val encryptSrc = AesCipher.encrypt(srcContent)
                    // A null contentType stays null here, so the encrypted body then carries no
                    // media type.
                    val body: RequestBody = encryptSrc.toRequestBody(contentType)
                    originalRequest = originalRequest.newBuilder().post(body).build()
                } catch (e: Exception) {
                    TrackLogger.error("加密异常====》$e")
                    return chain.proceed(originalRequest)
                }
            }
        }
        return chain.proceed(originalRequest)
    }
}
