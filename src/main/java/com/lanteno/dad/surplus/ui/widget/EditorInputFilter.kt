/*
 * Input filter that rejects a whole insertion if any of its characters is missing from the
 * ChoiceDialog's allowedChars.
 */
package com.lanteno.dad.surplus.ui.widget

import android.text.InputFilter
import android.text.Spanned

class EditorInputFilter(val editor: ChoiceDialog) : InputFilter {

    override fun filter(
        source: CharSequence,
        start: Int, end: Int,
        dest: Spanned,
        dstart: Int, dend: Int
    ): CharSequence? {
        for (i in start until end) {
            // An empty string drops the entire change, so pasting "ab!" with '!' not allowed
            // inserts nothing.
            if (source[i] !in editor.allowedChars) return ""
        }
        return null
    }
}
