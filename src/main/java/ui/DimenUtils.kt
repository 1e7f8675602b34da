package ui

import com.qb.track.App

/**
 * Screen metrics of the application's display.
 */
object DimenUtils {
    fun density(): Float = App.getContext().resources.displayMetrics.density

    fun screenHeight(): Int = App.getContext().resources.displayMetrics.heightPixels
}
