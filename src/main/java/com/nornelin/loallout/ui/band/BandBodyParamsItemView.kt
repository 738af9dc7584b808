/*
 * A compound view that inflates a layout with an index text and a title text. The title comes from
 * an XML attribute, and callers can replace the number or the title afterwards.
 */
package com.nornelin.loallout.ui.band

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.nornelin.loallout.R

class BandBodyParamsItemView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet?
): ConstraintLayout(context, attrs) {

    private val textNumber by lazy { findViewById<TextView>(R.id.textIndex) }
    private val textTitle by lazy { findViewById<TextView>(R.id.textTitle) }

    init {
        LayoutInflater.from(context).inflate(R.layout.content_band_body_params_item, this)

        // The lazy lookups resolve only on first access, which comes after the inflate above has
        // added the children. The typed array must be recycled once it has been read.
        context.obtainStyledAttributes(attrs, R.styleable.BandBodyParamsItemView).run {
            textTitle.text = getString(R.styleable.BandBodyParamsItemView_bpTitle)
            recycle()
        }
    }

    fun number(num: Int) {
        textNumber.text = num.toString()
    }
    fun number(num: Double) {
        // Rounds to one decimal using the default locale, so 3.26 becomes "3.3", though some
        // locales print a comma instead.
        textNumber.text = String.format("%.1f", num)
    }
    fun title(title: String) {
        textTitle.text = title
    }
}
