/*
 * Draws a rounded button with a centred label, picking its fill and label from two flags: on/off
 * and enabled. Every constructor calls init first, so the code-only constructor overwrites the
 * attribute defaults with its own arguments. The setters store a value and call invalidate, and
 * onDraw rebuilds the shape from width, height and radius on each pass, reusing one Paint, Path
 * and Rect that it must reset itself.
 */
package com.nornelin.loallout.ui.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Rect
import android.graphics.RectF
import android.text.TextPaint
import android.util.AttributeSet
import android.view.View
import androidx.annotation.ColorRes
import com.nornelin.loallout.R

class ButtonView : View {
    var text : String? = null
    var radius = 0
    var textSize = 0
    var textColor = Color.WHITE

    /**
     * onDraw fills with backColor when on and offColor when off, and uses disableColor instead of
     * either when the button is not enabled.
     */
    private var backColor = Color.RED
    private var offColor = Color.RED
    private var offText : String? = null
    private var disableColor = Color.RED
    private var textPaint: TextPaint? = null
    private var isOn = false
    private var isEnable = false
    private val paint: Paint by lazy { Paint() }
    private val path: Path by lazy { Path() }
    private val rectF: RectF by lazy { RectF() }
    private val rect: Rect by lazy { Rect() }


    constructor(context: Context) : super(context) {
        init(null, 0)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init(attrs, 0)
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    ) {
        init(attrs, defStyle)
    }

    /**
     * Colors are resource ids resolved through the context, and sizes are in pixels. An empty
     * offText passed here stays empty rather than null, so the elvis fallback in onDraw does not
     * apply and an off button built this way draws no label.
     */
    constructor(
        context: Context, onText: String, offText: String,
        @ColorRes textColorRes: Int, @ColorRes backgroundColorRes: Int, @ColorRes offColorRes: Int,
        @ColorRes disableColorRes: Int, textSize: Int, radius: Int
    ) : super(context) {
        init(null, 0)
        this.text = onText
        this.offText = offText
        textColor = context.getColor(textColorRes)
        backColor = context.getColor(backgroundColorRes)
        offColor = context.getColor(offColorRes)
        disableColor = context.getColor(disableColorRes)
        this.textSize = textSize
        this.radius = radius
    }

    fun isEnable(value : Boolean) {
        this.isEnable = value
        // A disabled button also stops being clickable, on top of taking disableColor.
        super.setClickable(value)

        invalidate()
    }

    fun isOn(value : Boolean) {
        this.isOn = value

        invalidate()
    }


    private fun init(attrs: AttributeSet?, defStyle: Int) {
        val typedArray = context.obtainStyledAttributes(
            attrs, R.styleable.ButtonView, defStyle, 0
        )
        this.text = typedArray.getString(R.styleable.ButtonView_buttonText)   // 버튼 문자열
        this.offText = typedArray.getString(R.styleable.ButtonView_buttonOffText)    // 버튼 off 문자열
        // An absent or empty off label falls back to the on label at draw time, so switching off
        // keeps the same text, also after text() changes it.
        if (this.offText == null || this.offText!!.isEmpty()) this.offText = null
        textColor = typedArray.getColor(R.styleable.ButtonView_buttonTextColor, Color.WHITE) // 문자열 색상
        backColor =
            typedArray.getColor(R.styleable.ButtonView_buttonBackgroundColor, Color.RED) // 버튼 배경 색상
        offColor = typedArray.getColor(R.styleable.ButtonView_buttonOffColor, offColor) // 버튼 off 배경색상
        disableColor = typedArray.getColor(
            R.styleable.ButtonView_buttonDisableColor,
            this.context.getColor(R.color.button_ban)
        )   // 버튼 중지 상태색상
        // The fallbacks of 20 and 50 are raw pixel counts.
        textSize = typedArray.getDimensionPixelOffset(R.styleable.ButtonView_buttonTextSize, 20)   // 버튼 문자열 사이즈
        radius = typedArray.getDimensionPixelOffset(R.styleable.ButtonView_buttonRadius, 50)     // 버튼 모서리 곡선 정도
        // Both flags default to true, so a button from XML starts enabled and on.
        isEnable = typedArray.getBoolean(R.styleable.ButtonView_buttonEnable, true)
        isOn = typedArray.getBoolean(R.styleable.ButtonView_buttonOn, true)

        typedArray.recycle()


        // ********************** 문자열 텍스트 paint 설정 ****************************
        val textPaint = TextPaint()
        textPaint.flags = Paint.ANTI_ALIAS_FLAG
        textPaint.textAlign = Paint.Align.LEFT
        this.textPaint = textPaint
    }

