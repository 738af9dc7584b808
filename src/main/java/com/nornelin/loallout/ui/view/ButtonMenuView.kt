/*
 * Compound button that inflates view_button_menu and shows one of two looks depending on isOnPage.
 * When true it shows the bmIcon drawable with a black title; when false it shows bmIconOff with a
 * gray title. It starts in the off look, and icon() replaces only the on-page icon.
 */
package com.nornelin.loallout.ui.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.nornelin.loallout.R

class ButtonMenuView(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs) {

    /**
     * Looked up on first use, which comes after the layout is inflated in init.
     */
    private val imageIcon: ImageView by lazy { findViewById<ImageView>(R.id.imageIcon) }
    private val textTitle: TextView by lazy { findViewById<TextView>(R.id.textTitle) }
    private var iconId = 0
    private var iconNotOnPageId = 0
    var isOnPage: Boolean = false
        set(value) {
            field = value
            if (isOnPage) {
                imageIcon.setImageResource(iconId)
                textTitle.setTextColor(Color.BLACK)
            } else {
                imageIcon.setImageResource(iconNotOnPageId)
                textTitle.setTextColor(Color.GRAY)
            }
            invalidate()
        }

    init {
        LayoutInflater.from(context).inflate(R.layout.view_button_menu, this)
        context.obtainStyledAttributes(attrs, R.styleable.ButtonMenuView).also {
            // The inactive icon falls back to the active one.
            iconId = it.getResourceId(R.styleable.ButtonMenuView_bmIcon,
                R.drawable.button_settings_girl)
            iconNotOnPageId = it.getResourceId(R.styleable.ButtonMenuView_bmIconOff,
                iconId)
            textTitle.text = it.getString(R.styleable.ButtonMenuView_bmTitle)

        }.recycle()

        // Sets the off look directly, because isOnPage starts false and its setter does not run at
        // construction.
        imageIcon.setImageResource(iconNotOnPageId)
        textTitle.setTextColor(Color.GRAY)
    }

    fun icon(id: Int) {
        iconId = id
        // When off page, the new icon only shows the next time isOnPage is set to true.
        if (isOnPage) imageIcon.setImageResource(iconId)
        invalidate()
    }
}
