/*
 * Records the float's top in screen coordinates, minus the status bar, into the shared topOffset.
 */
package com.lanteno.dad.surplus.utils

import android.view.View
import com.lanteno.dad.surplus.model.data.AppCacheData
import com.lanteno.dad.surplus.utils.AnnouncementUtils.topOffset
import g6.d_2 as FloatCallbacks

class ViewCallback: FloatCallbacks {
    override fun a(view: View) {
        val topLoc = IntArray(2)
        view.getLocationOnScreen(topLoc)
        // For example, a view at y 300 under a 60px bar gives 240.
        topOffset = topLoc[1] - AppCacheData.statusBarHeight
    }
}
