package com.lanteno.dad.surplus.ui.widget.gradient

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * Text painted with a linear gradient from app:start_color to app:end_color across the view
 * (app:gradient picks the direction). Without colours it is a plain text view.
 */
open class GradientTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle,
) : AppCompatTextView(context, attrs, defStyleAttr) {

    val gradientStyle = GradientStyle(context, attrs)

    /** Replaces the gradient colours, e.g. from a server style. */
    fun setGradientColors(start: Int, end: Int) {
        gradientStyle.startColor = start
        gradientStyle.endColor = end
        updateShader(width, height)
        invalidate()
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        updateShader(w, h)
    }

    private fun updateShader(w: Int, h: Int) {
        paint.shader = gradientStyle.shader(w.toFloat(), h.toFloat())
    }
}
