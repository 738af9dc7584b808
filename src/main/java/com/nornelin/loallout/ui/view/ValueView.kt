/*
 * Shows a title read from the vvTitle XML attribute, plus a value label that callers fill through
 * setText.
 */
package com.nornelin.loallout.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.nornelin.loallout.R

class ValueView : ConstraintLayout {
    private val attrs: AttributeSet?

    private val textValue:TextView by lazy {
        findViewById(R.id.textValue)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        this.attrs = attrs
        LayoutInflater.from(context).inflate(R.layout.view_value, this)
        val tvTitle = findViewById<TextView>(R.id.textTitle)
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.ValueView)
        tvTitle.text = typedArray.getString(R.styleable.ValueView_vvTitle)
        typedArray.recycle()
    }

    fun setText(value:String?) {
        // A null value shows as an empty label, so no stale value stays visible.
        textValue.text = value ?: ""
    }
}
