package com.lanteno.dad.surplus.ui.widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/** Text in Rajdhani Bold, for amounts and VIP labels. */
class RajdhaniBoldTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle,
) : AppCompatTextView(context, attrs, defStyleAttr) {
    init {
        typeface = FontUtils.loadFont(context, FontUtils.RAJDHANI_BOLD)
    }
}
