package ui

import android.content.ContentValues
import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.os.Environment
import android.provider.MediaStore

/**
 * Saves the bitmap as a JPEG into the pictures collection (under relativePath when given) and
 * returns its uri, or null when it could not be written.
 */
fun Bitmap.saveToAlbum(context: Context, fileName: String, relativePath: String?, quality: Int): Uri? {
    val values = ContentValues().apply {
        put(MediaStore.Images.Media.DISPLAY_NAME, fileName)
        put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg")
        put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES + (relativePath?.let { "/$it" } ?: ""))
    }
    val resolver = context.contentResolver
    val uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values) ?: return null
    return try {
        val written = resolver.openOutputStream(uri)?.use { compress(Bitmap.CompressFormat.JPEG, quality, it) } ?: false
        if (written) uri else null.also { resolver.delete(uri, null, null) }
    } catch (e: Exception) {
        resolver.delete(uri, null, null)
        null
    }
}
