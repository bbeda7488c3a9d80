package com.aldatra.surplus.ui.activity

import android.view.View
import androidx.drawerlayout.widget.DrawerLayout
import com.blankj.utilcode.util.KeyboardUtils

/**
 * Listens to MainActivity's side drawer: when it opens, the soft keyboard of the page behind it
 * is hidden. It keeps no reference to the screen.
 */
class MainDrawerListener : DrawerLayout.SimpleDrawerListener() {
    override fun onDrawerOpened(drawerView: View) {
        KeyboardUtils.hideSoftInput(drawerView)
    }
}
