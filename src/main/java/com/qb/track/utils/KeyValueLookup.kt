/*
 * Returns the value of the first Attribution whose key equals the given key, or an empty string
 * for a null or empty list, a null key or no match.
 */
package com.qb.track.utils

import app.entity.Attribution

object KeyValueLookup {
    /**
     * 根据键查找对应的值
     */
    fun getValueByKey(list: ArrayList<Attribution>?, key: String?): String {
        if (list.isNullOrEmpty() || key == null) {
            return ""
        }
        // Each Attribution is destructured into its first two components, used as key and value.
        for ((entityKey, definition) in list) {
            if (key == entityKey) {
                return definition
            }
        }
        return ""
    }
}
