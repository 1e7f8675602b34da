/*
 * Wraps the default MMKV store behind typed getters and a type-dispatching put. init must run
 * first: until then mmkv is null, every write is skipped, and getters return their fallbacks of 0,
 * false, "", an empty set or null.
 */
package com.qb.track.utils

import android.content.Context
import android.os.Parcelable
import com.tencent.mmkv.MMKV
import java.util.Collections

object PreferenceHelper {
    var mmkv: MMKV? = null

    fun init(context: Context) {
        MMKV.initialize(context)
        mmkv = MMKV.defaultMMKV()
    }

    fun clearAll() {
        mmkv?.clearAll()
    }

    fun putValue(key: String, value: Any?) {
        // The branch is chosen by runtime type, so an Int is stored as an Int and must be read
        // back with getInt.
        when (value) {
            is String -> {
                mmkv?.encode(key, value)
            }

            is Float -> {
                mmkv?.encode(key, value)
            }

            is Boolean -> {
                mmkv?.encode(key, value)
            }

            is Int -> {
                mmkv?.encode(key, value)
            }

            is Long -> {
                mmkv?.encode(key, value)
            }

            is Double -> {
                mmkv?.encode(key, value)
            }

            is ByteArray -> {
                mmkv?.encode(key, value)
            }
            //未知类型转String
            else -> {
                // Other types are stored as their toString, and a null value is stored as the text
                // "null".
                mmkv?.encode(key, value.toString())
            }
        }
    }

    fun remove(key: String) {
        mmkv?.removeValueForKey(key)
    }

    fun getBoolean(key: String): Boolean {
        // A missing key and an uninitialized store both give false, so the two cases cannot be
        // told apart.
        return mmkv?.decodeBool(key, false) ?: false
    }

    fun getBytes(key: String): ByteArray? {
        return mmkv?.decodeBytes(key)
    }

    fun getDouble(key: String): Double {
        return mmkv?.decodeDouble(key, 0.0) ?: 0.0
    }

    fun getFloat(key: String): Float {
        return mmkv?.decodeFloat(key, 0f) ?: 0f
    }

    fun getInt(key: String?): Int {
        return mmkv?.decodeInt(key, 0) ?: 0
    }

    fun getIntOrDefault(key: String?, defaultValue: Int): Int {
        return mmkv?.decodeInt(key, defaultValue) ?: defaultValue
    }

    fun getLong(key: String): Long {
        return mmkv?.decodeLong(key, 0) ?: 0L
    }

    fun <T : Parcelable> getParcelable(key: String, tClass: Class<T>): T? {
        return mmkv?.decodeParcelable(key, tClass)
    }

    fun getString(key: String): String {
        return mmkv?.decodeString(key, "") ?: ""
    }

    fun getStringSet(key: String): Set<String>? {
        return mmkv?.decodeStringSet(key, Collections.emptySet())
    }

    fun putParcelable(key: String?, obj: Parcelable?) {
        mmkv?.encode(key, obj)
    }

    fun putStringSet(key: String?, values: Set<String>?) {
        mmkv?.encode(key, values)
    }
}
