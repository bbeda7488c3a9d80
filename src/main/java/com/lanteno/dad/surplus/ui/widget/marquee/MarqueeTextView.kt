package com.lanteno.dad.surplus.ui.widget.marquee

import android.content.Context
import android.graphics.Rect
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.animation.LinearInterpolator
import android.widget.Scroller
import androidx.appcompat.widget.AppCompatTextView
import com.lanteno.dad.surplus.R

/**
 * One line of text that scrolls in from the right edge and out at the left, taking
 * app:scroll_interval ms for a full pass, the first pass after app:scroll_first_delay ms. With
 * app:scroll_mode forever it starts over after each pass, with once it stops.
 */
class MarqueeTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle,
) : AppCompatTextView(context, attrs, defStyleAttr) {

    val scroller = Scroller(context, LinearInterpolator())
    /** Where the next pass starts, in pixels of scroll (negative: the text is still right of the view). */
    var scrollStartX = 0
    var isPaused = true
    private var first = true
    private val rollingInterval: Int
    private val firstDelay: Int
    private val scrollMode: Int
    private val handler = Handler(Looper.getMainLooper())

    init {
        val a = context.obtainStyledAttributes(attrs, R.styleable.MarqueeTextView)
        rollingInterval = a.getInt(R.styleable.MarqueeTextView_scroll_interval, 10000)
        firstDelay = a.getInt(R.styleable.MarqueeTextView_scroll_first_delay, 1000)
        scrollMode = a.getInt(R.styleable.MarqueeTextView_scroll_mode, SCROLL_FOREVER)
        a.recycle()
        setSingleLine()
        ellipsize = null
        setScroller(scroller)
    }

    /** Starts a pass from the right edge. */
    fun startScroll() {
        scrollStartX = -width
        isPaused = true
        resumeScroll()
    }

    /** Goes on from where the text stopped. */
    fun resumeScroll() {
        if (!isPaused) return
        setHorizontallyScrolling(true)
        val length = textLength()
        val distance = length - scrollStartX
        val duration = if (length <= 0) 0 else (rollingInterval.toLong() * distance / (length + width)).toInt()
        val run = Runnable {
            scroller.startScroll(scrollStartX, 0, distance, 0, duration)
            invalidate()
            isPaused = false
        }
        if (first) handler.postDelayed(run, firstDelay.toLong()) else run.run()
    }

    fun pauseScroll() {
        if (isPaused) return
        isPaused = true
        scrollStartX = scroller.currX
        scroller.abortAnimation()
    }

    fun stopScroll() {
        isPaused = true
        scroller.startScroll(0, 0, 0, 0, 0)
    }

    private fun textLength(): Int {
        val s = text.toString()
        val bounds = Rect()
        paint.getTextBounds(s, 0, s.length, bounds)
        return bounds.width()
    }

    override fun computeScroll() {
        super.computeScroll()
        if (scroller.isFinished && !isPaused) {
            if (scrollMode == SCROLL_ONCE) return stopScroll()
            isPaused = true
            scrollStartX = -width
            first = false
            resumeScroll()
        }
    }

    override fun onDetachedFromWindow() {
        handler.removeCallbacksAndMessages(null)
        super.onDetachedFromWindow()
    }

    companion object {
        const val SCROLL_FOREVER = 100
        const val SCROLL_ONCE = 101
    }
}