    public override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        // 문자열
        var str = this.text

        // 버튼 색상 설정
        if (this.isOn) {        // 스위치 ON
            paint.color = this.backColor
        } else {                // 스위치 OFF
            paint.color = this.offColor
            str = offText ?: text
        }
        // 버튼 비활성화일 때
        if (!this.isEnable) {
            // This check runs after the on/off choice, so the disabled color wins, but the label
            // still follows the on/off state.
            paint.color = this.disableColor
        }


        // ************************** 버튼생성 **************************************
        paint.isAntiAlias = true;
        // The text pass below sets strokeWidth to 1.5, so it must go back to 0 here before the
        // shape of the next frame is drawn.
        paint.strokeWidth = 0f;
        paint.style = Paint.Style.FILL_AND_STROKE
        path.reset()
        path.fillType = Path.FillType.WINDING
        // Each addArc adds a quarter circle in a 2*radius box at one corner, and each lineTo draws
        // an edge toward the next corner. With width 200, height 80 and radius 20, the top edge
        // runs from x 20 to 180.
        path.moveTo(0f, this.radius.toFloat())

        //#region 곡선 버전 버튼생성

        // 왼쪽 위 곡선
        rectF.set(0f, 0f, 2f * this.radius, 2f * this.radius)
        path.addArc(rectF, 180f, 90f)

        // 위 직선
        path.lineTo(this.width.toFloat() - this.radius, 0f)

        // 오른쪽 위 곡선
        rectF.set(this.width.toFloat() - (2f * this.radius), 0f, this.width.toFloat(), 2f * this.radius)
        path.addArc(rectF, -90f, 90f)

        // 오른쪽 직선
        path.lineTo(this.width.toFloat(), this.height.toFloat() - this.radius)

        // 오른쪽 아래 곡선
        rectF.set((this.width.toFloat() - 2f * this.radius), this.height.toFloat() - (2f * this.radius), this.width.toFloat(), this.height.toFloat())
        path.addArc(rectF, 0f, 90f)

        // 아래 직선
        path.lineTo(this.radius.toFloat(), this.height.toFloat())

        // 왼쪽 아래 곡선
        rectF.set(0f, this.height.toFloat() - (2f * this.radius), 2f * this.radius, this.height.toFloat())
        path.addArc(rectF, 90f, 90f)

        path.lineTo(0f, this.radius.toFloat())
        path.close()

        //#endregion

        //#region 직선 버전

        // 버튼 모양 생성
        path.moveTo(0f, this.radius.toFloat())
        path.lineTo(this.width - this.radius.toFloat(), 0f)
        path.lineTo(this.width.toFloat(), this.height - this.radius.toFloat())
        path.lineTo(this.radius.toFloat(), this.height.toFloat())
        path.close()
        //#endregion

        canvas.drawPath(path, paint)

        // With a null or empty label only the shape is drawn.
        if (str == null || str.isEmpty()) return


        // ******************** stroke 버전 **************************
        paint.strokeWidth = 1.5f;
        // 문자열 색상 설정
        paint.color = textColor
        // 문자열 크기 설정
        paint.textSize = this.textSize.toFloat()

        rect.setEmpty()
        // 문자열 사이즈 갖고오기
        paint.getTextBounds(str, 0, str.length, rect)
        // The baseline is half the height plus half the text size, less half the descent. With
        // height 80, textSize 20 and descent 5, y = 40 + 10 - 2.5 = 47.5.
        val y =
            this.height.toFloat() * 1.0f / 2 + paint.textSize / 2 - paint.fontMetrics.descent / 2

        // Centres the measured bounds using integer division: width 201 and text width 51 give 100
        // - 25 = 75.
        canvas.drawText(
            str,
            (this.width / 2 - rect.width() / 2).toFloat(), y, paint
        )
    }

    // 문자열 변경
    fun text(t: String) {
        // Changes only the on label. When the button is off and offText is set, offText is drawn
        // instead.
        this.text = t
        invalidate()
    }

    // 색상 변경
    fun backgroundColor(color: Int) {
        backColor = color

        invalidate()
    }
}
