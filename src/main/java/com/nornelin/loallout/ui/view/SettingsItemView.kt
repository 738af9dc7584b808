/*
 * Shows one settings row with a title and content text, read from the siTitle and siContent XML
 * attributes during construction. contentText lets code replace the content text afterwards.
 */
package com.nornelin.loallout.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.nornelin.loallout.R

class SettingsItemView : ConstraintLayout {
    private val attrs: AttributeSet?

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        this.attrs = attrs
        LayoutInflater.from(context).inflate(R.layout.view_settings_item, this)
        val tvTitle = findViewById<TextView>(R.id.text_title)
        val tvContent = findViewById<TextView>(R.id.text_content)
        // The typed array is read once and then recycled, so the attribute reads must stay above
        // the recycle call.
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.SettingsItemView)
        tvTitle.text = typedArray.getString(R.styleable.SettingsItemView_siTitle)
        tvContent.text = typedArray.getString(R.styleable.SettingsItemView_siContent)
        typedArray.recycle()
    }

    fun contentText(text:String) {
        // Looks the view up again on each call; the layout was already inflated in the
        // constructor.
        val tvContent = findViewById<TextView>(R.id.text_content)
        tvContent.text = text
    }
}
