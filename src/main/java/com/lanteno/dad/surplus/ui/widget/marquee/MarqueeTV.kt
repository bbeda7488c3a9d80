/*
 * Draws one line of text that scrolls sideways, repeated with a gap between copies, over a
 * background clipped to a rounded rectangle with its own radius per corner. The init block reads
 * text, colors, size, speed, spacing and radii from XML attributes. Both init and the text setter
 * measure the text into textBounds, which onMeasure and onDraw then use. A ValueAnimator that runs
 * from 0 to 1 and repeats forever drives the scroll through the listeners built in init, which are
 * handed this view. startScroll puts scrollOffset at the right edge and sets the duration from
 * text width, view width and speed, and detaching the view clears the text and stops the
 * animation.
 */
package com.lanteno.dad.surplus.ui.widget.marquee

import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.content.res.TypedArray
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Rect
import android.graphics.RectF
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.view.animation.LinearInterpolator
import com.lanteno.dad.surplus.R
import observer.LotteryObserverWrapper

@SuppressLint("ViewConstructor")
class MarqueeTV@JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : View(context, attrs, defStyleAttr) {
    var text: String = ""
        set(newText) {
            field = newText
            // Color and size are applied again first, so the bounds measured next match what
            // onDraw will draw.
            paint.color = textColor
            paint.textSize = textSize
            paint.getTextBounds(field, ZERO, field.length, textBounds)
            // New text starts again from the right edge instead of appearing partway across.
            scrollOffset = width.toFloat()
            // A new layout is requested because onMeasure sizes the view from textBounds.
            requestLayout()
        }
    private var textColor: Int = Color.BLACK
    private var textSize: Float = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16f, resources.displayMetrics)
    /**
     * Used as a divisor in startScroll's duration; setSpeed keeps it at 1 or more.
     */
    private var speed: Int = 5 // 滚动速度 (defaults to 5)

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.FILL
        textAlign = Paint.Align.LEFT // Draw from left
    }
    /**
     * Left x, in pixels, of the first copy of the text; this class only ever resets it to the view
     * width, and it is internal so other classes in the module can read and change it.
     */
    internal var scrollOffset = 0f // 用于控制滚动的偏移量
    /**
     * The ValueAnimator instance used to drive the marquee animation.
     */
    private val animator: ValueAnimator = ValueAnimator()

    /** The scroll animation, under the name the main screen stops it by (timer.cancel()). */
    val timer: ValueAnimator
        get() = animator

    /**
     * Pixel bounds of the current text from Paint.getTextBounds; onMeasure uses its width and
     * height, onDraw its width.
     */
    internal val textBounds: Rect = Rect()
    private lateinit var rectF: RectF
    internal var finishedListener: (() -> Any?)? = null
    private var scale: Float = 0f

    /**
     * Used as the default for any corner whose own radius attribute is absent.
     */
    private var cornerRadius: Float = 0f
    private var topLeftRadius: Float = 0f
    private var topRightRadius: Float = 0f
    private var bottomLeftRadius: Float = 0f
    private var bottomRightRadius: Float = 0f


    /**
     * Gap between repeated copies of the text, 10dp unless the textSpacing attribute gives one.
     */
    private var textSpacing: Float = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10f, resources.displayMetrics)

    /**
     * Painted over the whole clip path before the text, so corners outside the rounded shape stay
     * unpainted.
     */
    private val backgroundColor: Int
    private val clipPath: Path = Path()

    init {
        // 获取自定义属性
        val ta: TypedArray = context.obtainStyledAttributes(attrs, R.styleable.MarqueeTV)
        // Assigning through the setter measures the text with the paint's current size; the
        // measurement is done again below once the size attribute has been applied.
        text = ta.getString(R.styleable.MarqueeTV_marqueeText) ?: ""
        textColor = ta.getColor(R.styleable.MarqueeTV_textColor, Color.BLACK)
        textSize = ta.getDimension(R.styleable.MarqueeTV_textSize, TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16f, resources.displayMetrics))
        speed = ta.getInt(R.styleable.MarqueeTV_marqueeSpeed, 5) // 获取速度属性

        backgroundColor = ta.getColor(R.styleable.MarqueeTV_backgroundColor, Color.TRANSPARENT) // 默认背景颜色

        // 获取圆角半径属性
        cornerRadius = ta.getDimension(R.styleable.MarqueeTV_cornerRadius, 0f) // 全局圆角半径
        topLeftRadius = ta.getDimension(R.styleable.MarqueeTV_topLeftRadius, cornerRadius) // 左上角
        topRightRadius = ta.getDimension(R.styleable.MarqueeTV_topRightRadius, cornerRadius) // 右上角
        bottomLeftRadius = ta.getDimension(R.styleable.MarqueeTV_bottomLeftRadius, cornerRadius) // 左下角
        bottomRightRadius = ta.getDimension(R.styleable.MarqueeTV_bottomRightRadius, cornerRadius) // 右下角

        textSpacing = ta.getDimension(R.styleable.MarqueeTV_textSpacing, textSpacing)

        // Every attribute is read before this; the TypedArray must not be touched after recycling.
        ta.recycle()
        paint.color = textColor
        paint.textSize = textSize
        // 预先获取文本的宽度
        paint.getTextBounds(text, ZERO, text.length, textBounds)
        // The animated value only runs linearly from 0 to 1; the on-screen position is kept in
        // scrollOffset.
        animator.setFloatValues(ZERO.toFloat(), 1.0f) // Use ZERO constant
        animator.repeatCount = ValueAnimator.INFINITE
        animator.interpolator = LinearInterpolator()
        // startScroll replaces this duration before every start.
        animator.duration = (width * 2 / speed).toLong() // 速度调整可调 (based on current width)
        animator.addUpdateListener(
            LotteryObserverWrapper(
                this,
                animator
            )
        )
        animator.addListener(
            listener.MarqueeAnimationListener(
                this,
                animator
            )
        )
    }
    /**
     * Starts the marquee animation from the right side of the view.
     * Does nothing while the animation is already running.
     */
    fun startScroll() {
        // Without this guard, a second call would throw the text back to the right edge
        // mid-scroll.
        if (!animator.isRunning) {
            scrollOffset = width.toFloat() // Reset position to start from the right edge
            // Duration in ms is (text width + view width) / speed × 16; for example, text 200,
            // view 300 and speed 5 give 500 / 5 × 16 = 1600 ms per cycle.
            animator.duration = ((textBounds.width() + width) / speed.toFloat() * 16).toLong() // Adjust duration based on text width and speed
            animator.start()
        }
    }

    /** [startScroll] under the name the deposit page calls it. */
    fun start() = startScroll()

    /** Stops the scroll where it is (the deposit page pauses it while hidden). */
    fun stop() = animator.cancel()

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        resetText(this)
    }

    override fun onDraw(canvas: Canvas) {
        // The save count is restored at the end, so the rounded clip does not leak into the
        // parent's drawing.
        val layerCount = canvas.save()
        canvas.clipPath(clipPath)

        super.onDraw(canvas)

        // Draw background first
        paint.color = backgroundColor
        canvas.drawPath(clipPath, paint)

        // Set text color and calculate baseline
        paint.color = textColor
        // This centers the ascent-to-descent box vertically: with height 100, ascent −40 and
        // descent 10, the baseline is 50 + 25 − 10 = 65, so the text spans 25 to 75.
        val textY =
            height / 2 +
            (paint.descent() - paint.ascent()) / 2 -
            paint.descent()

        val width = width
        val textWidth = textBounds.width()

        val segmentWidth = textWidth + textSpacing
        // This gives enough copies to cover the view plus one text width; for example, width 300,
        // text 200 and spacing 10 give a segment of 210 and ceil(500 / 210) = 3 copies.
        val numberOfSegments = Math.ceil(((width + textWidth) / segmentWidth).toDouble()).toInt()

        for (i in 0..<numberOfSegments) {
            val x: Float =
                scrollOffset +
                i *
                segmentWidth

            // Copies starting past the right edge are skipped, but the first is always drawn even
            // when scrollOffset equals the width.
            if (x < width || i == ZERO) {
                canvas.drawText(text, x, textY, paint)
            }
        }

        canvas.restoreToCount(layerCount)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // 根据文本宽度和 padding 计算宽度
        var desiredWidth =
            textBounds.width() +
            paddingStart +
            paddingEnd
        // Desired size is text plus padding, never below the suggested minimum; for example, text
        // 200 × 30 with 16px padding all round wants 232 × 62 before resolveSize applies the
        // parent's limits.
        desiredWidth = if (desiredWidth < suggestedMinimumWidth) suggestedMinimumWidth else desiredWidth

        // 根据文本高度和 padding 计算高度
        var desiredHeight =
            textBounds.height() +
            paddingTop +
            paddingBottom

        desiredHeight = if (desiredHeight < suggestedMinimumHeight) suggestedMinimumHeight else desiredHeight

        // 测量宽度并调整到父视图给定的范围
        val measuredWidth = resolveSize(desiredWidth, widthMeasureSpec)

        // 测量高度并调整到父视图给定的范围
        val measuredHeight = resolveSize(desiredHeight, heightMeasureSpec)

        setMeasuredDimension(measuredWidth, measuredHeight)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // The clip path is rebuilt here on every size change, so onDraw always clips to the
        // current bounds.
        rectF = RectF(0f, 0f, w.toFloat(), h.toFloat())

        clipPath.reset()
        // Path.addRoundRect takes an x and a y radius for each corner, clockwise from top-left, so
        // each radius appears twice.
        val radii = floatArrayOf(
            topLeftRadius,
            topLeftRadius,
            topRightRadius,
            topRightRadius,
            bottomRightRadius,
            bottomRightRadius,
            bottomLeftRadius,
            bottomLeftRadius
        )
        clipPath.addRoundRect(rectF, radii, Path.Direction.CW)
        clipPath.close()
    }

    /**
     * Clamps the threshold to the 0.5 to 1.0 range; the clamped value is not kept.
     */
    fun setAdvanceThreshold(threshold: Float) {
        threshold.coerceIn(0.5f, 1f)
    }

    fun setFinishedListener(listener: () -> Any?) {
        this.finishedListener = listener
    }

    fun setSpeed(newSpeed: Int) {
        // Values below 1 become 1; the new speed only affects the duration computed by the next
        // startScroll.
        speed = if (newSpeed < 1) 1 else newSpeed
    }


    /**
     * 设置文本片段之间的间距。
     *
     * @param spacing 间距的像素值
     */
    fun setTextSpacing(spacing: Float) {
        // Negative spacing becomes 0, and the scroll restarts from the right edge.
        this.textSpacing = if (spacing < 0f) 0f else spacing
        scrollOffset = width.toFloat()
    }

    companion object {
        const val ZERO: Int = 0 // Define ZERO constant
        @JvmStatic
        fun resetText(tv: MarqueeTV) {
            // Clearing through the setter also empties textBounds and resets scrollOffset before
            // the animator is cancelled.
            tv.text = ""
            tv.animator.cancel()
        }
    }
}
