// Stand-in for EasyFloat (io.github.princekin-f:EasyFloat, not served): the settings of one float,
// as the app sets them (AnnouncementFloatAction) and reads them (AnimatorEventListener).
package com.lzf.easyfloat.data

import android.view.View
import com.lzf.easyfloat.enums.SidePattern

class FloatConfig {
    /** The float's content. */
    var layoutView: View? = null
    /** Run with the content once the float is shown. */
    var invokeView: ((View) -> Unit)? = null
    var widthMatch = false
    var heightMatch = false
    var sidePattern = SidePattern.DEFAULT
    /** Names the float; one float per tag. */
    var floatTag: String? = null
    /** Told when the user has dragged the float and let go. */
    var callbacks: g6.d_2? = null
    /** Kotlin-DSL callbacks; the app sets none. */
    var floatCallbacks: g6.a_2? = null
    /** Gravity of the float in the window (Gravity.TOP, ...), offset by offsetPair (x, y) px. */
    var gravity = 0
    var offsetPair = Pair(0, 0)
    /** Whether an enter or exit animation is running. */
    var isAnim = false
    /** Whether the float may reach under the status bar. */
    var immersionStatusBar = false
    /** Whether the content holds text fields, which need the window to take focus on touch. */
    var hasEditText = false
}
