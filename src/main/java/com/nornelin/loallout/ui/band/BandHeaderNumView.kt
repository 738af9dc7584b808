/*
 * Custom ConstraintLayout that shows a titled number with an icon, configured either from XML
 * attributes or from the secondary constructor. When jumping is enabled, init starts a coroutine
 * loop that repeatedly pulses the number's scale on the main thread, with the pulse length set by
 * the value last passed to numCount. While no usable value is set, the loop idles in 200 ms steps.
 * The loop's job is cancelled when the view is detached from the window.
 */
package com.nornelin.loallout.ui.band

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.nornelin.loallout.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import kotlin.coroutines.resume

class BandHeaderNumView(context: Context, attrs: AttributeSet?): ConstraintLayout(context, attrs) {

    companion object {
        private const val TAG = "BandHeaderNumView"
    }

    /**
     * Resolved lazily so the lookup runs on first use, which in init comes after the layout has
     * been inflated into this view.
     */
    private val textNumber by lazy <TextView> { findViewById(R.id.text_num) }
    private val textTitle by lazy <TextView> { findViewById(R.id.textDescription) }
    private var jumpJob : Job? = null
    private var isEnableJump = true
    /**
     * Last value given to numCount, read by beatOnce to pace the pulse; it is null until a value
     * is set.
     */
    private var num : Int? = null

    init {
        LayoutInflater.from(context).inflate(R.layout.content_band_header_num, this)
        val img = findViewById<ImageView>(R.id.image_ic)

        // The TypedArray is recycled at the end of this block. A missing or zero bhNum shows "--",
        // and a missing bhIcon falls back to the heart drawable.
        context.obtainStyledAttributes(attrs, R.styleable.BandHeaderNumView).apply {
            textTitle.text = getString(R.styleable.BandHeaderNumView_bhTitle)
            val defaultNum = getInteger(R.styleable.BandHeaderNumView_bhNum, 0)
            if( defaultNum == 0 ){
                textNumber.text = "--"
            }else{
                textNumber.text = defaultNum.toString()
            }

            isEnableJump = getBoolean(R.styleable.BandHeaderNumView_bhJump, true)
            val resourceId = getResourceId(R.styleable.BandHeaderNumView_bhIcon, R.drawable.ic_heart)
            img.setImageResource(resourceId)
            recycle()
        }

        if( isEnableJump ){
            startJump()
        }
    }

    /**
     * Built in code (Compose banner): the title and icon replace the attribute values. icGravity
     * and isMaxWidthLimit are not read; the layout's own icon placement and width are kept.
     */
    constructor(context: Context, title: String, icGravity: Int, isMaxWidthLimit: Boolean,
                bgShapeResource: Int) : this(context, null) {
        numTitle(title)
        findViewById<ImageView>(R.id.image_ic).setImageResource(bgShapeResource)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        jumpJob?.cancel()
    }

    private suspend fun beatOnce() : Boolean {
        return withContext(Dispatchers.Main) {
            val num = num ?: return@withContext false
            val bpmRatio = (num.toDouble() / 70.toDouble())
            // A value of 0 would divide by zero below, so it reports no beat and the caller waits
            // instead.
            if (bpmRatio == 0.0) {
                return@withContext false
            }

            // Pulse length is 1500 ms scaled by 70 divided by the value, since the -1.0 and +1.0
            // cancel out: 70 gives 1500 ms, 140 gives 750 ms and 35 gives 3000 ms.
            val delay = (1500 / ((bpmRatio - 1.0) + 1.0)).toLong()
            Log.d(TAG, "beatOnce: $delay ms")
            val scaleXAnimator = ObjectAnimator.ofFloat(textNumber, "scaleX", 1.0f, 1.2f, 1.0f)
            val scaleYAnimator = ObjectAnimator.ofFloat(textNumber, "scaleY", 1.0f, 1.2f, 1.0f)

            val set = AnimatorSet()
            set.playTogether(scaleXAnimator, scaleYAnimator)
            set.duration = delay
            set.removeAllListeners()
            // Suspends until the set's end callback resumes it, so each loop iteration waits for
            // the full pulse before the next one starts.
            suspendCancellableCoroutine<Unit> {
                set.addListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator?, isReverse: Boolean) {
                        super.onAnimationEnd(animation, isReverse)
                        it.resume(Unit)
                    }
                })
                set.start()
            }
            return@withContext true
        }
    }

    private fun startJump(){
        // Loops until the job is cancelled. beatOnce runs the animation on the main thread, and
        // when it reports no beat the loop sleeps 200 ms rather than spinning.
        jumpJob = GlobalScope.launch {
            while( isActive ){
                if( !beatOnce() ){
                    delay(200)
                }
            }
        }
    }

    /**
     * Null and 0 both display "--" but are still stored, so the pulse loop pauses for either.
     */
    fun numCount(num : Int?) {
        this.num = num
        if( num == null ){
            textNumber.text = "--"
        }else if( num == 0 ){
            textNumber.text = "--"
        }else{
            textNumber.text = num.toString()
        }
    }

    fun numTitle(title : String) {
        textTitle.text = title
    }

}
