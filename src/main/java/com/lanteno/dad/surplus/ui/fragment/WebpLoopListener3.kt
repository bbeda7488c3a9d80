/*
 * Glide request listener that makes animated WebP images loop endlessly once loaded, while other
 * drawables and failed loads pass through untouched.
 */
package com.lanteno.dad.surplus.ui.fragment

import android.graphics.drawable.Drawable
import com.bumptech.glide.integration.webp.decoder.WebpDrawable
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

internal class WebpLoopListener3 : RequestListener<Drawable> {
    override fun onLoadFailed(
        e: GlideException?,
        model: Any?,
        target: Target<Drawable>,
        isFirstResource: Boolean
    ): Boolean {
        // Returning false lets Glide go on with its normal failure handling for the target.
        return false
    }

    override fun onResourceReady(
        resource: Drawable,
        model: Any,
        target: Target<Drawable>?,
        dataSource: DataSource,
        isFirstResource: Boolean
    ): Boolean {
        val drawable = resource
        // Only a WebpDrawable is given a loop count, and other drawables stay as loaded.
        if (drawable is WebpDrawable) {
            // -1 repeats the animation forever
            drawable.setLoopCount(-1)
        }
        // false lets Glide still deliver the drawable to the target.
        return false
    }
}
