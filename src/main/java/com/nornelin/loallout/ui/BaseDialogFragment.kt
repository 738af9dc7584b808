/*
 * Base for dialogs that show a blurred screen snapshot as a rounded background. Callers set
 * viewSnapshotBlur before layout, and onCreateView makes the window background transparent. After
 * layout, the snapshot is cropped to the view's on-screen rectangle, clipped to rounded corners
 * and set as the view background.
 */
package com.nornelin.loallout.ui

import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.graphics.Shader
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.DialogFragment

/**
 * radius is the corner radius, in pixels, that cutSnapshot uses.
 */
abstract class BaseDialogFragment(
    private val radius: Int,
) : DialogFragment() {

    /**
     * Starts as the blurred full-screen image and is replaced by the cropped, rounded one once
     * cutSnapshot runs.
     */
    lateinit var viewSnapshotBlur: Bitmap

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        // Throws if the fragment has no dialog or the dialog has no window.
        val window = requireDialog().window!!

        window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // Returning null means this base inflates no content view itself.
        return null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Posted so width, height and screen position are known after layout; before that they are
        // zero.
        // A dialog the system recreates has no snapshot and keeps the transparent background.
        view.post {
            if (!::viewSnapshotBlur.isInitialized) return@post
            cutSnapshot(view)
            view.background = BitmapDrawable(viewSnapshotBlur)
        }
    }

    // Crops the blurred snapshot to the view's area and rounds its corners by radius
    private fun cutSnapshot(view: View) {
        val location = IntArray(2)
        view.getLocationOnScreen(location)
        val viewWidth = view.width
        val viewHeight = view.height
        // The snapshot must cover the view's on-screen rectangle; if the view extends past its
        // edges, createBitmap throws.
        val snapshot =
            Bitmap.createBitmap(
                viewSnapshotBlur,
                location[0],
                location[1],
                viewWidth,
                viewHeight,
            )
        val shader =
            BitmapShader(
                snapshot,
                Shader.TileMode.CLAMP,
                Shader.TileMode.CLAMP
            )
        // The new bitmap is view-sized and starts fully transparent, so pixels outside the path
        // stay see-through.
        viewSnapshotBlur = Bitmap.createBitmap(viewWidth, viewHeight, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(viewSnapshotBlur)
        val oval = RectF()
        val path = Path()
        path.fillType = Path.FillType.WINDING
        val paint = Paint()

        paint.isAntiAlias = true
        paint.strokeWidth = 0f
        paint.style = Paint.Style.FILL_AND_STROKE
        paint.shader = shader

        // Example with radius 20 on a 300×200 view: the corner arcs lie in the ovals (0,0,40,40),
        // (260,0,300,40), (260,160,300,200) and (0,160,40,200), joined by straight edges.
        path.moveTo(0f, radius.toFloat())
        oval[0f, 0f, (2 * radius).toFloat()] = (2 * radius).toFloat()
        path.addArc(oval, 180f, 90f)
        path.lineTo((viewWidth - radius).toFloat(), 0f)
        oval[(viewWidth - 2 * radius).toFloat(), 0f, viewWidth.toFloat()] = (2 * radius).toFloat()
        path.addArc(oval, -90f, 90f)
        path.lineTo(viewWidth.toFloat(), (viewHeight - radius).toFloat())
        oval[(viewWidth - 2 * radius).toFloat(), (viewHeight - 2 * radius).toFloat(), viewWidth.toFloat()] =
            viewHeight.toFloat()
        path.addArc(oval, 0f, 90f)
        path.lineTo(radius.toFloat(), viewHeight.toFloat())
        oval[0f, (viewHeight - 2 * radius).toFloat(), (2 * radius).toFloat()] =
            viewHeight.toFloat()
        path.addArc(oval, 90f, 90f)
        path.lineTo(0f, radius.toFloat())
        path.close()
        // A second closed quadrilateral runs through the arc end points; the winding fill type
        // fills the union of both contours.
        path.moveTo(0f, radius.toFloat())
        path.lineTo((viewWidth - radius).toFloat(), 0f)
        path.lineTo(viewWidth.toFloat(), (viewHeight - radius).toFloat())
        path.lineTo(radius.toFloat(), viewHeight.toFloat())
        path.close()

        canvas.drawPath(path, paint)
        // Only the intermediate crop is recycled; the rounded bitmap stays in use as the
        // background.
        snapshot.recycle()
    }
}
