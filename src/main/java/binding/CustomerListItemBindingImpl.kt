/*
 * Binds one customer row. The customer's image is loaded with Glide into a rounded, center-cropped
 * view, the table name and a status-based button text are set, and the row background alternates
 * by index parity. Clicks on the name view pass through clickListener to onClick, which forwards
 * the view and the current customer to the item presenter. In dirtyFlags, bit 1 marks the
 * presenter, bit 2 the customer and bit 4 a full rebind.
 */
package binding

import app.binding.CustomerItemBinding
import android.graphics.Color
import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.databinding.ViewDataBinding
import callback.ClickCallback
import callback.ClickListener
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.lanteno.dad.surplus.R
import com.lanteno.dad.surplus.model.data.beans.CustomerBean
import com.lanteno.dad.surplus.utils.AppUtils
import presenter.ItemPresenter

open class CustomerListItemBindingImpl private constructor(root: View, bindings: Array<Any?>) : CustomerItemBinding(
    root, bindings[1] as TextView,
    bindings[0] as LinearLayoutCompat
), ClickCallback {

    constructor(root: View) : this(root, mapBindings(null, root, 4, null, viewsWithIds))

    companion object {
        val viewsWithIds = SparseIntArray().apply {
            put(R.id.customerImg, 2)
            put(R.id.customerNameTv, 3)
        }
    }

    var dirtyFlags: Long = -1L
    val clickListener: ClickListener

    override fun hasPendingBindings(): Boolean = synchronized(this) { dirtyFlags != 0L }

    init {
        nameView.setTag(null)
        infoLayout.setTag(null)
        setRootTag(root)
        clickListener = ClickListener(this, 1)
        synchronized(this) { dirtyFlags = 4L }
        requestRebind()
    }

    override fun setVariable(variableId: Int, value: Any?): Boolean {
        return when (variableId) {
            3 -> { customer = value as CustomerBean?; synchronized(this) { dirtyFlags = dirtyFlags or 2L }; notifyPropertyChanged(3); requestRebind(); true }
            8 -> { setItemP(value as ItemPresenter<Any?>?); true }
            else -> false
        }
    }

    /**
     * Reads itemPresenter and customer at click time, so the latest values are used without a
     * rebind. A null presenter makes the click do nothing.
     */
    override fun onClick(sourceId: Int, view: View?) { itemPresenter?.onItemClick(view, customer) }

    override fun executeBindings() {
        var dirtyFlags = 0L
        synchronized(this) { dirtyFlags = this.dirtyFlags; this.dirtyFlags = 0L }
        val customer = customer
        // Bit 1 (the presenter) is in neither mask, so setItemP alone updates no view; the
        // presenter is read only in onClick.
        val itemDirty = dirtyFlags and 6L
        val onClickListener = dirtyFlags and 4L
        if (onClickListener != 0L) nameView.setOnClickListener(clickListener)
        if (itemDirty != 0L) {
            val view = infoLayout
            val ctx = infoLayout.context
            // These lookups run on every pass and throw if the layout lacks any of the three ids.
            // The local nameView here shadows the binding's field.
            val targetView = view.findViewById<ImageView>(R.id.customerImg)!!
            val nameView = infoLayout.findViewById<TextView>(R.id.customerNameTv)!!
            val btnView = infoLayout.findViewById<TextView>(R.id.customerBtn)!!
            val options = RequestOptions().placeholder(R.drawable.ic_loading_img)
                .error(R.drawable.ic_failed_img)
                .transform(CenterCrop(), RoundedCorners(AppUtils.dpToPx(ctx, 20f)))
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
            // customer!! throws when customer is null. The customer must therefore be set before
            // the first pass, which bit 4 from init triggers.
            Glide.with(targetView).load(customer!!.imgUrl).apply(options).into(targetView)
            nameView.text = customer.tableName
            // Status 0 shows Offline and any other status shows Chat, but only status 1 enables
            // the button. For example, status 2 shows Chat yet stays disabled.
            btnView.text = if (customer.status == 0) "Offline" else "Chat"
            btnView.isEnabled = customer.status == 1
            // In Kotlin, -1 % 2 is -1, so negative odd indexes get the second color, as do
            // positive odd ones such as 3.
            infoLayout.setBackgroundColor(Color.parseColor(if (customer.index % 2 == 0) "#1B0029" else "#311142"))
        }
    }

    override fun setItemP(itemPresenter: ItemPresenter<Any?>?) { this.itemPresenter = itemPresenter; synchronized(this) { dirtyFlags = dirtyFlags or 1L }; notifyPropertyChanged(8); requestRebind() }

    override fun invalidateAll() {
        synchronized(this) {
            dirtyFlags = 4L
        }
        requestRebind()
    }

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean = false
}
