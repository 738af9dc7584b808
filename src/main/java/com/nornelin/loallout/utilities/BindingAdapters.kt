/*
 * Data-binding adapters turn user values into text with units or Chinese sex labels, choose icons
 * by sex, and load images as circular bitmaps. Every image path except the null-bitmap fallback
 * goes through toRoundBitmap, which cuts a square from the source and masks it to a circle.
 * Heart-rate percentages go through colorByHRPercent to get a colour and label pair, and the
 * background adapter uses the colour.
 */
package com.nornelin.loallout.utilities

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.graphics.drawable.toBitmap
import androidx.databinding.BindingAdapter
import com.nornelin.loallout.R
import com.nornelin.loallout.data.entity.UserInfo
import com.nornelin.loallout.data.repository.PreferenceRepository
import com.nornelin.rpc.User
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

/**
 * A null age shows as 0; height and percentage below do the same.
 */
@BindingAdapter("textAge")
fun bindTextAge(view: TextView, age: Int?) {
    view.text = "${age ?: 0}岁"
}

@BindingAdapter("textSex")
fun bindTextSex(view: TextView, sex: User.Sex?) {
    // Any other value, including null, leaves the existing text unchanged.
    when (sex) {
        User.Sex.Male -> view.text = "男"
        User.Sex.Female -> view.text = "女"
        else -> {}
    }
}

/**
 * Same attribute, overloaded for the UserInfo enum; data binding picks the overload by the bound
 * value's type.
 */
@BindingAdapter("textSex")
fun bindTextSex(view: TextView, sex: UserInfo.Sex?) {
    when (sex) {
        UserInfo.Sex.Male -> view.text = "男"
        UserInfo.Sex.Female -> view.text = "女"
        else -> {}
    }
}

@BindingAdapter("textHeight")
fun bindTextHeight(view: TextView, height: Int?) {
    view.text = "${height ?: 0}cm"
}

@BindingAdapter("textWeight")
fun bindTextWeight(view: TextView, value: Double?) {
    // Always one decimal in the default locale, so 65 shows "65.0kg" and null shows "0.0kg".
    view.text = "${String.format("%.1f", value ?: 0.0)}kg"
}

@BindingAdapter("imageFromUrl")
fun bindImageFromUrl(view: ImageView, imageUrl: String?) {
    // A null or empty URL starts no load and leaves the view as it is.
    if (!imageUrl.isNullOrEmpty()) {
        Glide.with(view.context)
            .load(imageUrl)
            .into(object : CustomTarget<Drawable?>() {
                // On failure the bundled default drawable is shown, rounded the same way.
                override fun onLoadFailed(errorDrawable: Drawable?) {
                    view.setImageBitmap(toRoundBitmap(view.context.resources.getDrawable(
                        R.drawable.akalin, null).toBitmap()))
                }

                // Nothing to release, because the view holds a new bitmap built from the resource,
                // not the resource itself.
                override fun onLoadCleared(placeholder: Drawable?) {
                }

                override fun onResourceReady(
                    resource: Drawable,
                    transition: Transition<in Drawable?>?,
                ) {
                    view.setImageBitmap(toRoundBitmap(resource.toBitmap()))
                }
            })
    }
}

@BindingAdapter("percentageText")
fun bindPercentageText(view: TextView, percentage: Int?) {
    view.text = "${percentage ?: 0}%"
}

@BindingAdapter("imageFromSex")
fun bindImageFromSex(view: ImageView, sex: UserInfo.Sex?) {
    when (sex) {
        UserInfo.Sex.Male -> view.setImageResource(R.drawable.ic_male)
        UserInfo.Sex.Female -> view.setImageResource(R.drawable.ic_female)
        else -> {}
    }
}

@BindingAdapter("imageFromSex")
fun bindImageFromSex(view: ImageView, sex: PreferenceRepository.Sex?) {
    when (sex) {
        PreferenceRepository.Sex.Male -> view.setImageResource(R.drawable.ic_male)
        PreferenceRepository.Sex.Female -> view.setImageResource(R.drawable.ic_female)
        else -> {}
    }
}

@BindingAdapter("roundBitmap")
fun bindRoundBitmap(view: ImageView, bitmap: Bitmap?) {
    // A null bitmap falls back to the default drawable, shown unrounded.
    if (bitmap == null) {
        view.setImageResource(R.drawable.akalin)
    } else {
        view.setImageBitmap(toRoundBitmap(bitmap))
    }
}

