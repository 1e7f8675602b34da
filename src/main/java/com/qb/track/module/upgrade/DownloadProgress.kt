/*
 * A seek bar used as a download indicator. Setting `touch` to false makes touch events return
 * unhandled, so the user cannot drag the bar.
 */
package com.qb.track.module.upgrade

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.appcompat.widget.AppCompatSeekBar

class DownloadProgress @JvmOverloads constructor(
    context: Context, attrs: AttributeSet?, defStyleAttr: Int = 0
) : AppCompatSeekBar(context, attrs, defStyleAttr) {
    var touch: Boolean = true
    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (touch) return super.onTouchEvent(event)
        return false
    }

    @Synchronized
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
    }
}
