/*
 * Calls the converter from GsonConverterFactory directly on hand-made bodies for a RepoEntity of
 * strings. A body with code "1" yields its data. Any other code, or an empty body, is thrown as
 * ApiException carrying the code and message.
 */
package app.net.converter

import app.net.exception.ApiException
import app.network.RepoEntity
import com.google.gson.reflect.TypeToken
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.Retrofit

@RunWith(RobolectricTestRunner::class)
class ResponseBodyConverterTest {
    private val type = object : TypeToken<RepoEntity<List<String>>>() {}.type
    /**
     * Retrofit needs a base url before it can be built, but no request is ever made here.
     */
    private val converter = GsonConverterFactory.create()
        .responseBodyConverter(type, emptyArray(), Retrofit.Builder().baseUrl("http://localhost/").build())

    @Test
    fun onlyCodeOneIsSuccess() {
        val ok = converter.convert("""{"code":"1","msg":"","data":["a","b"]}""".toResponseBody()) as RepoEntity<*>
        assertEquals(listOf("a", "b"), ok.data)

        val refused = assertThrows(ApiException::class.java) {
            converter.convert("""{"code":"0","msg":"wrong code","data":null}""".toResponseBody())
        }
        assertEquals("0", refused.errorCode)
        assertEquals("wrong code", refused.msg)

        val empty = assertThrows(ApiException::class.java) { converter.convert("".toResponseBody()) }
        // An empty body has no code of its own, so this error code comes from the converter, not
        // from the body.
        assertEquals("10000", empty.errorCode)
    }
}
