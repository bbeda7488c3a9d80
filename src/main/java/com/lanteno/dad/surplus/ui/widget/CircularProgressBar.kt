/*
 * Draws a square ring: a full oval in the background paint, then an arc in the foreground paint,
 * both stroked inside a rectangle inset by half the wider stroke. Every colour setter calls
 * updateShaders, which builds both paints' gradients from the current size, and onSizeChanged
 * builds them again. Determinate progress is capped at progressMax and drawn from startAngle.
 * setProgressWithAnimation runs a ValueAnimator, and applyAnimatedProgress applies an animator's
 * value to either the progress or the indeterminate arc. In indeterminate mode a main-looper
 * Handler reposts refreshProgress every DEFAULT_ANIMATION_DURATION ms, and each step reverses the
 * direction.
 */
package com.lanteno.dad.surplus.ui.widget

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Shader
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.View
import com.lanteno.dad.surplus.R
import kotlin.math.max
import kotlin.math.min

/**
 * A ring progress: a background circle and an arc from startAngle covering progress/progressMax of
 * the turn, clockwise or not (cpb_progress_direction), each in a plain colour or a linear gradient
 * (cpb_*_color_start/end along cpb_*_color_direction). In indeterminate mode the arc fills and
 * empties in turn while it rotates.
 */
class CircularProgressBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : View(context, attrs) {

    /**
     * Maps the attribute's integer to a gradient axis; of() falls back to LEFT_TO_RIGHT for any
     * unknown value, so 7 gives LEFT_TO_RIGHT.
     */
    enum class GradientDirection(val value: Int) {
        LEFT_TO_RIGHT(1), RIGHT_TO_LEFT(2), TOP_TO_BOTTOM(3), BOTTOM_TO_END(4);

        companion object {
            fun of(value: Int) = values().firstOrNull { it.value == value } ?: LEFT_TO_RIGHT
        }
    }

    /**
     * TO_RIGHT gives a positive, clockwise sweep and TO_LEFT a negative one; reverse() is how
     * indeterminate mode alternates.
     */
    enum class ProgressDirection(val value: Int) {
        TO_RIGHT(1), TO_LEFT(2);

        fun reverse() = if (this == TO_RIGHT) TO_LEFT else TO_RIGHT
    }

