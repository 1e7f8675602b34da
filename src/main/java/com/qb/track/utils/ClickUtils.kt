package com.qb.track.utils

import android.view.View

/**
 * description:带防抖的点击事件
 */

/**
 * 设置带防抖的点击事件，同一视图在间隔内的重复点击会被忽略
 * @param clickAction 点击后需要执行的操作
 */
fun View.setDebouncedClickListener(clickAction: () -> Unit) {
    setOnClickListener {
        // One hash is shared by all views. A click on a different view always runs and resets the
        // timer. Repeat clicks on the same view within interval are dropped.
        if (hashCode() != ClickDebounce.lastViewHash) {
            ClickDebounce.lastViewHash = hashCode()
            ClickDebounce.lastClickTime = System.currentTimeMillis()
            clickAction()
        } else {
            val elapsedTime = System.currentTimeMillis() - ClickDebounce.lastClickTime
            if (elapsedTime > ClickDebounce.interval) {
                ClickDebounce.lastClickTime = System.currentTimeMillis()
                clickAction()
            }
        }
    }
}

/**
 * The last clicked view and when its click ran, shared by every debounced view.
 */
object ClickDebounce {
    var lastViewHash: Int = 0
    var lastClickTime: Long = 0
    const val interval: Long = 500
}
