/*
 * A Glide listener that makes animated WebP images loop forever. Both callbacks return false, so
 * Glide still handles errors and shows resources on the target.
 */
package com.lanteno.dad.surplus.ui.fragment

import android.graphics.drawable.Drawable
import com.bumptech.glide.integration.webp.decoder.WebpDrawable
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

class WebpLoopListener : RequestListener<Drawable> {
    override fun onLoadFailed(
        e: GlideException?,
        model: Any?,
        target: Target<Drawable>,
        isFirstResource: Boolean
    ): Boolean {
        // Returning false lets Glide apply the request's error drawable.
        return false
    }

    override fun onResourceReady(
        resource: Drawable,
        model: Any,
        target: Target<Drawable>?,
        dataSource: DataSource,
        isFirstResource: Boolean
    ): Boolean {
        // Non-WebP drawables pass through unchanged.
        if (resource is WebpDrawable) {
            resource.setLoopCount(WebpDrawable.LOOP_FOREVER)
        }
        // Returning false lets Glide set the resource on the target.
        return false
    }
}
