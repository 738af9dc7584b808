/*
 * Fills the view with a rounded rectangle whose colour comes from brrColor and whose corner radius
 * comes from brrRadius. onDraw rebuilds the path for the current size on every draw, and
 * backgroundColor swaps the colour and redraws.
 */
package com.nornelin.loallout.ui.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import com.nornelin.loallout.R

/**
 * 圆角矩形
 */
class BackgroundRoundedRectangleView : View {

    private val paint by lazy { Paint() }
    private val path by lazy { Path() }
    private val rectF by lazy { RectF() }
    /**
     * init always overwrites this with brrColor or gray, so red is never drawn.
     */
    private var backColor = Color.RED
    private var radius = 0

    constructor(context: Context) : super(context) {
        init(null, 0)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init(attrs, 0)
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle) {
        init(attrs, defStyle)
    }

    /**
     * The color is gray if absent. The corner radius is 30 px if absent.
     */
    private fun init(attrs: AttributeSet?, defStyle: Int) {
        context.obtainStyledAttributes(attrs, R.styleable.BackgroundRoundedRectangleView, defStyle, 0).also {
            backColor = it.getColor(R.styleable.BackgroundRoundedRectangleView_brrColor, Color.GRAY)
            radius = it.getDimensionPixelOffset(
                R.styleable.BackgroundRoundedRectangleView_brrRadius,
                30
            )
        }.recycle()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        paint.color = backColor
        paint.isAntiAlias = true
        paint.strokeWidth = 0F
        paint.style = Paint.Style.FILL_AND_STROKE

        // The shared path is cleared first, otherwise contours from earlier draws would pile up.
        path.reset()
        path.fillType = Path.FillType.WINDING
        val pR = radius.toFloat()

        // The outline runs clockwise: top-left arc, top edge, top-right arc, right edge,
        // bottom-right arc, bottom edge, bottom-left arc, left edge. For 200×100 with radius 30,
        // the corner arcs sit in (0,0,60,60), (140,0,200,60), (140,40,200,100) and (0,40,60,100).
        path.moveTo(0f, pR)
        rectF.set(0f, 0f, pR * 2, pR * 2)
        path.addArc(rectF, 180f, 90f)
        path.lineTo(width - pR, 0f)
        rectF.set(width - pR * 2, 0f, width.toFloat(), pR * 2)
        path.addArc(rectF, -90f, 90f)
        path.lineTo(width.toFloat(), height - pR)
        rectF.set(width - pR * 2, height - pR * 2, width.toFloat(), height.toFloat())
        path.addArc(rectF, 0f, 90f)
        path.lineTo(pR, height.toFloat())
        rectF.set(0f, height - pR * 2, pR * 2, height.toFloat())
        path.addArc(rectF, 90f, 90f)
        path.lineTo(0f, pR)
        path.close()

        // A second closed quadrilateral runs through four points where the arcs meet the edges.
        // Under WINDING fill, the overlapping contours are all painted as one filled shape.
        path.moveTo(0f, radius.toFloat())
        path.lineTo(width - pR, 0f)
        path.lineTo(width.toFloat(), height - pR)
        path.lineTo(pR, height.toFloat())
        path.close()

        canvas.drawPath(path, paint)
    }

    /**
     * Sets the fill colour and invalidates so the next draw uses it.
     */
    fun backgroundColor(color: Int) {
        backColor = color
        this.invalidate()
    }
}
