/*
 * Glide target that shows a loaded bitmap in an ImageView at a fixed height and widens the view to
 * keep the bitmap's aspect ratio. The model value picks that height: 20 dp for 0 and about 35 dp
 * for anything else.
 */
package app.adapter

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.widget.ImageView
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.lanteno.dad.surplus.utils.AppUtils

class ImageTarget(
    private val imageView: ImageView,
    private val model: Int,
) :
    CustomTarget<Bitmap>() {
    /**
     * A null placeholder clears the current image.
     */
    override fun onLoadCleared(placeholder: Drawable?) {
        when (model) {
            0 -> {
                imageView.setImageDrawable(placeholder)
            }
            else -> {
                imageView.setImageDrawable(placeholder)
            }
        }
    }

    /**
     * When no error drawable is given, the view keeps whatever it showed before.
     */
    override fun onLoadFailed(errorDrawable: Drawable?) {
        when (model) {
            0 -> {
                super.onLoadFailed(errorDrawable)
                errorDrawable?.let { imageView.setImageDrawable(it) }
            }
            else -> {
                super.onLoadFailed(errorDrawable)
                errorDrawable?.let { imageView.setImageDrawable(it) }
            }
        }
    }

    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
        when (model) {
            0 -> {
                val bmp = resource as Bitmap
                imageView.run {
                    val h = AppUtils.dpToPx(context, 20f)
                    // The view must already have layout params; only their width is changed, and
                    // the height is left as laid out.
                    val params = layoutParams
                    params.width = h * bmp.width / bmp.height
                    layoutParams = params
                    setImageBitmap(bmp)
                }
            }
            else -> {
                val bmp = resource as Bitmap
                imageView.run {
                    // 35 dp rounded to the nearest pixel, e.g. 35 * 2 + 0.5 = 70.5, which becomes
                    // 70 at density 2.
                    val h = (35f * context.resources.displayMetrics.density + 0.5f).toInt()
                    val params = layoutParams
                    // Multiplying before dividing keeps integer precision: a 300×100 bitmap at h =
                    // 70 gets 21000 / 100 = 210. A zero-height bitmap makes the division throw.
                    params.width = h * bmp.width / bmp.height
                    layoutParams = params
                    setImageBitmap(bmp)
                }
            }
        }
    }
}
