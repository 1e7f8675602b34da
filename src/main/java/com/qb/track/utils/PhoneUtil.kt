/*
 * Masks phone numbers, reads string resources through the application context, and checks strings
 * for Chinese characters or Latin letters with regular expressions.
 */
package com.qb.track.utils

import com.qb.track.App
import java.util.regex.Pattern

object PhoneUtil {
    // 函数用于把手机号码中间四位转换成 ****
    fun maskPhoneNumber(phoneNumber: String): String {
        // Only input of exactly 11 characters is masked, so 12345678901 becomes 123****8901.
        // Anything else, digits or not, is returned unchanged.
        if (phoneNumber.length != 11) {
            return phoneNumber
        }
        val prefix = phoneNumber.substring(0, 3)
        val suffix = phoneNumber.substring(7, 11)
        return "$prefix****$suffix"
    }

    fun maskPhone(phone: String): String {
        // 定义一个正则表达式，匹配11位数字的手机号码
        val regex = Regex("(\\d{3})\\d{4}(\\d{4})")
        // 用正则表达式替换中间四位为星号
        return phone.replace(regex, "$1****$2")
    }

    fun getStringRes(stringId: Int): String {
        val resources = App.config.context.resources
        return resources.getString(stringId)
    }


    //遍历字符串，判断字符串中是否有汉字，并返回boolean
    fun containsChinese(str: String): Boolean {
        // Full-width Chinese punctuation also matches, so a string holding only a full-width comma
        // returns true.
        val pattern = Pattern.compile("[\u4E00-\u9FA5！，。（）《》“”？：；【】]")
        val matcher =
            pattern.matcher(str)
        return matcher.find()
    }

    // 字符串中包含英文字符 返回true
    fun containsLetter(str: String): Boolean {
        val pattern = Pattern.compile(".*[a-zA-Z].*")
        val matcher =
            pattern.matcher(str)
        return matcher.find()
    }
}
