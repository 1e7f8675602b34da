/*
 * Fills its bounds with a bitmap clipped to a rounded rectangle. draw builds a new shader from the
 * current bounds on each call, while alpha and the color filter set on the shared paint apply to
 * every later draw.
 */
package drawable

import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.RectF
import android.graphics.Shader
import android.graphics.drawable.Drawable

/**
 * Draws a bitmap scaled to the bounds with rounded corners of the given radius.
 */
class RoundedCornerDrawable(private val bitmap: Bitmap, private val radius: Float) : Drawable() {
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val rect = RectF()

    override fun draw(canvas: Canvas) {
        rect.set(bounds)
        val shader = BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP)
        shader.setLocalMatrix(android.graphics.Matrix().apply {
            // Each axis is scaled on its own, so the aspect ratio is not kept: a 100x50 bitmap in
            // 200x200 bounds scales by 2 and 4.
            setScale(rect.width() / bitmap.width, rect.height() / bitmap.height)
            postTranslate(rect.left, rect.top)
        })
        paint.shader = shader
        canvas.drawRoundRect(rect, radius, radius, paint)
    }

    override fun setAlpha(alpha: Int) {
        paint.alpha = alpha
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        paint.colorFilter = colorFilter
    }

    @Deprecated("Deprecated in Java")
    override fun getOpacity() = PixelFormat.TRANSLUCENT

    override fun getIntrinsicWidth() = bitmap.width

    override fun getIntrinsicHeight() = bitmap.height
}
