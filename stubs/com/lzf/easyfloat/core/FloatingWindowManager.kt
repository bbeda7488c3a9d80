// Stand-in for EasyFloat's float registry (io.github.princekin-f:EasyFloat's FloatingWindowManager,
// not served): the floats shown, by tag. A float leaves it when its activity's window goes.
package com.lzf.easyfloat.core

import android.app.Activity
import android.view.View
import com.lzf.easyfloat.data.FloatConfig

object FloatingWindowManager {
    private val windows = HashMap<String, f6.b_2>()

    private fun key(tag: String?) = tag ?: "default"

    /** Shows a float for config, unless one with its tag is shown already. */
    fun create(activity: Activity, config: FloatConfig) {
        val tag = key(config.floatTag)
        if (windows.containsKey(tag)) return
        val window = f6.b_2(activity, config)
        if (!window.show()) return
        windows[tag] = window
        window.e?.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) {}
            override fun onViewDetachedFromWindow(v: View) {
                if (windows[tag] === window) windows.remove(tag)
            }
        })
    }

    /** The float shown under tag, or null. */
    fun findWindow(tag: String?): f6.b_2? = windows[key(tag)]

    /** Shows or hides the float under tag. needShow is kept for the app's call; no filter here uses it. */
    fun setVisibility(tag: String?, visible: Boolean, needShow: Boolean) {
        windows[key(tag)]?.e?.visibility = if (visible) View.VISIBLE else View.GONE
    }
}
