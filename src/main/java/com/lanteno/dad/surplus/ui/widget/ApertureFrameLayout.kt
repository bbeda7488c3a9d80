/*
 * Draws a stroked rounded border over the frame's children and two shader-coloured lights on the
 * same outline, rotated about the view's centre by currentSpeed. The outline rectangle and both
 * shaders come from ApertureValueSupplier on each size change, and dispatchDraw reads them after
 * the children are drawn, so the border sits on top of the content. startAnim builds an
 * ObjectAnimator from the same supplier and keeps it in animator. stopAnim and detaching cancel
 * that animator and drop it, so a later startAnim creates a new one.
 */
package com.lanteno.dad.surplus.ui.widget

import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Shader
import android.util.AttributeSet
import android.widget.FrameLayout
import com.lanteno.dad.surplus.R

/**
 * A frame with a glowing rounded border: the border is drawn in app:aperture_middle_color, and two
 * lights (app:aperture_color1 and app:aperture_color2) run round it once every
 * app:aperture_duration ms while the animation runs (startAnim / stopAnim). app:aperture_border_width
 * is the border's width and app:aperture_border_angle its corner radius.
 */
class ApertureFrameLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * These plain fields have no setters that invalidate, so a change shows only at the next
     * redraw.
     */
    @JvmField var strokeWidth: Float
    @JvmField var startColor: Int
    @JvmField var endColor: Int
    @JvmField var middleColor: Int
    @JvmField var cornerRadius: Float
    @JvmField var animDuration: Long

    /** The lights' rotation in degrees, 0 to 360; the animator drives it. */
    var currentSpeed = RANDOM_FLOAT_START.toFloat()
        set(value) { field = value; invalidate() }

    private var borderRect = RectF()
    private var startShader: Shader? = null
    private var endShader: Shader? = null
    private val rotation = Matrix()
    private val borderPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.STROKE }
    private val lightPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.STROKE }
    private var animator: ObjectAnimator? = null

    /**
     * Default sizes are dp scaled by the density; at a density of 3 the border is 6 px wide and
     * the corners have a 24 px radius.
     */
    init {
        val density = resources.displayMetrics.density
        val a = context.obtainStyledAttributes(attrs, R.styleable.ApertureFrameLayout)
        strokeWidth = a.getDimension(R.styleable.ApertureFrameLayout_aperture_border_width, 2f * density)
        cornerRadius = a.getDimension(R.styleable.ApertureFrameLayout_aperture_border_angle, 8f * density)
        startColor = a.getColor(R.styleable.ApertureFrameLayout_aperture_color1, Color.parseColor("#FFF7CE74"))
        endColor = a.getColor(R.styleable.ApertureFrameLayout_aperture_color2, Color.parseColor("#FFFF5E3A"))
        middleColor = a.getColor(R.styleable.ApertureFrameLayout_aperture_middle_color, Color.TRANSPARENT)
        animDuration = a.getInt(R.styleable.ApertureFrameLayout_aperture_duration, 3000).toLong()
        a.recycle()
        setWillNotDraw(false)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // Supplier indexes 0 to 2 give the outline and the two light shaders. They are fetched
        // only here, so before the first size change the rectangle is empty and both shaders are
        // null, and dispatchDraw skips null shaders.
        borderRect = ApertureValueSupplier(this, 0).invoke() as RectF
        startShader = ApertureValueSupplier(this, 1).invoke() as Shader
        endShader = ApertureValueSupplier(this, 2).invoke() as Shader
    }

    override fun dispatchDraw(canvas: Canvas) {
        super.dispatchDraw(canvas)
        // A zero-sized frame has no outline to draw, so only the children are drawn.
        if (width == 0 || height == 0) return
        borderPaint.strokeWidth = strokeWidth
        borderPaint.color = middleColor
        canvas.drawRoundRect(borderRect, cornerRadius, cornerRadius, borderPaint)
        // Both shaders get the same local matrix, so both lights turn together; at 90 degrees on a
        // 200 by 100 view they pivot around (100, 50).
        rotation.setRotate(currentSpeed, width / 2f, height / 2f)
        lightPaint.strokeWidth = strokeWidth
        for (shader in listOf(startShader, endShader)) {
            shader ?: continue
            shader.setLocalMatrix(rotation)
            lightPaint.shader = shader
            canvas.drawRoundRect(borderRect, cornerRadius, cornerRadius, lightPaint)
        }
    }

    /** Starts the lights running round the border (again from where they are). */
    fun startAnim() {
        // A running animator is kept, so repeated calls never stack animators.
        if (animator?.isRunning == true) return
        animator = (ApertureValueSupplier(this, 3).invoke() as ObjectAnimator).also { it.start() }
    }

    fun stopAnim() {
        animator?.cancel()
        animator = null
    }

    fun startBorderAnimation() = startAnim()

    fun stopBorderAnimation() = stopAnim()

    val isAnimating: Boolean get() = animator?.isRunning == true

    override fun onDetachedFromWindow() {
        stopAnim()
        super.onDetachedFromWindow()
    }

    companion object {
        /** Where the lights start, in degrees. */
        const val RANDOM_FLOAT_START = 0
    }
}
