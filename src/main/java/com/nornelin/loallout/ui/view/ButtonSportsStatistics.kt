/*
 * Compound view that inflates view_button_sports_statistics and colours its background image and
 * title by a boolean state. The state comes from bssForce at construction, and onForce can set it
 * again later. When true, the background is tinted with the theme's colorPrimary and the title
 * turns black; when false, both use button_no_focus.
 */
package com.nornelin.loallout.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.graphics.drawable.DrawableCompat
import com.nornelin.loallout.R

class ButtonSportsStatistics(context: Context, private val attrs: AttributeSet?) : ConstraintLayout(context, attrs) {

    init {
        LayoutInflater.from(context).inflate(R.layout.view_button_sports_statistics, this)

        var force = false
        context.obtainStyledAttributes(attrs, R.styleable.ButtonSportsStatistics).also {
            force = it.getBoolean(R.styleable.ButtonSportsStatistics_bssForce, false)
        }.recycle()
        // Applied once here so the first look matches the attribute.
        onForce(force)

    }


    fun onForce(force: Boolean) {
        val background = findViewById<ImageView>(R.id.background)
        var backColor = context.getColor(R.color.button_no_focus)
        var titleColor = context.getColor(R.color.button_no_focus)
        if (force) {
            context.theme.obtainStyledAttributes(intArrayOf(android.R.attr.colorPrimary)).also {
                // If the theme gives no colorPrimary, the background keeps button_no_focus.
                backColor = it.getColor(0,  backColor)
            }.recycle()
            titleColor = context.getColor(R.color.black)
        }
        // The drawable is mutated and wrapped before tinting, so other views sharing it keep their
        // colour, and the wrapped version is set back on the image.
        DrawableCompat.wrap(background.drawable.mutate()).also {
            DrawableCompat.setTint(it, backColor)
            background.setImageDrawable(it)
        }

        findViewById<TextView>(R.id.textTitle).setTextColor(titleColor)


    }
}
