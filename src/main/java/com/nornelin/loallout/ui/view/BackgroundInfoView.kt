/*
 * Compound view that inflates content_info_background into itself and sets its textTitle once, at
 * construction, from the biTitle attribute. If the attribute is missing, getString gives null and
 * the title shows empty.
 */
package com.nornelin.loallout.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.nornelin.loallout.R

class BackgroundInfoView(context: Context, private val attrs: AttributeSet?) : ConstraintLayout(context, attrs) {

    init {
        LayoutInflater.from(context).inflate(R.layout.content_info_background, this)

        val textTitle = findViewById<TextView>(R.id.textTitle)
        context.obtainStyledAttributes(attrs, R.styleable.BackgroundInfoView).also {
            textTitle.text = it.getString(R.styleable.BackgroundInfoView_biTitle)
        }.recycle()
    }
}
