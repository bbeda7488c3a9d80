package com.lanteno.dad.surplus.ui.widget.gradient

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * A FrameLayout whose background is the GradientLayout gradient with its rounded corners; children
 * are clipped to the rounded outline.
 */
open class GradientFrameLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    val gradientStyle = GradientBuilder(context, attrs)

    init {
        gradientStyle.applyTo(this)
        clipToOutline = gradientStyle.hasColors && gradientStyle.radii.any { it > 0f }
    }

    /** Replaces the gradient colours and redraws the background. */
    fun setGradientColors(start: Int, end: Int) {
        gradientStyle.startColor = start
        gradientStyle.endColor = end
        gradientStyle.applyTo(this)
    }
}
