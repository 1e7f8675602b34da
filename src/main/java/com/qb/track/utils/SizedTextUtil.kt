/*
 * Builds styled text whose first character alone is drawn at an absolute pixel size, converting
 * size through AndroidUtil.getDimensionPixels. The span covers index 0 to 1, so s must have at
 * least one character.
 */
package com.qb.track.utils

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan

object SizedTextUtil {

    /**
     * 创建一个首个字符使用指定尺寸的字符串
     * @param s 要格式化的字符串
     * @param size 首个字符的文字尺寸
     * @return 返回一个格式化后的字符串
     */
    fun buildSizedText(s: String, size: Int): SpannableStringBuilder {
        // 创建一个SpannableStringBuilder对象，用于设置文字的样式
        val span = SpannableStringBuilder(s)
        // 创建一个AbsoluteSizeSpan对象，用于设置特定字符范围的文字尺寸
        val absSpan = AbsoluteSizeSpan(AndroidUtil.getDimensionPixels(size))
        // 将AbsoluteSizeSpan对象设置到文字的前1个字符范围，并指定为SPAN_INCLUSIVE_EXCLUSIVE模式
        span.setSpan(absSpan, 0, 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        // 返回格式化后的字符串
        return span
    }


}
