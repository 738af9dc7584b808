/*
 * Draws a bitmap clipped to a circle inside two concentric rings, in a square view whose side is
 * twice a radius chosen in onMeasure. Each constructor runs init first: getCustomType sets the
 * lateinit bitmaps before a BitmapShader is built from the current one. src swaps the bitmap and
 * shader. onDraw scales the shader to the diameter and paints three filled circles from the
 * outside in, each covering the middle of the one before it. The code constructor overwrites
 * widths and colors after init.
 */
package com.nornelin.loallout.ui.view

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Shader
import android.util.AttributeSet
import android.view.View
import com.nornelin.loallout.R

class CircleImageView : View {
    /**
     * This bitmap is both drawn and used for measuring. It is the attribute image, the default
     * image, or whatever src passes.
     */
    private lateinit var headBitmap: Bitmap

    private val paintImage: Paint by lazy { Paint().apply { isAntiAlias=true } }
    private val paintCircle1: Paint by lazy { Paint().apply { isAntiAlias=true } }
    private val paintCircle2: Paint by lazy { Paint().apply { isAntiAlias=true } }

    private var radius = 0

    private var circleColor1 = 0

    private var circleColor2 = 0

    private var circleWidth1 = 0f

    private var circleWidth2 = 0f

    private lateinit var shader: Shader
    private val mMatrix : Matrix by lazy { Matrix() }

    /**
     * This stays null when src gets null, even though the default image is then shown.
     */
    var src : Bitmap? = null
        private set

    /**
     * Only invalidates, so a wrap_content size measured from the previous bitmap is kept until the
     * next layout pass.
     */
    fun src(bitmap: Bitmap?) {
        src = bitmap
        if (bitmap != null) {
            headBitmap = bitmap
            shader = BitmapShader(headBitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP)
        }
        else {
            headBitmap = headBitmapDefault
            shader = BitmapShader(
                headBitmapDefault,
                Shader.TileMode.CLAMP,
                Shader.TileMode.CLAMP
            )
        }

        invalidate()
    }

    private lateinit var headBitmapDefault : Bitmap

    constructor(context: Context) : super(context) {
        init(null)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init(attrs)
    }

    /**
     * Built in code: ring widths in pixels, colors as ARGB; the inner ring is off by default.
     */
    constructor(
        context: Context, width1: Float = 0f, borderWidth: Float = 0f,
        color1: Int = Color.TRANSPARENT, borderColor: Int = Color.TRANSPARENT
    ) : super(context) {
        init(null)
        circleWidth1 = width1
        circleWidth2 = borderWidth
        paintCircle1.color = color1
        paintCircle2.color = borderColor
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    ) {
        init(attrs)
    }

    private fun init(attr: AttributeSet?) {
        getCustomType(attr)
        shader = BitmapShader(headBitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP)
        paintCircle1.color = circleColor1
        paintCircle2.color = circleColor2

    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        val widthmode = MeasureSpec.getMode(widthMeasureSpec)
        val heightmode = MeasureSpec.getMode(heightMeasureSpec)
        // 父布局传递过来的值，我们不能直接用，要考虑父布局的一面受限的情况
        val width = MeasureSpec.getSize(widthMeasureSpec)
        val height = MeasureSpec.getSize(heightMeasureSpec)
        // Any mode other than EXACTLY, including AT_MOST, counts as unconstrained. Exact 300 by
        // 200 gives radius 100. Only the width exact at 120 gives 60. Neither exact, with a 90 by
        // 64 bitmap, gives 32.
        radius = if (widthmode == MeasureSpec.EXACTLY && heightmode == MeasureSpec.EXACTLY
        ) {
            // 当都是精准数值或者match 的时候 只要最小值 直接填充
            if (width < height) width / 2 else height / 2
        } else if (widthmode == MeasureSpec.EXACTLY) {
            // 当宽度精准 高度是wrap 一般是设置了一个精确的正方形的值
            width / 2
        } else if (heightmode == MeasureSpec.EXACTLY) {
            // 当高度精准 宽度是wrap
            height / 2
        } else {
            // 都是wrap的时候，使用头像资源宽高的最小值
            val w = if (headBitmap.width < headBitmap.height
            ) headBitmap.width
            else headBitmap.height
            w / 2
        }
        setMeasuredDimension(radius * 2, radius * 2)
    }

