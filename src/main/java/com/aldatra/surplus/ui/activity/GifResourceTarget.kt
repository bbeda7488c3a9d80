/*
 * Receives a downloaded GIF file from Glide and decodes it into a GifDrawable. Mode 0 stores the
 * drawable on a TradeGameActivity and queues that activity's UI task 5 to run on the UI thread.
 * Any other mode shows it in a GuideDialog built on the PromoDialog's payload, but only when that
 * payload is a BaseActivity.
 */
package com.aldatra.surplus.ui.activity

import android.content.Context
import android.graphics.drawable.Drawable
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.lanteno.dad.surplus.ui.base.BaseActivity
import com.lanteno.dad.surplus.ui.widget.GuideDialog
import com.lanteno.dad.surplus.ui.widget.PromoDialog
import java.io.File
import pl.droidsonroids.gif.GifDrawable
import com.aldatra.surplus.ui.activity.UiActionRunnable as ActivityUiTask

class GifResourceTarget(
    val target: Any,
    val mode: Int
) : CustomTarget<File>() {

    override fun onLoadCleared(placeholder: Drawable?) {
        // Nothing is held that needs releasing
    }

    override fun onResourceReady(resource: File, transition: Transition<in File>?) {
        when (mode) {
            0 -> {
                val file = resource as File
                file.absolutePath
                // GifDrawable's constructor throws IOException if the file cannot be read or
                // decoded.
                val gf = GifDrawable(file)
                val activity = target as TradeGameActivity
                activity.gifDrawable = gf
                activity.runOnUiThread(ActivityUiTask(activity, 5))
            }

            else -> {
                val gf = GifDrawable(resource as File)
                val context = (target as PromoDialog).payload as Context
                if (context is BaseActivity<*, *>) {
                    GuideDialog(context, gf, 0).show()
                }
            }
        }
    }
}
