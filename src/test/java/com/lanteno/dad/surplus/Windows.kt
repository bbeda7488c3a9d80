package com.lanteno.dad.surplus

import android.os.Looper
import android.view.WindowManagerGlobal
import org.robolectric.Shadows.shadowOf

/**
 * Closes every window a test opened, as a phone does when the app's task goes away: a late answer
 * of the stand-in would otherwise lay out a screen of this test while the next one starts.
 */
fun closeWindows() {
    WindowManagerGlobal.getInstance().closeAll(null, null, null)
    shadowOf(Looper.getMainLooper()).idle()
}