    private val rect = RectF()
    private val backgroundPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.STROKE }
    private val foregroundPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.STROKE }
    private var progressAnimator: ValueAnimator? = null
    /**
     * The same Runnable instance is posted and removed each time, so removeCallbacks can find the
     * pending step.
     */
    private val handler = Handler(Looper.getMainLooper())
    private val indeterminateRunnable = Runnable { refreshProgress() }
    /**
     * The indeterminate arc's state is kept apart from progress, so using indeterminate mode
     * leaves the determinate value as it was; every assignment to indeterminateMode resets all
     * three fields.
     */
    private var indeterminateProgress = 0f
    private var indeterminateDirection = ProgressDirection.TO_RIGHT
    private var indeterminateStartAngle = DEFAULT_START_ANGLE

    /**
     * The value is capped only from above: with progressMax 100, setting 150 stores 100. Lowering
     * progressMax later does not cap the stored progress again.
     */
    var progress = 0f
        set(value) { field = min(value, progressMax); invalidate() }
    /**
     * A zero or negative maximum falls back to 100, so the division in sweepAngle always has a
     * positive divisor.
     */
    var progressMax = DEFAULT_MAX
        set(value) { field = if (value > 0f) value else DEFAULT_MAX; invalidate() }
    /**
     * Stroke widths also set the inset computed in onMeasure, so the setter calls requestLayout as
     * well as invalidate.
     */
    var progressBarWidth = 0f
        set(value) { field = value; foregroundPaint.strokeWidth = value; requestLayout(); invalidate() }
    var backgroundProgressBarWidth = 0f
        set(value) { field = value; backgroundPaint.strokeWidth = value; requestLayout(); invalidate() }
    var progressBarColor = Color.BLACK
        set(value) { field = value; updateShaders() }
    /**
     * These colours are nullable so that gradient() can use the plain colour for a missing end;
     * with both ends null, no shader is made.
     */
    var progressBarColorStart: Int? = null
        set(value) { field = value; updateShaders() }
    var progressBarColorEnd: Int? = null
        set(value) { field = value; updateShaders() }
    var progressBarColorDirection = GradientDirection.LEFT_TO_RIGHT
        set(value) { field = value; updateShaders() }
    var backgroundProgressBarColor = Color.GRAY
        set(value) { field = value; updateShaders() }
    var backgroundProgressBarColorStart: Int? = null
        set(value) { field = value; updateShaders() }
    var backgroundProgressBarColorEnd: Int? = null
        set(value) { field = value; updateShaders() }
    var backgroundProgressBarColorDirection = GradientDirection.LEFT_TO_RIGHT
        set(value) { field = value; updateShaders() }
    var roundBorder = false
        set(value) { field = value; foregroundPaint.strokeCap = if (value) Paint.Cap.ROUND else Paint.Cap.BUTT; invalidate() }
    /** Degrees clockwise from 12 o'clock where the arc starts. */
    var startAngle = DEFAULT_START_ANGLE
        set(value) { field = ((value + DEFAULT_START_ANGLE) % 360f + 360f) % 360f; invalidate() }
    var progressDirection = ProgressDirection.TO_RIGHT
        set(value) { field = value; invalidate() }
    var indeterminateMode = false
        set(value) {
            field = value
            indeterminateProgress = 0f
            indeterminateDirection = ProgressDirection.TO_RIGHT
            indeterminateStartAngle = DEFAULT_START_ANGLE
            // Every assignment, even of the same value, removes the pending step and cancels the
            // animator. Turning the mode on posts the first step rather than running it, so the
            // step runs after the current call returns.
            handler.removeCallbacks(indeterminateRunnable)
            progressAnimator?.cancel()
            if (value) handler.post(indeterminateRunnable)
        }

    init {
        val density = resources.displayMetrics.density
        val a = context.obtainStyledAttributes(attrs, R.styleable.CircularProgressBar)
        // progressMax is read before progress, so the progress setter caps against the attribute's
        // maximum and not the default.
        progressMax = a.getFloat(R.styleable.CircularProgressBar_cpb_progress_max, DEFAULT_MAX)
        progress = a.getFloat(R.styleable.CircularProgressBar_cpb_progress, 0f)
        progressBarWidth = a.getDimension(R.styleable.CircularProgressBar_cpb_progressbar_width, 4f * density)
        backgroundProgressBarWidth = a.getDimension(R.styleable.CircularProgressBar_cpb_background_progressbar_width, 2f * density)
        progressBarColor = a.getColor(R.styleable.CircularProgressBar_cpb_progressbar_color, Color.BLACK)
        // Gradient colours stay null unless the attribute is present, so an unset end never
        // becomes colour 0.
        progressBarColorStart = a.colorOrNull(R.styleable.CircularProgressBar_cpb_progressbar_color_start)
        progressBarColorEnd = a.colorOrNull(R.styleable.CircularProgressBar_cpb_progressbar_color_end)
        progressBarColorDirection = GradientDirection.of(a.getInt(R.styleable.CircularProgressBar_cpb_progressbar_color_direction, 1))
        backgroundProgressBarColor = a.getColor(R.styleable.CircularProgressBar_cpb_background_progressbar_color, Color.GRAY)
        backgroundProgressBarColorStart = a.colorOrNull(R.styleable.CircularProgressBar_cpb_background_progressbar_color_start)
        backgroundProgressBarColorEnd = a.colorOrNull(R.styleable.CircularProgressBar_cpb_background_progressbar_color_end)
        backgroundProgressBarColorDirection = GradientDirection.of(a.getInt(R.styleable.CircularProgressBar_cpb_background_progressbar_color_direction, 1))
        // Only 2 selects TO_LEFT; any other value, including the default 1, draws clockwise.
        progressDirection = if (a.getInt(R.styleable.CircularProgressBar_cpb_progress_direction, 1) == 2) ProgressDirection.TO_LEFT else ProgressDirection.TO_RIGHT
        roundBorder = a.getBoolean(R.styleable.CircularProgressBar_cpb_round_border, false)
        // The attribute is an offset from 12 o'clock. The setter adds 270 and wraps the result
        // into 0 to 360, so 90 becomes 0, which is the canvas's 3 o'clock.
        startAngle = a.getFloat(R.styleable.CircularProgressBar_cpb_start_angle, 0f)
        // This is set last, so the first step, if enabled, is posted after every other attribute
        // is in place.
        indeterminateMode = a.getBoolean(R.styleable.CircularProgressBar_cpb_indeterminate_mode, false)
        a.recycle()
    }

    private fun android.content.res.TypedArray.colorOrNull(index: Int): Int? =
        if (hasValue(index)) getColor(index, 0) else null

    /** Animates the progress to a value; in indeterminate mode it drives the running arc instead. */
    @JvmOverloads
    fun setProgressWithAnimation(value: Float, duration: Long = DEFAULT_ANIMATION_DURATION) {
        // The animation starts from the value currently shown, so the arc does not jump.
        // Cancelling first keeps two animators from writing the same value.
        progressAnimator?.cancel()
        progressAnimator = ValueAnimator.ofFloat(if (indeterminateMode) indeterminateProgress else progress, value).apply {
            this.duration = duration
            addUpdateListener(ViewSizeAnimListener(0, this@CircularProgressBar))
            start()
        }
    }

    /** One indeterminate step: reverses the arc and animates it to full or empty. */
    fun refreshProgress() {
        if (!indeterminateMode) return
        // The next step is scheduled before this one animates, so steps recur every 1500 ms, the
        // same as the default animation length.
        handler.postDelayed(indeterminateRunnable, DEFAULT_ANIMATION_DURATION)
        indeterminateDirection = indeterminateDirection.reverse()
        // After the reversal, TO_RIGHT animates to 0 and TO_LEFT to progressMax. The first step
        // turns the initial TO_RIGHT into TO_LEFT, so the arc first fills with a negative sweep.
        setProgressWithAnimation(if (indeterminateDirection == ProgressDirection.TO_RIGHT) 0f else progressMax)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        progressAnimator?.cancel()
        // Removing the pending step ends the indeterminate loop, while indeterminateMode itself
        // stays set.
        handler.removeCallbacks(indeterminateRunnable)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        updateShaders()
    }

    private fun updateShaders() {
        foregroundPaint.color = progressBarColor
        // The plain colour stays set under the shader; when gradient returns null, that colour is
        // drawn.
        foregroundPaint.shader = gradient(progressBarColor, progressBarColorStart, progressBarColorEnd, progressBarColorDirection)
        backgroundPaint.color = backgroundProgressBarColor
        backgroundPaint.shader = gradient(backgroundProgressBarColor, backgroundProgressBarColorStart,
            backgroundProgressBarColorEnd, backgroundProgressBarColorDirection)
        invalidate()
    }

    private fun gradient(color: Int, start: Int?, end: Int?, direction: GradientDirection): Shader? {
        if (start == null && end == null) return null
        var x0 = 0f; var y0 = 0f; var x1 = 0f; var y1 = 0f
        when (direction) {
            GradientDirection.LEFT_TO_RIGHT -> x1 = width.toFloat()
            GradientDirection.RIGHT_TO_LEFT -> x0 = width.toFloat()
            GradientDirection.TOP_TO_BOTTOM -> y1 = height.toFloat()
            GradientDirection.BOTTOM_TO_END -> y0 = height.toFloat()
        }
        // A zero width or height makes the start and end points meet, so no gradient is made;
        // onSizeChanged builds it once the view has a size.
        if (x0 == x1 && y0 == y1) return null
        // A missing end takes the plain colour, so a start colour with no end fades from that
        // start into progressBarColor.
        return LinearGradient(x0, y0, x1, y1, start ?: color, end ?: color, Shader.TileMode.CLAMP)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Forces a square of the smaller side: 300 by 200 measures 200 by 200.
        val size = min(getDefaultSize(suggestedMinimumWidth, widthMeasureSpec),
            getDefaultSize(suggestedMinimumHeight, heightMeasureSpec))
        setMeasuredDimension(size, size)
        // Strokes are centred on the rectangle's edge, so the rectangle is inset by half the wider
        // one. Widths 12 and 6 give an inset of 6, leaving a 188 px square in a 200 px view.
        val inset = max(progressBarWidth, backgroundProgressBarWidth) / 2f
        rect.set(inset, inset, size - inset, size - inset)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        canvas.drawOval(rect, backgroundPaint)
        // Indeterminate mode draws from its own moving start angle instead of startAngle.
        canvas.drawArc(rect, if (indeterminateMode) indeterminateStartAngle else startAngle, sweepAngle(), false, foregroundPaint)
    }

    /** The arc's sweep in degrees: the share of progressMax, negative when running to the left. */
    fun sweepAngle(): Float {
        // Progress 25 of 100 gives a share of 0.25, which is a sweep of 90, or -90 going left.
        val share = (if (indeterminateMode) indeterminateProgress else progress) / progressMax
        val toRight = if (indeterminateMode) indeterminateDirection == ProgressDirection.TO_RIGHT
            else progressDirection == ProgressDirection.TO_RIGHT
        return (if (toRight) 360f else -360f) * share
    }

    companion object {
        const val DEFAULT_MAX = 100f
        const val DEFAULT_START_ANGLE = 270f
        const val DEFAULT_ANIMATION_DURATION = 1500L

        /** The progress animator's step: moves the progress, or the running arc and its angle. */
        @JvmStatic
        fun applyAnimatedProgress(view: CircularProgressBar, animator: ValueAnimator?) {
            // A missing or non-float animated value is ignored.
            val value = animator?.animatedValue as? Float ?: return
            if (view.indeterminateMode) {
                view.indeterminateProgress = value
                // The start angle moves with the fill. A value of 50 of 100 is half a turn, so the
                // arc starts at 270 plus 180 when running TO_RIGHT, or 270 minus 180 when running
                // TO_LEFT.
                val turn = value * 360f / view.progressMax
                view.indeterminateStartAngle = DEFAULT_START_ANGLE +
                    if (view.indeterminateDirection == ProgressDirection.TO_RIGHT) turn else -turn
                view.invalidate()
            } else {
                // The value goes through the setter, so it is capped and the view is redrawn.
                view.progress = value
            }
        }
    }
}
