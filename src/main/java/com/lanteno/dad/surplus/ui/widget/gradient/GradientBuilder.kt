package com.lanteno.dad.surplus.ui.widget.gradient

import android.content.Context
import android.graphics.LinearGradient
import android.graphics.Shader
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.View
import com.lanteno.dad.surplus.R

/**
 * The GradientLayout attributes shared by the gradient views: two colours, a direction
 * (app:gradient: 0 left to right, 1 top to bottom, 2 top-left to bottom-right) and corner radii
 * (app:radius_corners for all four, each radius_corner_* overriding its own corner).
 */
class GradientBuilder(context: Context, attrs: AttributeSet?) {
    var startColor: Int? = null
    var endColor: Int? = null
    var direction = HORIZONTAL
    /** The corner radii in pixels; pages change a corner and then build() a new background. */
    @JvmField var cornerRadiusTopLeft = 0f
    @JvmField var cornerRadiusTopRight = 0f
    @JvmField var cornerRadiusBottomRight = 0f
    @JvmField var cornerRadiusBottomLeft = 0f

    /** A direction set in code (MainActivity's VIP badge: RIGHT_LEFT); it wins over [direction]. */
    var orientation: GradientDrawable.Orientation? = null
    /** top-left, top-right, bottom-right, bottom-left, in pixels. */
    val radii get() = floatArrayOf(cornerRadiusTopLeft, cornerRadiusTopRight, cornerRadiusBottomRight, cornerRadiusBottomLeft)

    init {
        val a = context.obtainStyledAttributes(attrs, R.styleable.GradientLayout)
        if (a.hasValue(R.styleable.GradientLayout_start_color)) startColor = a.getColor(R.styleable.GradientLayout_start_color, 0)
        if (a.hasValue(R.styleable.GradientLayout_end_color)) endColor = a.getColor(R.styleable.GradientLayout_end_color, 0)
        direction = a.getInt(R.styleable.GradientLayout_gradient, HORIZONTAL)
        val all = a.getDimension(R.styleable.GradientLayout_radius_corners, 0f)
        cornerRadiusTopLeft = a.getDimension(R.styleable.GradientLayout_radius_corner_top_left, all)
        cornerRadiusTopRight = a.getDimension(R.styleable.GradientLayout_radius_corner_top_right, all)
        cornerRadiusBottomRight = a.getDimension(R.styleable.GradientLayout_radius_corner_bottom_right, all)
        cornerRadiusBottomLeft = a.getDimension(R.styleable.GradientLayout_radius_corner_bottom_left, all)
        a.recycle()
    }

    val hasColors get() = startColor != null || endColor != null

    /** Set once the colours are built into a background: they fill it, and a text keeps its own colour. */
    var builtAsBackground = false
        private set

    private fun colors(): IntArray {
        val start = startColor ?: endColor ?: 0
        return intArrayOf(start, endColor ?: start)
    }

    /** A rounded background filled with the gradient; null when no colour was given. */
    fun background(): GradientDrawable? {
        if (!hasColors) return null
        builtAsBackground = true
        val orientation = this.orientation ?: when (direction) {
            VERTICAL -> GradientDrawable.Orientation.TOP_BOTTOM
            DIAGONAL -> GradientDrawable.Orientation.TL_BR
            else -> GradientDrawable.Orientation.LEFT_RIGHT
        }
        val r = radii
        return GradientDrawable(orientation, colors()).apply {
            cornerRadii = floatArrayOf(r[0], r[0], r[1], r[1], r[2], r[2], r[3], r[3])
        }
    }

    /** The background for the colours set so far, under the names the pages build it by. */
    fun build(): GradientDrawable? = background()

    fun buildDrawable(): GradientDrawable? = background()

    /** A shader running across a box of the given size in the style's direction. */

    fun shader(width: Float, height: Float): Shader? {
        if (!hasColors || width <= 0f) return null
        val endX = if (direction == VERTICAL) 0f else width
        val endY = if (direction == HORIZONTAL) 0f else height
        return LinearGradient(0f, 0f, endX, endY, colors(), null, Shader.TileMode.CLAMP)
    }

    /** Sets the gradient background on a layout, keeping its own background when no colour is set. */
    fun applyTo(view: View) {
        background()?.let { view.background = it }
    }

    companion object {
        const val HORIZONTAL = 0
        const val VERTICAL = 1
        const val DIAGONAL = 2
    }
}
