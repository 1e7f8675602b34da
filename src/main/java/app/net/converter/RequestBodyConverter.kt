/*
 * Serializes an outgoing value to UTF-8 JSON in an in-memory buffer and returns it as a request
 * body.
 */
package app.net.converter

import com.google.gson.Gson
import com.google.gson.TypeAdapter
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okio.Buffer
import retrofit2.Converter
import java.io.OutputStreamWriter
import java.nio.charset.Charset

class RequestBodyConverter<T>(
    val gson: Gson,
    val adapter: TypeAdapter<T>
) : Converter<T, RequestBody> {

    override fun convert(value: T): RequestBody {
        val buffer = Buffer()
        val writer = OutputStreamWriter(buffer.outputStream(), UTF8)
        val jsonWriter = gson.newJsonWriter(writer)
        adapter.write(jsonWriter, value)
        // Closing flushes the writer chain into the buffer, so reading the bytes before this would
        // miss buffered output.
        jsonWriter.close()
        // The declared charset matches the writer's UTF-8 encoding.
        return buffer.readByteString()
            .toRequestBody("application/json; charset=UTF-8".toMediaType())
    }

    companion object {
        val UTF8 = Charset.forName("UTF-8")
    }
}
