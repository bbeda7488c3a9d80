package com.lanteno.dad.surplus.ui.widget.gradient

import android.content.Context
import android.graphics.Canvas
import android.graphics.Matrix
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import kotlin.math.max
import kotlin.math.min

/**
 * Text painted with a linear gradient from app:start_color to app:end_color across the text
 * (app:gradient picks the direction). Without colours it is a plain text view.
 */
open class GradientTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle,
) : AppCompatTextView(context, attrs, defStyleAttr) {

    val gradientStyle = GradientBuilder(context, attrs)

    /** The gradient's colours, under the names the pages set them by (then build() or buildDrawable()). */
    val gradientBuilder: GradientBuilder
        get() = gradientStyle
    val gradientHelper: GradientBuilder
        get() = gradientStyle

    private var shaderBox = ""

    /** Replaces the gradient colours, e.g. from a server style. */
    fun setGradientColors(start: Int, end: Int) {
        gradientStyle.startColor = start
        gradientStyle.endColor = end
        shaderBox = ""
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        updateShader()
        super.onDraw(canvas)
    }

    // The gradient spans the text itself (its widest line), not the whole view; a gradient built
    // into the background (a Claim button's) leaves the text in its own colour.
    private fun updateShader() {
        if (gradientStyle.builtAsBackground) {
            paint.shader = null
            return
        }
        val layout = layout ?: return
        var left = Float.MAX_VALUE
        var right = 0f
        for (i in 0 until layout.lineCount) {
            left = min(left, layout.getLineLeft(i))
            right = max(right, layout.getLineRight(i))
        }
        if (right <= left) return
        val box = "$left,$right,$height"
        if (box == shaderBox) return
        shaderBox = box
        paint.shader = gradientStyle.shader(right - left, height.toFloat())?.also {
            it.setLocalMatrix(Matrix().apply { setTranslate(left, 0f) })
        }
    }
}
