package com.qb.track.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.widget.FrameLayout
import com.qb.track.R
import kotlin.math.abs

/**
 * A FrameLayout that draws a rounded card behind its children with a shadow around it. From the
 * hl_* attributes: hl_shadowBackColor fills the card, hl_cornerRadius rounds it, hl_shadowColor,
 * hl_shadowLimit (blur radius) and hl_dx/hl_dy (offset) make the shadow, and hl_leftShow,
 * hl_topShow, hl_rightShow, hl_bottomShow choose the sides that get room (padding) for it.
 */
class ShadowLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val card = RectF()
    private val shadowColor: Int
    private val shadowBackColor: Int
    private val cornerRadius: Float
    private val shadowLimit: Float
    private val dx: Float
    private val dy: Float

    init {
        val a = context.obtainStyledAttributes(attrs, R.styleable.ShadowLayout)
        try {
            shadowColor = a.getColor(R.styleable.ShadowLayout_hl_shadowColor, 0x2a000000)
            shadowBackColor = a.getColor(R.styleable.ShadowLayout_hl_shadowBackColor, 0xffffffff.toInt())
            cornerRadius = a.getDimension(R.styleable.ShadowLayout_hl_cornerRadius, 0f)
            shadowLimit = a.getDimension(R.styleable.ShadowLayout_hl_shadowLimit, 0f)
            dx = a.getDimension(R.styleable.ShadowLayout_hl_dx, 0f)
            dy = a.getDimension(R.styleable.ShadowLayout_hl_dy, 0f)
            // A side shown keeps the shadow's blur plus its offset free of children.
            val x = (shadowLimit + abs(dx)).toInt()
            val y = (shadowLimit + abs(dy)).toInt()
            setPadding(
                if (a.getBoolean(R.styleable.ShadowLayout_hl_leftShow, true)) x else 0,
                if (a.getBoolean(R.styleable.ShadowLayout_hl_topShow, true)) y else 0,
                if (a.getBoolean(R.styleable.ShadowLayout_hl_rightShow, true)) x else 0,
                if (a.getBoolean(R.styleable.ShadowLayout_hl_bottomShow, true)) y else 0,
            )
        } finally {
            a.recycle()
        }
        setWillNotDraw(false)
        // A shadow layer on a shape is drawn only in software.
        setLayerType(LAYER_TYPE_SOFTWARE, null)
    }

    override fun onDraw(canvas: Canvas) {
        card.set(
            paddingLeft.toFloat(), paddingTop.toFloat(),
            (width - paddingRight).toFloat(), (height - paddingBottom).toFloat()
        )
        paint.color = shadowBackColor
        if (shadowLimit > 0f) {
            paint.setShadowLayer(shadowLimit, dx, dy, shadowColor)
        } else {
            paint.clearShadowLayer()
        }
        canvas.drawRoundRect(card, cornerRadius, cornerRadius, paint)
        super.onDraw(canvas)
    }
}
