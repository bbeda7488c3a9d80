/*
 * Clips the layout's whole drawing, its own background and every child, to a rounded rectangle by
 * overriding draw rather than onDraw; a radius of zero or less skips the clip. The path and rect
 * are reused between frames and rebuilt from the current size on each draw.
 */
package com.lanteno.dad.surplus.ui.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import android.widget.FrameLayout
import com.lanteno.dad.surplus.R

/** A FrameLayout that clips itself and its children to a rounded rectangle of app:corner_radius. */
class RoundedFrameLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    var cornerRadius: Float = 0f
        set(value) { field = value; invalidate() }
    private val clip = Path()
    private val rect = RectF()

    init {
        val a = context.obtainStyledAttributes(attrs, R.styleable.RoundedFrameLayout)
        cornerRadius = a.getDimension(R.styleable.RoundedFrameLayout_corner_radius, 0f)
        a.recycle()
        // ViewGroups skip draw by default, so without this call the clip would not run for a
        // layout with no background.
        setWillNotDraw(false)
    }

    override fun draw(canvas: Canvas) {
        if (cornerRadius <= 0f) return super.draw(canvas)
        rect.set(0f, 0f, width.toFloat(), height.toFloat())
        clip.reset()
        clip.addRoundRect(rect, cornerRadius, cornerRadius, Path.Direction.CW)
        val save = canvas.save()
        canvas.clipPath(clip)
        super.draw(canvas)
        canvas.restoreToCount(save)
    }
}
