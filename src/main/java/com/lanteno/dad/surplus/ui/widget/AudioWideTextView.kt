/*
 * Text view that draws with the Audiowide font asset, fetched through TypefaceCache. Each of the
 * three constructors applies it, so the font is used whether the view is inflated from XML or
 * built in code.
 */
package com.lanteno.dad.surplus.ui.widget

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

class AudioWideTextView : AppCompatTextView {
    constructor(context: Context) : super(context) {
        val typeface: Typeface = TypefaceCache.getTypeface(context,"fonts/Audiowide-Regular.ttf")
        // Typeface.create with NORMAL applies the regular style to the cached face before setting
        // it.
        setTypeface(Typeface.create(typeface, Typeface.NORMAL))
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        val typeface: Typeface = TypefaceCache.getTypeface(context,"fonts/Audiowide-Regular.ttf")
        setTypeface(Typeface.create(typeface, Typeface.NORMAL))
    }

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    ) {
        val typeface: Typeface = TypefaceCache.getTypeface(context,"fonts/Audiowide-Regular.ttf")
        setTypeface(Typeface.create(typeface, Typeface.NORMAL))
    }
}