    private fun initPaintShader() {
        val scaleX: Float
        val scaleY: Float
        // Each axis is scaled on its own, so a 200 by 100 bitmap at radius 50 gets 0.5 and 1.0 and
        // is stretched into the 100 by 100 square from the view's origin.
        if (headBitmap.width != radius * 2 || headBitmap.height != radius * 2) {
            // 将头像宽高进行缩放，填充整个圆的直径
            scaleX = radius * 2 / (1f * headBitmap.width)
            scaleY = radius * 2 / (1f * headBitmap.height)
        } else {
            scaleX = 1f
            scaleY = 1f
        }

        mMatrix.setScale(scaleX, scaleY)
        shader.setLocalMatrix(mMatrix)
    }

    private fun getCustomType(attrs: AttributeSet?) {
        val array = context.obtainStyledAttributes(
            attrs, R.styleable.CircleImageView
        )


        // 기본 헤드사진 설정
        val headBitmapDefaultId = array.getResourceId(R.styleable.CircleImageView_srcDefault, R.drawable.no_head)
        this.headBitmapDefault = BitmapFactory.decodeResource(resources, headBitmapDefaultId)

        // 헤드사진 설정
        val headBitmapId = array.getResourceId(R.styleable.CircleImageView_headBitmap, 0)
        // A missing headBitmap attribute gives id 0, and the default image is then reused.
        this.headBitmap = if (headBitmapId > 0) BitmapFactory.decodeResource(resources, headBitmapId)
                          else this.headBitmapDefault
        circleColor1 = array.getColor(
            R.styleable.CircleImageView_circle_color1,
            resources.getColor(R.color.image_head_circle1, null))
        circleColor2 = array.getColor(
            R.styleable.CircleImageView_circle_color2,
            resources.getColor(R.color.image_head_circle2, null)
        )
        circleWidth1 = array.getDimension(R.styleable.CircleImageView_circle_width1, 10F)
        circleWidth2 =
            array.getDimension(R.styleable.CircleImageView_circle_width2, 50F)

        array.recycle()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Runs every frame, so the scale follows the last measured radius and any bitmap set
        // through src.
        initPaintShader()
        // 我们每次都需要重新设置shader
        paintImage.shader = shader

        // 求绝对的半径，我们paintCircle1 的绘制是画在image 边上的,他是与image外边相切的
        val r: Float = (if (paddingLeft + paddingRight >= paddingTop + paddingBottom) (radius * 2 - (paddingLeft + paddingRight)) / 2 else (radius * 2 - (paddingTop + paddingBottom)) / 2).toFloat()
        // 求绝对的x y 轴
        val cx = (radius + (paddingLeft - paddingRight) / 2).toFloat()
        val cy = (radius + (paddingTop - paddingBottom) / 2).toFloat()

        // Each ring width is taken inward: with r 100, circleWidth2 50 and circleWidth1 10, the
        // circles have radii 100, 50 and 40.
        val innerCircleRadius = r - circleWidth2
        val imageRadius = innerCircleRadius - circleWidth1
        // With a shader set, the pixels come from the bitmap, so this color does not tint the
        // image.
        paintImage.color = Color.RED
        paintImage.style = Paint.Style.FILL
        canvas.drawCircle(cx, cy, r, paintCircle2)
        canvas.drawCircle(cx, cy, innerCircleRadius, paintCircle1)
        canvas.drawCircle(cx, cy, imageRadius, paintImage)

    }
}