@BindingAdapter("phoneMask")
fun bindPhoneMask(view: TextView, phone: String?) {
    // A null value or one under 11 characters leaves the existing text unchanged.
    if (phone != null && phone.length >= 11) {
        view.text = Phone.mask(phone)
    }
}

/**
 * Returns a new square ARGB bitmap whose side is the shorter source dimension, with the source
 * clipped to an inscribed circle.
 */
fun toRoundBitmap(bitmap: Bitmap): Bitmap {
    val width = bitmap.width
    val height = bitmap.height
    var r: Float
    val left: Float
    val top: Float
    val right: Float
    val bottom: Float
    val dst_left: Float
    val dst_top: Float
    val dst_right: Float
    val dst_bottom: Float
    val clip: Int
    // Portrait or square input takes the top-left width-by-width square; 100x150 uses rows 0 to
    // 99.
    if (width <= height) {
        clip = width
        left = 0f
        top = 0f
        right = width.toFloat()
        bottom = width.toFloat()
        dst_left = 0f
        dst_top = 0f
        dst_right = width.toFloat()
        dst_bottom = width.toFloat()
        // Integer halving, so an odd side such as 101 gives radius 50.
        r = (width / 2).toFloat()
    } else {
        clip = height
        // Landscape input takes a horizontally centred square; 200x100 gives left 50 and right
        // 150.
        left = ((width - height) / 2).toFloat()
        right = width - left
        top = 0f
        bottom = height.toFloat()
        dst_left = 0f
        dst_top = 0f
        dst_right = height.toFloat()
        dst_bottom = height.toFloat()
        r = (height / 2).toFloat()
    }
    val paint = Paint()
    val src = Rect(left.toInt(), top.toInt(), right.toInt(), bottom.toInt())
    val dst = Rect(dst_left.toInt(), dst_top.toInt(), dst_right.toInt(), dst_bottom.toInt())
    val rectF = RectF(dst)
    paint.isAntiAlias = true
    val output = Bitmap.createBitmap(clip, clip, Bitmap.Config.ARGB_8888)
    val canvas = Canvas(output)
    // Starts fully transparent so that pixels outside the circle stay clear.
    canvas.drawARGB(0, 0, 0, 0)
    paint.color = -0xbdbdbe
    // The circle acts as a mask: with SRC_IN set next, the bitmap is drawn only where the circle
    // is, and the corners stay transparent.
    canvas.drawCircle(r, r, r, paint)
    paint.xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_IN)
    canvas.drawBitmap(bitmap, src, dst, paint)
    return output
}

/**
 * The argument must be non-null. Bands are 40-54, 55-69, 70-79, 80-89 and 90 up; anything else,
 * including values under 40, gets the relax format. For example, 75 gives the sugar colour and
 * label.
 */
fun colorByHRPercent(hrPercent: Int?): HRPercentFormat {
    return when (hrPercent!!) {
        in 40..54 -> HRPercentFormat(R.color.fragment_band_header_background_warm,
            R.string.fragment_band_heart_rate_percentage_warm)
        in 55..69 -> HRPercentFormat(R.color.fragment_band_header_background_burn,
            R.string.fragment_band_heart_rate_percentage_burn)
        in 70..79 -> HRPercentFormat(R.color.fragment_band_header_background_sugar,
            R.string.fragment_band_heart_rate_percentage_sugar)
        in 80..89 -> HRPercentFormat(R.color.fragment_band_header_background_heart_lung,
            R.string.fragment_band_heart_rate_percentage_heart_lung)
        in 90..Int.MAX_VALUE -> HRPercentFormat(R.color.fragment_band_header_background_max,
            R.string.fragment_band_heart_rate_percentage_max)
        else -> HRPercentFormat(R.color.fragment_band_header_background_relax,
            R.string.fragment_band_heart_rate_percentage_relax)
    }
}

@BindingAdapter("backgroundColorByHRPercent")
fun bindBackgroundColorByHRPercent(view: View, hrPercent: Int?) {
    // Only the colour half of the format is used here.
    val backColor = colorByHRPercent(hrPercent).backColor
    view.setBackgroundColor(view.context.getColor(backColor))
}
