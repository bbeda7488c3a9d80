package binding

import databinding.ItemAvatarLibraryBinding
import android.view.View
import android.widget.ImageView
import androidx.databinding.ViewDataBinding
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions
import com.lanteno.dad.surplus.R

open class ItemAvatarLibraryBindingImpl private constructor(view: View, @JvmField val imageView: ImageView) : ItemAvatarLibraryBinding(null, view, 0) {

    /**
     * The one mapped view, slot 0, is the root ImageView.
     */
    constructor(view: View) : this(view, mapBindings(null, view, 1, null, null)[0] as ImageView)

    // 0x1: imageUrl, 0x2: initial full rebind
    @JvmField
    var dirtyFlags: Long = -1L

    @JvmField
    var imageUrl: String? = null

    /**
     * Starts with only the full-rebind bit so the first bind shows the add icon while the URL is
     * null.
     */
    init {
        this.imageView.tag = null
        setRootTag(view)
        synchronized(this) {
            dirtyFlags = 2L
        }
        requestRebind()
    }

    override fun executeBindings() {
        var dirtyFlags: Long
        synchronized(this) {
            dirtyFlags = this.dirtyFlags
            this.dirtyFlags = 0
        }
        val imageUrl = this.imageUrl
        // An empty string is treated like null: no request is made and the add icon is set
        // directly.
        if ((dirtyFlags and 0x3L) != 0L) {
            // Round avatar from the URL, the add icon when there is none
            if (imageUrl != null && imageUrl.length != 0) {
                // The add icon serves as both placeholder and error image, so a failed load looks
                // the same as no URL.
                val options = RequestOptions()
                    .placeholder(R.drawable.ic_drawer_add).error(R.drawable.ic_drawer_add)
                    .transform(CircleCrop()).diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                Glide.with(imageView).load(imageUrl).apply(options).into(imageView)
                return
            }
            imageView.setImageResource(R.drawable.ic_drawer_add)
        }
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return dirtyFlags != 0L
        }
    }

    /**
     * Id 3 stores the URL, marks bit 0x1, notifies and schedules a rebind; other ids return false.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        when (variableId) {
            3 -> {
                // SelectAvatarActivity's grid binds AvatarBeans: their full URL.
                this.imageUrl = if (variable is com.aldatra.surplus.ui.activity.AvatarBean) variable.fullUrl else variable as String?
                synchronized(this) {
                    dirtyFlags = dirtyFlags or 0x1L
                }
                notifyPropertyChanged(3)
                requestRebind()
                return true
            }

            else -> return false
        }
    }

    override fun invalidateAll() {
        synchronized(this) {
            dirtyFlags = 2L
        }
        requestRebind()
    }

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean = false
}
