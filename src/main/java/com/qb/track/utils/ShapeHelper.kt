package com.qb.track.utils

import android.content.Context
import android.graphics.drawable.GradientDrawable

/**
 * Builds filled and stroked shape backgrounds in code.
 */
object ShapeHelper {
    enum class ShapeType(val shape: Int) {
        RECTANGLE(GradientDrawable.RECTANGLE)
    }

    /** A shape with one corner radius for all corners. */
    fun getGradientDrawable(
        context: Context?, type: ShapeType, fillColor: Int, strokeColor: Int, strokeWidth: Float, radius: Float
    ): GradientDrawable = createBackground(context, type, fillColor, strokeColor, strokeWidth, FloatArray(8) { radius })

    /** A shape with per-corner radii (x, y pairs from the top-left corner clockwise). */
    fun createBackground(
        context: Context?, type: ShapeType, fillColor: Int, strokeColor: Int, strokeWidth: Float, radii: FloatArray
    ): GradientDrawable = GradientDrawable().apply {
        shape = type.shape
        setColor(fillColor)
        setStroke(strokeWidth.toInt(), strokeColor)
        cornerRadii = radii
    }
}
