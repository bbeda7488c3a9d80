package com.lanteno.dad.surplus.ui.widget.flip

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.widget.FrameLayout
import com.lanteno.dad.surplus.R

/**
 * One flip-clock card: a LineTextView in app:flipTextColor and app:flipTextSize on the
 * app:flipTextBackground drawable. flip(text) turns the card over (it folds down to the edge, the
 * text changes, and it unfolds) unless the text is already shown.
 */
class FlipLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    val textView = LineTextView(context)
    private var animator: ObjectAnimator? = null
    var flipDuration = 300L

    init {
        val a = context.obtainStyledAttributes(attrs, R.styleable.FlipLayout)
        a.getDrawable(R.styleable.FlipLayout_flipTextBackground)?.let { textView.background = it }
        textView.setTextColor(a.getColor(R.styleable.FlipLayout_flipTextColor, Color.WHITE))
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, a.getDimension(R.styleable.FlipLayout_flipTextSize,
            TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 20f, resources.displayMetrics)))
        a.recycle()
        textView.gravity = Gravity.CENTER
        addView(textView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
    }

    val text: CharSequence get() = textView.text

    /** Shows the text at once, without turning the card. */
    fun setText(text: CharSequence?) {
        animator?.cancel()
        textView.rotationX = 0f
        textView.text = text
    }

    /** Turns the card over to the text; nothing happens when it is already shown. */
    @JvmOverloads
    fun flip(text: CharSequence, animate: Boolean = true) {
        if (text.toString() == textView.text.toString()) return
        if (!animate || !isAttachedToWindow) return setText(text)
        animator?.cancel()
        animator = ObjectAnimator.ofFloat(textView, "rotationX", 0f, 90f).apply {
            duration = flipDuration / 2
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    textView.text = text
                    animator = ObjectAnimator.ofFloat(textView, "rotationX", -90f, 0f).apply {
                        duration = flipDuration / 2
                        start()
                    }
                }
            })
            start()
        }
    }
}
