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
import callback.ClickCallback
import callback.ClickListener
import presenter.ItemPresenter

open class ItemAvatarLibraryBindingImpl private constructor(view: View, @JvmField val imageView: ImageView) : ItemAvatarLibraryBinding(null, view, 0), ClickCallback {

    /**
     * The one mapped view, slot 0, is the root ImageView.
     */
    constructor(view: View) : this(view, mapBindings(null, view, 1, null, null)[0] as ImageView)

    // 0x1: imageUrl, 0x2: initial full rebind
    @JvmField
    var dirtyFlags: Long = -1L

    @JvmField
    var imageUrl: String? = null

    /** The row's item and the list's presenter (variable 8): a tap on the image is the presenter's onAvatarClick. */
    @JvmField
    var item: Any? = null

    @JvmField
    var itemP: ItemPresenter<Any?>? = null

    private val clickListener = ClickListener(this, 1)

    override fun onClick(sourceId: Int, view: View) {
        itemP?.onAvatarClick(view, item)
    }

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
        if ((dirtyFlags and 0x2L) != 0L) {
            imageView.setOnClickListener(clickListener)
        }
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
            Glide.with(imageView).clear(imageView)
            imageView.setImageResource(R.drawable.ic_drawer_add)
        }
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return dirtyFlags != 0L
        }
    }

    /**
     * Id 3 stores the item and its URL, marks bit 0x1, notifies and schedules a rebind; id 8 stores
     * the presenter, which a click reads; other ids return false.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        when (variableId) {
            3 -> {
                // SelectAvatarActivity's grid binds AvatarBeans: their full URL.
                this.item = variable
                this.imageUrl = if (variable is com.aldatra.surplus.ui.activity.AvatarBean) variable.fullUrl else variable as String?
                synchronized(this) {
                    dirtyFlags = dirtyFlags or 0x1L
                }
                notifyPropertyChanged(3)
                requestRebind()
                return true
            }

            8 -> {
                @Suppress("UNCHECKED_CAST")
                this.itemP = variable as ItemPresenter<Any?>?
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
