// Stand-in for EasyFloat (io.github.princekin-f:EasyFloat, not served): the builder of a float
// inside an activity. The app fills builder.config field by field and then calls show().
package com.lzf.easyfloat

import android.app.Activity
import com.lzf.easyfloat.core.FloatingWindowManager
import com.lzf.easyfloat.data.FloatConfig

class EasyFloat {
    class Builder(private val activity: Activity) {
        @JvmField
        val config = FloatConfig()

        fun show() = FloatingWindowManager.create(activity, config)
    }
}
