/*
 * Binds one pay method row. Setters store a variable, mark a dirty bit and request a rebind, and
 * executeBindings later reads and clears the shared dirtyFlags under a lock, then writes the logo,
 * the name and the click listener. The init block runs once: it caches the three views from the
 * mapped bindings array and leaves only the initial-bind bit set, so the first pass attaches the
 * listener and binds whatever pay method is present, even a null one. Clicks pass through onClick
 * to the presenter's onItemClick.
 */
package binding

import app.binding.PayMethodItemBinding
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions
import com.lanteno.dad.surplus.R
import com.lanteno.dad.surplus.model.data.beans.PayMethodBean
import com.lanteno.dad.surplus.ui.widget.RoundedImageView
import callback.ClickCallback
import callback.ClickListener
import presenter.ItemPresenter
import app.text.TextBindingAdapter
/**
 * Bits: 1 for the presenter, 2 for the pay method, 4 for the initial bind. The presenter bit feeds
 * no view, because clicks read it at click time.
 */
open class ItemPayTypeBindingImpl private constructor(
    mContainingView: View,
    bindings: Array<Any?>
) : PayMethodItemBinding(mContainingView, 0, null), ClickCallback {

    /**
     * Starts with every bit set, but init replaces it with 4 before the first rebind. Within this
     * class it is read and written only inside synchronized(this) blocks.
     */
    var dirtyFlags: Long = -1L

    val container: RelativeLayout
    val logoImage: RoundedImageView
    val nameText: TextView
    val mClickListener: ClickListener

    /**
     * Three slots: 0 is the container, 1 the logo and 2 the name text, matching the casts in init.
     */
    constructor(view: View) : this(
        view,
        mapBindings(null, view, 3, null, null)
    )

    init {
        this.container = bindings[0] as RelativeLayout
        container.tag = null
        this.logoImage = bindings[1] as RoundedImageView
        logoImage.tag = null
        this.nameText = bindings[2] as TextView
        nameText.tag = null
        setRootTag(mContainingView)
        // A single listener with source id 1 serves the container; onClick reads the presenter and
        // item when clicked, so later changes need no rebind.
        mClickListener = ClickListener(this, 1)
        synchronized(this) {
            dirtyFlags = 4L
        }
        requestRebind()
    }

    /**
     * The presenter and the pay method are read when the click happens, so the latest values are
     * used. With no presenter, the click does nothing.
     */
    override fun onClick(sourceId: Int, view: View) {
        val presenter = itemHandler
        val payMethod = payMethod
        presenter?.onItemClick(view, payMethod)
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (dirtyFlags != 0L) {
                return true
            }
        }

        return false
    }

    override fun executeBindings() {
        var presentDirtyFlags: Long
        var imageUrl: String? = null
        var presentPayName: String? = null
        // The flags are copied and cleared together under the lock, so a bit set during this pass
        // stays pending for the next pass.
        synchronized(this) {
            presentDirtyFlags = dirtyFlags
            dirtyFlags = 0
        }
        val presentPayMethod = payMethod

        // Mask 6 is a new pay method (2) or the initial bind (4). With a null pay method both
        // strings stay null, so the name is cleared and the placeholder is shown. A presenter
        // change alone (1) skips this.
        if ((presentDirtyFlags and 6L) != 0L && presentPayMethod != null) {
            imageUrl = presentPayMethod.imageUrl
            presentPayName = presentPayMethod.payTypeName
        }

        if ((presentDirtyFlags and 4L) != 0L) {
            container.setOnClickListener(this.mClickListener)
        }
        if ((presentDirtyFlags and 6L) != 0L) {
            val imageView = this.logoImage
            // A null or empty URL skips Glide and shows the placeholder directly, so a recycled
            // row does not keep the previous logo.
            if (imageUrl != null && imageUrl.length != 0) {
                val options = RequestOptions()
                    .placeholder(R.drawable.ic_loading_img)
                    .error(R.drawable.ic_loading_img)
                    .transform(CircleCrop())
                    .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                Glide.with(imageView).load(imageUrl).apply(options).into(imageView)
            } else {
                Glide.with(imageView).clear(imageView)
                imageView.setImageResource(R.drawable.ic_loading_img)
            }
            TextBindingAdapter.setText(this.nameText, presentPayName)
        }

    }

    /**
     * Id 8 is the presenter and id 3 the pay method. Any other id returns false so the caller
     * knows the variable was not taken.
     */
    override fun setVariable(variableId: Int, vari: Any?): Boolean {
        val variableSet = true
        if (8 == variableId) {
            setItemP(vari as ItemPresenter<Any?>?)
            return variableSet
        } else if (3 == variableId) {
            payMethod = vari as PayMethodBean?
            synchronized(this) {
                dirtyFlags = dirtyFlags or 2L
            }
            notifyPropertyChanged(3)
            requestRebind()
            return variableSet
        } else {
            return false
        }
    }

    override fun setItemP(m: ItemPresenter<Any?>?) {
        this.itemHandler = m
        synchronized(this) {
            dirtyFlags = dirtyFlags or 1L
        }
        notifyPropertyChanged(8)
        requestRebind()

    }

    /**
     * Only the initial-bind bit is set, and it passes both mask-6 checks, so the next pass
     * reattaches the listener and rebinds the logo and name.
     */
    override fun invalidateAll() {
        synchronized(this) {
            dirtyFlags = 4L
        }
        requestRebind()
    }

    /**
     * Returns false for every field, so field changes never request a rebind here.
     */
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean = false
}
