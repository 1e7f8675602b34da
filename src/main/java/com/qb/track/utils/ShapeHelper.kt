package com.qb.track.utils

import android.content.Context
import android.graphics.drawable.GradientDrawable

/** Backgrounds drawn in code: a filled, stroked shape with rounded corners. */
object ShapeHelper {

    enum class ShapeType(val shape: Int) {
        RECTANGLE(GradientDrawable.RECTANGLE)
    }

    /** One corner radius (px) for all four corners. */
    fun createBackground(
        context: Context?, type: ShapeType, fillColor: Int, strokeColor: Int,
        strokeWidth: Float, radius: Float
    ): GradientDrawable = base(type, fillColor, strokeColor, strokeWidth).apply { cornerRadius = radius }

    /** Eight radii (px): x/y of top-left, top-right, bottom-right, bottom-left. */
    fun createBackground(
        context: Context?, type: ShapeType, fillColor: Int, strokeColor: Int,
        strokeWidth: Float, radii: FloatArray
    ): GradientDrawable = base(type, fillColor, strokeColor, strokeWidth).apply { cornerRadii = radii }

    private fun base(type: ShapeType, fillColor: Int, strokeColor: Int, strokeWidth: Float) =
        GradientDrawable().apply {
            shape = type.shape
            setColor(fillColor)
            setStroke(strokeWidth.toInt(), strokeColor)
        }
}
