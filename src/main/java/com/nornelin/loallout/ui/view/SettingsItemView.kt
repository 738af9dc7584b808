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
        val inflater = LayoutInflater.from(context)
        inflater.inflate(R.layout.view_settings_item, this)
        val tvTitle = findViewById<TextView>(R.id.text_title)
        val tvContent = findViewById<TextView>(R.id.text_content)
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.SettingsItemView)
        // Indices are positions in the SettingsItemView styleable array, not attribute ids. Title
        // is 1 and content is 0.
        tvTitle.text = typedArray.getString(1)
        tvContent.text = typedArray.getString(0)
        // Recycled only after both strings are read.
        typedArray.recycle()
    }

    fun contentText(text:String) {
        val tvContent = findViewById<TextView>(R.id.text_content)
        tvContent.text = text
    }
}
