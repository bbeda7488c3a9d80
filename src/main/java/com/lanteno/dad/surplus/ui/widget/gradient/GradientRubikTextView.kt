/*
 * Sets a Rubik face on the gradient text. This init runs after GradientTextView's, so the gradient
 * colours are already read; it then reads app:textWeight and sets the matching typeface.
 */
package com.lanteno.dad.surplus.ui.widget.gradient

import android.content.Context
import android.util.AttributeSet
import com.lanteno.dad.surplus.R
import com.lanteno.dad.surplus.ui.widget.FontUtils
import com.lanteno.dad.surplus.ui.widget.RubikTextView

/** A GradientTextView in Rubik, its weight from app:textWeight as in RubikTextView. */
class GradientRubikTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle,
) : GradientTextView(context, attrs, defStyleAttr) {
    init {
        val a = context.obtainStyledAttributes(attrs, R.styleable.RubikTextView)
        // Without app:textWeight the weight is RubikTextView.WEIGHT_MEDIUM; the attribute array is
        // recycled as soon as this one value is read.
        val weight = a.getInt(R.styleable.RubikTextView_textWeight, RubikTextView.WEIGHT_MEDIUM)
        a.recycle()
        typeface = FontUtils.rubik(context, weight)
    }
}
