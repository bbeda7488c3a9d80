/*
 * A text view whose three constructors each replace the typeface with the font that TypefaceCache
 * loads from the asset path fonts/DS-DIGIB-2.ttf, in normal style.
 */
package com.lanteno.dad.surplus.ui.widget

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * Open, so subclasses keep this font unless they set their own typeface.
 */
open class DigitTextView : AppCompatTextView {
    constructor(context: Context) : super(context) {
        typeface = Typeface.create(
            TypefaceCache.getTypeface(context, "fonts/DS-DIGIB-2.ttf"), Typeface.NORMAL
        )
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        typeface = Typeface.create(
            TypefaceCache.getTypeface(context, "fonts/DS-DIGIB-2.ttf"), Typeface.NORMAL
        )
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        typeface = Typeface.create(
            TypefaceCache.getTypeface(context, "fonts/DS-DIGIB-2.ttf"), Typeface.NORMAL
        )
    }
}
