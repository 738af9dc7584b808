/*
 * Hosts a hidden ComposeView that renders StatisticsShareScreen at a fixed 1080-pixel width and a
 * height set by the content, so the screen can be captured as a bitmap without being shown.
 * Callers set isFemale and params, which the content reads as Compose state, then call getBitmap.
 */
package com.nornelin.loallout.ui.statistics

import android.content.Context
import android.graphics.Bitmap
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.ComposeView
import com.nornelin.loallout.ui.utils.GraphicUtils

class StatisticsShareView(
    ctx: Context,
    attrs: AttributeSet?,
) : LinearLayoutCompat(ctx, attrs) {

    // Kept hidden; only used to render the share screen into a bitmap.
    private val bitmapView = ComposeView(ctx)

    /**
     * Raw pixels, because LayoutParams sizes are in pixels rather than dp.
     */
    private val picWidth = 1080
    /**
     * WRAP_CONTENT is a flag, not a size, so the content decides the height.
     */
    private val picHeight = ViewGroup.LayoutParams.WRAP_CONTENT

    val isFemale = mutableStateOf(false)
    val params = mutableStateOf(StatisticsShareParams())

    init {
        bitmapView.visibility = View.GONE
        bitmapView.layoutParams = LayoutParams(picWidth, picHeight)
        addView(bitmapView)

        bitmapView.setContent {
            // Reading both values here subscribes the content to them, so assigning either one
            // recomposes it.
            StatisticsShareScreen(isFemale.value, params.value)
        }
    }

    fun getBitmap(): Bitmap {
        return GraphicUtils().createBitmapFromView(bitmapView, picWidth, picHeight)
    }
}
