/*
 * Inflates the shared welcome page layout and sets its header and background images from the
 * wcHeader and wcBack attributes.
 */
package com.nornelin.loallout.ui.welcome

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.nornelin.loallout.R

class WelcomeCommonView : ConstraintLayout {
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        LayoutInflater.from(context).inflate(R.layout.fragment_welcome_common, this)
        val imageHead = findViewById<ImageView>(R.id.imageHead)
        val imageBack = findViewById<ImageView>(R.id.imageBack)
        context.obtainStyledAttributes(attrs, R.styleable.WelcomeCommonView).apply {
            // The defaults are used when the attribute is not set.
            imageHead.setImageResource(getResourceId(R.styleable.WelcomeCommonView_wcHeader, R.drawable.welcome_header1))
            imageBack.setImageResource(getResourceId(R.styleable.WelcomeCommonView_wcBack, R.drawable.welcome_back1))
            // Recycled inside apply only after both resource ids have been read.
            recycle()
        }
    }
}
