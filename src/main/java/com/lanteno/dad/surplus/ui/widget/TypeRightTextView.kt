package com.lanteno.dad.surplus.ui.widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/** Text in the typewriter face of the lottery ticket details. */
class TypeRightTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle,
) : AppCompatTextView(context, attrs, defStyleAttr) {
    init {
        typeface = FontUtils.loadFont(context, FontUtils.TYPE_RIGHT)
    }
}
