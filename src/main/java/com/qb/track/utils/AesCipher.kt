package com.qb.track.utils

import android.util.Base64
import java.security.SecureRandom
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

/**
 * The body cipher of EncryptPostInterceptor / DecryptResponseInterceptor (and of the API server):
 * AES-128/CBC/PKCS5Padding under [KEY], a random 16-byte IV per message sent ahead of the ciphertext,
 * the whole as Base64 without line breaks (so the text never holds a `"`), text as UTF-8.
 */
object AesCipher {
    const val KEY = "qbTrackBodyKey16"
    private const val TRANSFORMATION = "AES/CBC/PKCS5Padding"
    private val random = SecureRandom()

    fun encrypt(plain: String): String {
        val iv = ByteArray(16).also { random.nextBytes(it) }
        val cipher = Cipher.getInstance(TRANSFORMATION)
        cipher.init(Cipher.ENCRYPT_MODE, SecretKeySpec(KEY.toByteArray(Charsets.UTF_8), "AES"), IvParameterSpec(iv))
        return Base64.encodeToString(iv + cipher.doFinal(plain.toByteArray(Charsets.UTF_8)), Base64.NO_WRAP)
    }

    /** Throws on text that is not Base64 of an IV and a ciphertext under [KEY]. */
    fun decrypt(encrypted: String): String {
        val bytes = Base64.decode(encrypted.trim(), Base64.NO_WRAP)
        val cipher = Cipher.getInstance(TRANSFORMATION)
        cipher.init(Cipher.DECRYPT_MODE, SecretKeySpec(KEY.toByteArray(Charsets.UTF_8), "AES"), IvParameterSpec(bytes, 0, 16))
        return String(cipher.doFinal(bytes, 16, bytes.size - 16), Charsets.UTF_8)
    }
}
