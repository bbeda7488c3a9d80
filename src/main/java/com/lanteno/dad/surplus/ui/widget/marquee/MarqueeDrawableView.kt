package com.lanteno.dad.surplus.ui.widget.marquee

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.TextView
import android.widget.ViewFlipper
import com.lanteno.dad.surplus.R
import com.lanteno.dad.surplus.ui.widget.FontUtils
import marquee.MarqueeItem

/**
 * Notices that take turns: one line each, with its icon before the text, the next one sliding in
 * every app:mvInterval ms (app:mvDirection picks the way: bottom to top, top to bottom, right to
 * left or left to right) over app:mvAnimDuration ms. Text size, colour, font, gravity and single
 * line come from the other mv* attributes.
 */
class MarqueeDrawableView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : ViewFlipper(context, attrs) {

    @JvmField var items: MutableList<MarqueeItem> = ArrayList()
    @JvmField var index = 0
    /** True while a notice slides in; a notice starting meanwhile is cancelled. */
    @JvmField var animating = false
    @JvmField var hasCustomDuration = false
    @JvmField var animDuration = 1000
    private var interval = 3000
    private var textSize = 14f
    private var textColor = Color.WHITE
    private var singleLine = true
    private var gravity = Gravity.START or Gravity.CENTER_VERTICAL
    private var direction = BOTTOM_TO_TOP
    private var fontPath: String? = null

    init {
        val a = context.obtainStyledAttributes(attrs, R.styleable.MarqueeViewStyle)
        interval = a.getInt(R.styleable.MarqueeViewStyle_mvInterval, interval)
        hasCustomDuration = a.hasValue(R.styleable.MarqueeViewStyle_mvAnimDuration)
        animDuration = a.getInt(R.styleable.MarqueeViewStyle_mvAnimDuration, animDuration)
        singleLine = a.getBoolean(R.styleable.MarqueeViewStyle_mvSingleLine, true)
        textSize = a.getDimension(R.styleable.MarqueeViewStyle_mvTextSize,
            TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, textSize, resources.displayMetrics))
        textColor = a.getColor(R.styleable.MarqueeViewStyle_mvTextColor, textColor)
        gravity = when (a.getInt(R.styleable.MarqueeViewStyle_mvGravity, 0)) {
            1 -> Gravity.CENTER
            2 -> Gravity.END or Gravity.CENTER_VERTICAL
            else -> Gravity.START or Gravity.CENTER_VERTICAL
        }
        direction = a.getInt(R.styleable.MarqueeViewStyle_mvDirection, BOTTOM_TO_TOP)
        fontPath = a.getString(R.styleable.MarqueeViewStyle_mvFont)
        a.recycle()
        flipInterval = interval
    }

    var dataList: MutableList<MarqueeItem>
        get() = items
        set(value) { items = value }

    var currentIndex: Int
        get() = index
        set(value) { index = value }

    /** Width and height of the notice on show. */
    val contentWidth: Int get() = currentView?.width ?: 0
    val contentHeight: Int get() = currentView?.height ?: 0

    /** Shows the notices from the first: anything not a MarqueeItem by its text. */
    fun setNotices(notices: List<*>?) {
        items = notices.orEmpty().map { MarqueeItem.of(it) }.toMutableList()
        start()
    }

    private fun start() {
        removeAllViews()
        clearAnimation()
        stopFlipping()
        index = 0
        animating = false
        if (items.isEmpty()) return
        addView(createItemView(items[0]))
        if (items.size > 1) {
            val (inRes, outRes) = when (direction) {
                TOP_TO_BOTTOM -> R.anim.anim_top_in to R.anim.anim_bottom_out
                RIGHT_TO_LEFT -> R.anim.anim_right_in to R.anim.anim_left_out
                LEFT_TO_RIGHT -> R.anim.anim_left_in to R.anim.anim_right_out
                else -> R.anim.anim_bottom_in to R.anim.anim_top_out
            }
            inAnimation = load(inRes).apply { setAnimationListener(NextNotice()) }
            outAnimation = load(outRes)
            startFlipping()
        }
    }

    /** Starts the notices turning, when there are several. */
    fun starScroll() {
        if (items.size > 1) startFlipping()
    }

    private fun load(res: Int): Animation = AnimationUtils.loadAnimation(context, res).also {
        if (hasCustomDuration) it.duration = animDuration.toLong()
    }

    /** One notice line: the icon before the text. */
    fun createItemView(item: MarqueeItem): View {
        // Three views take turns once added, so the one reused has finished sliding out.
        val reuse = if (childCount >= 3) getChildAt((displayedChild + 1) % 3) as? TextView else null
        val view = reuse ?: TextView(context).apply {
            setTextColor(textColor)
            setTextSize(TypedValue.COMPLEX_UNIT_PX, this@MarqueeDrawableView.textSize)
            gravity = this@MarqueeDrawableView.gravity
            isSingleLine = singleLine
            compoundDrawablePadding = (4 * resources.displayMetrics.density).toInt()
            fontPath?.let { typeface = FontUtils.loadFont(context, it) }
        }
        view.text = item.text
        view.setCompoundDrawablesRelativeWithIntrinsicBounds(item.icon, 0, 0, 0)
        view.tag = index
        return view
    }

    /** Before each slide-in, puts the next notice on the view coming in. */
    private inner class NextNotice : Animation.AnimationListener {
        override fun onAnimationStart(animation: Animation) {
            if (animating) animation.cancel()
            animating = true
        }

        override fun onAnimationEnd(animation: Animation) {
            if (items.isEmpty()) return
            if (++index >= items.size) index = 0
            val view = createItemView(items[index])
            if (view.parent == null) addView(view)
            animating = false
        }

        override fun onAnimationRepeat(animation: Animation) {}
    }

    companion object {
        const val BOTTOM_TO_TOP = 0
        const val TOP_TO_BOTTOM = 1
        const val RIGHT_TO_LEFT = 2
        const val LEFT_TO_RIGHT = 3
    }
}
