/*
 * A compound view showing a title, a memo, a text value and a tinted progress bar. Title, memo and
 * tint come from XML attributes or from the secondary constructor. After that, callers update the
 * bar with setPercentage and the text with setValue or setTextPercentage, which share one
 * TextView, so the later call wins.
 */
package com.nornelin.loallout.ui.statistics

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.nornelin.loallout.R

class HRPercentageView(context: Context, private val attrs: AttributeSet?) : ConstraintLayout(context, attrs) {

    /**
     * Resolved lazily; the first access comes after init has inflated the layout.
     */
    private val textValue by lazy { this.findViewById<TextView>(R.id.textValue) }

    private val progressBar by lazy { this.findViewById<ProgressBar>(R.id.progressBar) }

    init {
        LayoutInflater.from(context).inflate(R.layout.view_hr_percentage, this)
        val textTitle = findViewById<TextView>(R.id.textTitle)
        val textMemo = findViewById<TextView>(R.id.textMemo)

        val styledAttributes =
            context.obtainStyledAttributes(attrs, R.styleable.HRPercentageView)

        textTitle.text = styledAttributes.getString(R.styleable.HRPercentageView_hrpTitle)
        textMemo.text = styledAttributes.getString(R.styleable.HRPercentageView_hrpMemo)
        // Falls back to Color.BLUE when hrpColor is not set.
        val tintColor = styledAttributes.getColor(R.styleable.HRPercentageView_hrpColor, Color.BLUE)
        // The TypedArray must be recycled after the reads and is not touched again.
        styledAttributes.recycle()
        progressBar.progressTintList = ColorStateList.valueOf(tintColor)
    }

    /**
     * Passes null attrs, so init first sets null texts and a blue tint, which these lines then
     * overwrite.
     */
    constructor(context: Context, title: String, memo: String, color: Int) : this(context, null) {
        findViewById<TextView>(R.id.textTitle).text = title
        findViewById<TextView>(R.id.textMemo).text = memo
        progressBar.progressTintList = ColorStateList.valueOf(color)
    }

    fun setValue(value: String?) {
        textValue.text = value ?: ""
    }


    fun setPercentage(p: Int) {
        progressBar.progress = p
    }

    fun setTextPercentage(p: Int) {
        // For example, 45 shows as "45 %".
        textValue.text = "${p} %"
    }

}
