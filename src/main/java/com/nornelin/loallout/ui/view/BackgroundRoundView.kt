/*
 * Draws an anti-aliased filled circle centred in the view, in a colour read from brColor or
 * changed later through backgroundColor.
 */
package com.nornelin.loallout.ui.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import com.nornelin.loallout.R

/**
 * 圆形
 */
class BackgroundRoundView : View {

    /**
     * One Paint is created on first draw and reconfigured on every onDraw.
     */
    private val paint by lazy { Paint() }
    private var backColor = Color.GRAY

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
     * The fill color is gray if absent.
     */
    private fun init(attrs: AttributeSet?, defStyle: Int) {
        context.obtainStyledAttributes(
            attrs, R.styleable.BackgroundRoundView, defStyle, 0
        ).also {
            backColor = it.getColor(R.styleable.BackgroundRoundView_brColor, Color.GRAY)
        }.recycle()
    }


    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        paint.color = backColor
        paint.isAntiAlias = true
        paint.strokeWidth = 0F
        paint.style = Paint.Style.FILL_AND_STROKE

        val centerX = this.width / 2F
        val centerY = this.height / 2F
        // The radius is the smaller half-dimension, so the circle fits the shorter side. A 200×100
        // view gives centre (100, 50) and radius 50.
        canvas.drawCircle(centerX, centerY, centerX.coerceAtMost(centerY), paint)
    }

    fun backgroundColor(color: Int) {
        backColor = color
        // invalidate schedules a redraw so the new colour shows; without it the old circle stays
        // until something else redraws.
        this.invalidate()
    }
}
