package com.qb.track.utils

object PhoneUtil {
    // 函数用于把手机号码中间四位转换成 ****
    fun maskPhoneNumber(phoneNumber: String): String {
        // Only strings of exactly 11 characters are masked; 12345678901 becomes 123****8901.
        if (phoneNumber.length != 11) {
            return phoneNumber
        }
        val prefix = phoneNumber.substring(0, 3)
        val suffix = phoneNumber.substring(7, 11)
        return "$prefix****$suffix"
    }
}
