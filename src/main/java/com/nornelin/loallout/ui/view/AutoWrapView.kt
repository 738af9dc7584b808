/*
 * Places children left to right and wraps to a new row when the next child would not fit the
 * width. onMeasure measures every child, stores each child's bounds in childrenPosition and sets
 * its own height to the bottom of the last row. onLayout only replays those stored bounds, so it
 * relies on onMeasure having run for the current children. The awInterval attribute sets the gap
 * between neighbours in a row, and half that gap between rows.
 */
package com.nornelin.loallout.ui.view

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.ViewGroup
import com.nornelin.loallout.R

/**
 * 自定义多个视图的自动换行的简约公共布局
 */
class AutoWrapView : ViewGroup {

    private var interval = 0
    /**
     * Holds the laid-out bounds of the children, by child index; 50 slots, grown when there are
     * more children.
     */
    private var childrenPosition = Array(50) { Rect() }
    /**
     * Its left is greater than its right, so isEmpty is true, and any slot reset to it is skipped
     * in onLayout.
     */
    private val emptyRect = Rect(2,2,1,1)

    constructor(context: Context) : super(context) {
        init(null, 0)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init(attrs, 0)
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle) {
        init(attrs, defStyle)
    }

    private fun init(attrs: AttributeSet?, defStyle: Int) {
        context.obtainStyledAttributes(attrs, R.styleable.AutoWrapView).also {
            interval = it.getDimensionPixelSize(R.styleable.AutoWrapView_awInterval, 0)
        }.recycle()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        measureChildren(widthMeasureSpec, heightMeasureSpec)
        // Takes the spec size under EXACTLY or AT_MOST, and the suggested minimum width under
        // UNSPECIFIED.
        val measureWidth = ViewGroup.getDefaultSize(suggestedMinimumWidth, widthMeasureSpec)

        var left = 0
        var top = 0
        var right = 0
        // height of the tallest child in the current row
        var lineHeight = 0

        // The array grows to fit the children but never shrinks.
        if (childCount > childrenPosition.size) childrenPosition = Array(childCount) { Rect() }

        // Every slot is reset first, so bounds left over from removed children are not laid out
        // again.
        childrenPosition.forEach { it.set(emptyRect) }

        if (childCount > 0) {
            for (i in 0 until childCount) {
                val child = getChildAt(i)
                val childMeasureWidth = child.measuredWidth
                val childMeasureHeight = child.measuredHeight


                // Uses a strict test, so a child that would end exactly at the width wraps. With
                // width 300, interval 10 and three children 100 wide: the first gets 0..100, the
                // second 110..210, and the third fails (210+10+100=320) and starts the next row at
                // 0..100.
                right = if (right + interval + childMeasureWidth < measureWidth) {
                    if (i != 0) {
                        left += interval
                    }
                    left + childMeasureWidth
                } else {
                    // start a new row below the previous one
                    top += lineHeight + interval / 2
                    lineHeight = 0
                    left = 0
                    childMeasureWidth
                }

                if (childMeasureHeight > lineHeight) {
                    lineHeight = childMeasureHeight
                }

                childrenPosition[i].set(left, top, right, top + childMeasureHeight)
                left += childMeasureWidth
            }
        }

        // The height comes only from the rows; heightMeasureSpec is not consulted for it.
        val measureHeight = top + lineHeight
        setMeasuredDimension(measureWidth, measureHeight)
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        childrenPosition.run {
            for (i in indices) {
                // An empty slot (no child, or one with no size) is skipped; later children still get
                // laid out.
                if (this[i].isEmpty) {
                    continue
                }
                // Slots at or past childCount were reset to emptyRect in onMeasure, so this only
                // reaches existing children.
                getChildAt(i).layout(this[i].left, this[i].top, this[i].right, this[i].bottom)
            }
        }
    }
}
