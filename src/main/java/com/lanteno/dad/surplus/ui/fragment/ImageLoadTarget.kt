/*
 * Receives Glide image loads for two kinds of caller, and the constructor used decides which: a
 * game fragment with a route URL, or a pair of ready and failed lambdas. In fragment mode the
 * Bitmap goes into an Rx chain that maps it on the IO scheduler and delivers the result to the
 * fragment's callback on the main thread. In lambda mode the Drawable is converted to a Bitmap and
 * passed straight to the ready lambda.
 */
package com.lanteno.dad.surplus.ui.fragment

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import androidx.core.graphics.drawable.toBitmap
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.lanteno.dad.surplus.ui.base.ActionCallback
import com.lanteno.dad.surplus.ui.widget.dialogs.LambdaDispatcher
import com.lanteno.dad.surplus.utils.ResultCallback
import com.lanteno.dad.surplus.utils.RxConsumer
import com.lanteno.dad.surplus.utils.RxMapFunction
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class ImageLoadTarget : CustomTarget<Any> {
    @JvmField
    val mode: Int

    @JvmField
    val owner: Any

    @JvmField
    val extra: Any

    constructor(fragment: GameFragment, routeUrl: String) : super() {
        mode = 0
        owner = fragment
        extra = routeUrl
    }

    /**
     * Int.MIN_VALUE for both sides is Glide's SIZE_ORIGINAL, so the image is loaded at its own
     * size.
     */
    constructor(onFailed: () -> Unit, onReady: (Bitmap) -> Unit) : super(Int.MIN_VALUE, Int.MIN_VALUE) {
        mode = 1
        owner = onReady
        extra = onFailed
    }

    override fun onResourceReady(resource: Any, transition: Transition<in Any>?) {
        when (mode) {
            0 -> {
                // Fragment mode expects a Bitmap resource and lambda mode a Drawable, so each load
                // must be requested with the matching resource type or this cast fails.
                val bitmap = resource as Bitmap
                val fragment = owner as GameFragment
                val activity = fragment.requireActivity()
                val callback = ActionCallback(fragment, 10, extra as String, false)
                // Process the bitmap off the main thread and deliver the result on the main thread
                Observable.just(1)
                    .map(RxMapFunction(ActionCallback(activity, bitmap, 16), 1))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                        RxConsumer(ResultCallback(callback, 2), 6),
                        RxConsumer(LambdaDispatcher(18), 7)
                    )
            }

            else -> {
                val bitmap = (resource as Drawable).toBitmap()
                @Suppress("UNCHECKED_CAST")
                val onReady = owner as (Bitmap) -> Unit
                onReady(bitmap)
            }
        }
    }

    override fun onLoadFailed(errorDrawable: Drawable?) {
        when (mode) {
            // Only lambda mode reports a failure to its caller; fragment mode leaves it to the
            // base target.
            1 -> (extra as Function0<*>).invoke()
            else -> super.onLoadFailed(errorDrawable)
        }
    }

    override fun onLoadCleared(placeholder: Drawable?) {

    }
}
