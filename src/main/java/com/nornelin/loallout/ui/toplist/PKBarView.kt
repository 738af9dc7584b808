/*
 * Draws a bar from the left edge across a fraction of the view's width in one color, with corners
 * rounded by half the view's height. Each setter stores its value and calls invalidate, so the
 * next onDraw paints the new bar.
 */
package com.nornelin.loallout.ui.toplist

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

/**
 * 排行榜的PK条，按比例填充颜色
 */
class PKBarView(context: Context, attrs: AttributeSet?) : View(context, attrs) {

    /**
     * Built on first draw and reused, so onDraw creates no Paint per frame.
     */
    private val paint by lazy { Paint().apply { isAntiAlias = true } }
    private var barColor = Color.GRAY
    private var percentage = 0f

    fun setColor(color: Int) {
        barColor = color
        invalidate()
    }

    /**
     * 0 to 1 of the width, e.g. 0.5 fills the left half.
     */
    fun setPercentage(p: Float) {
        // Out-of-range input is clamped: 1.3 fills the whole width, and -0.2 becomes 0, which
        // draws a zero-width rect.
        percentage = p.coerceIn(0f, 1f)
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        paint.color = barColor
        // A radius of half the height makes both ends semicircular; a 20 px high bar gets radius
        // 10.
        val r = height / 2f
        canvas.drawRoundRect(0f, 0f, width * percentage, height.toFloat(), r, r, paint)
    }
}
