/*
 * Renders an Android View into a new ARGB_8888 bitmap by measuring and laying it out itself, so
 * the view need not be attached to a window.
 */
package com.nornelin.loallout.ui.utils

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View

import androidx.appcompat.widget.LinearLayoutCompat

class GraphicUtils {

    fun createBitmapFromView(view: View, width: Int, height: Int): Bitmap {
        val layoutParams = LinearLayoutCompat.LayoutParams(
            LinearLayoutCompat.LayoutParams.WRAP_CONTENT,
            LinearLayoutCompat.LayoutParams.WRAP_CONTENT
        )
        // Replaces any layout params the view already had.
        view.layoutParams = layoutParams

        val measureSpecWidth = View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY)
        // Width is forced to the given value while height is left open, so the view takes whatever
        // height its content needs at that width; the height argument has no effect here.
        val measureSpecHeight = View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.UNSPECIFIED)

        view.measure(measureSpecWidth, measureSpecHeight)
        view.layout(
            0,
            0,
            view.measuredWidth,
            view.measuredHeight
        )

        val canvas = Canvas()
        // view.width and view.height are the measured size after layout(), so the bitmap fits the
        // view exactly.
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        canvas.setBitmap(bitmap)
        view.draw(canvas)

        return bitmap
    }
}
