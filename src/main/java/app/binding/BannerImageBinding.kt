/*
 * Binds one banner ImageView to a URL string. setVariable stores the URL and sets dirty bit 0x1,
 * while init and invalidateAll set 0x2. Whenever either bit is set, the executeBindings pass that
 * follows requestRebind loads the image.
 */
package app.binding

import app.adapter.ImageTarget
import android.view.View
import android.widget.ImageView
import androidx.databinding.ViewDataBinding
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.lanteno.dad.surplus.R

class BannerImageBinding(view: View) : ViewDataBinding(null, view, 0) {
    val imageView: ImageView
    /**
     * Bit 0x1 means the URL changed and 0x2 a full rebind.
     */
    var dirtyFlags: Long = -1

    var imageUrl: String? = null

    //region variable binding
    // variable id 3 is the image url
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        // Any other id returns false, meaning the variable is not part of this layout.
        if (3 == variableId) {
            this.imageUrl = variable as String?
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x1L
            }
            notifyPropertyChanged(3)
            requestRebind()
        } else {
            variableSet = false
        }
        return variableSet
    }
    //endregion

    override fun executeBindings() {
        var dirtyFlags: Long
        synchronized(this) {
            // Copying and clearing under the lock means a URL set during this pass triggers
            // another pass.
            dirtyFlags = this.dirtyFlags
            this.dirtyFlags = 0
        }
        val imageUrl = this.imageUrl
        if ((dirtyFlags and 0x3L) != 0L) {
            val imgTarget = this.imageView
            // A null or empty URL shows the error drawable without starting a request.
            if (imageUrl.isNullOrEmpty()) {
                imgTarget.setImageResource(R.drawable.ic_failed_img)
            } else {
                val requestOptions = RequestOptions()
                    .placeholder(R.drawable.ic_banner_placeholder)
                    .error(R.drawable.ic_failed_img)
                    .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)

                Glide.with(imgTarget).asBitmap()
                    .load(imageUrl)
                    .apply(requestOptions)
                    .into(ImageTarget(imgTarget, 0))
            }
        }
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return dirtyFlags != 0L
        }
    }

    init {
        val bindings: Array<Any?> = mapBindings(null, view, 1, null, null);
        this.imageView = bindings[0] as ImageView
        this.imageView.tag = null
        setRootTag(view)

        synchronized(this) {
            // The first pass runs even if no URL was ever set, which shows the error drawable.
            this.dirtyFlags = 0x2L
        }
        requestRebind()
    }

    override fun invalidateAll() {
        synchronized(this) { dirtyFlags = 0x2L }
        requestRebind()
    }

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean = false
}
