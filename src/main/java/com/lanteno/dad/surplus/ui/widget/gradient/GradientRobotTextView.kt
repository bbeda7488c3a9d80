/*
 * Sets a Roboto face on the gradient text. This init runs after GradientTextView's, so the
 * gradient colours are already read; it then reads app:textStyle and sets the matching typeface.
 */
package com.lanteno.dad.surplus.ui.widget.gradient

import android.content.Context
import android.util.AttributeSet
import com.lanteno.dad.surplus.R
import com.lanteno.dad.surplus.ui.widget.FontUtils
import com.lanteno.dad.surplus.ui.widget.RobotTextView

/** A GradientTextView in Roboto, its style from app:textStyle as in RobotTextView. */
class GradientRobotTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle,
) : GradientTextView(context, attrs, defStyleAttr) {
    init {
        val a = context.obtainStyledAttributes(attrs, R.styleable.RobotTextView)
        // Without app:textStyle the style is RobotTextView.STYLE_REGULAR; the attribute array is
        // recycled as soon as this one value is read.
        val style = a.getInt(R.styleable.RobotTextView_textStyle, RobotTextView.STYLE_REGULAR)
        a.recycle()
        typeface = FontUtils.roboto(style)
    }
}
