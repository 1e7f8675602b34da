// PARKED (not compiled): moves to src/test/java/app/net/interceptors/EncryptedRoundTripTest.kt once com.qb.track.utils.TrackLogger exists
// (the shared logger join), together with dropping identity/ and the Encrypt/Decrypt interceptors from
// pom.xml's exclusion list; it passed against a temporary TrackLogger on branch issue14.
package app.net.interceptors

import com.qb.track.utils.AesCipher
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class EncryptedRoundTripTest {
    @Test
    fun postIsSentEncryptedAndAnswerReadDecrypted() {
        var onTheWire = ""
        // Port 0 lets the system pick a free port, which is read back from server.address below.
        val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        server.createContext("/") { ex ->
            onTheWire = ex.requestBody.readBytes().toString(Charsets.UTF_8)
            // The handler decrypts the received body and wraps it as data under code "1". It then
            // encrypts the whole answer and sends it as a quoted JSON string.
            val answer = "\"" + AesCipher.encrypt("""{"code":"1","data":${AesCipher.decrypt(onTheWire)}}""") + "\""
            ex.sendResponseHeaders(200, 0)
            ex.responseBody.use { it.write(answer.toByteArray()) }
        }
        server.start()
        try {
            val client = OkHttpClient.Builder()
                .addInterceptor(EncryptPostInterceptor()).addInterceptor(DecryptResponseInterceptor()).build()
            val body = """ {"phone":"13800000000"} """.toRequestBody("application/json; charset=UTF-8".toMediaType())
            val request = Request.Builder().url("http://127.0.0.1:${server.address.port}/user/code").post(body).build()
            val answer = client.newCall(request).execute().use { it.body!!.string() }

            // The field name must not appear on the wire, which shows the body was encrypted. The
            // answer must come back decrypted, with the sent data echoed inside.
            assertEquals(false, onTheWire.contains("phone"))
            assertEquals("""{"code":"1","data":{"phone":"13800000000"}}""", answer)
        } finally {
            // Stopping the server in finally frees the port even when an assertion fails.
            server.stop(0)
        }
    }
}
