package com.qb.track.utils

import android.app.Activity
import android.graphics.Rect
import android.view.ViewTreeObserver
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner

/** The soft keyboard, as seen from an activity's window. */
object Keyboards {

    /**
     * Calls [onChange] each time the soft keyboard shows (true) or hides (false), until [lifecycle]
     * is destroyed. The keyboard counts as shown while it covers more than a quarter of the window.
     */
    fun registerKeyboardListener(lifecycle: Lifecycle, activity: Activity, onChange: (Boolean) -> Unit) {
        val root = activity.window.decorView
        var shown = false
        val listener = ViewTreeObserver.OnGlobalLayoutListener {
            val visible = Rect()
            root.getWindowVisibleDisplayFrame(visible)
            val height = root.height
            val nowShown = height > 0 && height - visible.bottom > height / 4
            if (nowShown != shown) {
                shown = nowShown
                onChange(nowShown)
            }
        }
        root.viewTreeObserver.addOnGlobalLayoutListener(listener)
        lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) {
                root.viewTreeObserver.removeOnGlobalLayoutListener(listener)
            }
        })
    }
}
