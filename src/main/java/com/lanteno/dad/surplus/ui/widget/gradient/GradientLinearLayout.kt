package com.lanteno.dad.surplus.ui.widget.gradient

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

/**
 * A LinearLayout whose background is the GradientLayout gradient with its rounded corners; children
 * are clipped to the rounded outline.
 */
open class GradientLinearLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr) {

    val gradientStyle = GradientBuilder(context, attrs)

    /** The same gradient under the names the pages read (Java: builder; Kotlin: gradientBuilder). */
    @JvmField
    val builder: GradientBuilder = gradientStyle
    val gradientBuilder: GradientBuilder
        get() = gradientStyle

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
