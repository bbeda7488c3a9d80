/*
 * Reads app:textStyle once, during construction, and passes it to FontUtils.roboto to set the
 * typeface; the STYLE_ constants are the values that attribute carries, with regular used when it
 * is absent.
 */
package com.lanteno.dad.surplus.ui.widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.lanteno.dad.surplus.R

/** Text in Roboto (the system sans-serif), regular, medium or bold by app:textStyle. */
open class RobotTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle,
) : AppCompatTextView(context, attrs, defStyleAttr) {

    init {
        val a = context.obtainStyledAttributes(attrs, R.styleable.RobotTextView)
        val style = a.getInt(R.styleable.RobotTextView_textStyle, STYLE_REGULAR)
        // The style is already copied out, so the TypedArray can be recycled before the typeface
        // is set.
        a.recycle()
        typeface = FontUtils.roboto(style)
    }

    companion object {
        const val STYLE_REGULAR = 0
        const val STYLE_MEDIUM = 1
        const val STYLE_BOLD = 2
    }
}
