/*
 * A Glide request listener that, when a loaded image is an animated WebP, makes it loop without
 * end; other drawables and failed loads pass through untouched.
 */
package com.lanteno.dad.surplus.ui.fragment

import android.graphics.drawable.Drawable
import com.bumptech.glide.integration.webp.decoder.WebpDrawable
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

class WebpLoopListener2 : RequestListener<Drawable> {
    override fun onResourceReady(resource: Drawable, model: Any, target: Target<Drawable>?, dataSource: DataSource, isFirstResource: Boolean): Boolean {
        val drawable = resource
        if (drawable is WebpDrawable) {
            // -1 is WebpDrawable's loop-forever count, used instead of the count stored in the
            // file.
            drawable.setLoopCount(-1)
        }
        // Returning false lets Glide go on and set the drawable on the target.
        return false
    }
    override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>, isFirstResource: Boolean): Boolean {
        // Returning false leaves failure handling, such as error drawables, to Glide.
        return false
    }
}
