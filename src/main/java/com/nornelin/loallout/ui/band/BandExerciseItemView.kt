/*
 * A compound view that shows an icon, a title and a number. It is built either from XML attributes
 * or from the secondary constructor, which takes an icon resource and a title in code. The number
 * can be set from text, an integer or a double, each overwriting the same text view.
 */
package com.nornelin.loallout.ui.band

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout
import com.nornelin.loallout.R
import java.text.DecimalFormat

class BandExerciseItemView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet?
) : ConstraintLayout(context, attrs){

    private val textNumber by lazy { findViewById<TextView>(R.id.textIndex) }
    private val textTitle by lazy { findViewById<TextView>(R.id.textTitle) }
    private val imageIc by lazy { findViewById<ImageView>(R.id.imageIc) }

    init {
        LayoutInflater.from(context).inflate(R.layout.content_band_exercise_item, this)
        context.obtainStyledAttributes(attrs, R.styleable.BandExerciseItemView).run {
            // Falls back to the red fire drawable when the beIcon attribute is not set.
            imageIc.setImageResource(getResourceId(R.styleable.BandExerciseItemView_beIcon, R.drawable.ic_fire_red))
            textTitle.text = getString(R.styleable.BandExerciseItemView_beTitle)
            recycle()
        }
    }

    /**
     * Delegates with null attributes, so the init block first applies the default icon and an
     * unset title, and then these arguments overwrite both.
     */
    constructor(context: Context, @DrawableRes imageId: Int, title: String) : this(context, null) {
        imageIc.setImageResource(imageId)
        textTitle.text = title
    }

    fun number(string: String) {
        textNumber.text = string
    }
    fun number(num: Int) {
        textNumber.text = num.toString()
    }
    fun number(num: Double) {
        // The pattern keeps exactly one decimal and at least one integer digit, so 0.26 becomes
        // "0.3" and 12.0 becomes "12.0".
        val decimalFormat = DecimalFormat("######0.0")
        textNumber.text = decimalFormat.format(num)
    }
}
