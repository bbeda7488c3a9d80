/*
 * Binds one deposit amount tile from a DepositAmount set under variable id 3 and forwards tile
 * clicks to the item presenter set under id 8. executeBindings reads the amount, reward
 * description, image URL, bonus visibility and selection once. It loads the icon through Glide
 * when a URL is present and attaches the click listener only on a full pass. The bits in
 * dirtyFlags are 0x1 for the presenter, 0x2 for the amount and 0x4 for a full pass from the init
 * block or invalidateAll.
 */
package binding

import app.binding.DepositAmountItemBinding
import app.adapter.ImageTarget
import app.adapter.ViewBindingAdapters
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.ViewDataBinding
import app.text.TextBindingAdapter
import callback.ClickCallback
import callback.ClickListener
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.lanteno.dad.surplus.R
import com.lanteno.dad.surplus.model.data.beans.DepositAmount
import com.lanteno.dad.surplus.ui.widget.RubikTextView
import presenter.ItemPresenter

open class ItemRechargeAmountProBindingImpl private constructor(root: View, bindings: Array<Any?>) :
    DepositAmountItemBinding(
        root,
        bindings[2] as ImageView,
        bindings[3] as RubikTextView,
        bindings[6] as TextView,
        bindings[4] as ImageView,
        bindings[5] as TextView
    ), ClickCallback {
    // The tree's names of the base class's views, which the code below reads.
    private val iconView: ImageView get() = amountIcon
    /**
     * These getters read the base class fields on each access rather than holding their own
     * reference.
     */
    private val arrowView: ImageView get() = moreImg

    constructor(root: View) : this(root, mapBindings(null, root, 7, null, null))

    /**
     * Starts at -1 before the init block runs, because Kotlin runs property initialisers and init
     * blocks in declaration order. init then narrows it to 0x4.
     */
    var dirtyFlags: Long = -1L
    val container: RelativeLayout
    val clickListener: ClickListener

    override fun hasPendingBindings(): Boolean = synchronized(this) { dirtyFlags != 0L }

    init {
        iconView.setTag(null)
        amountView.setTag(null)
        descView.setTag(null)
        arrowView.setTag(null)
        (bindings[0] as ConstraintLayout).setTag(null)
        container = bindings[1] as RelativeLayout
        container.setTag(null)
        trendView.setTag(null)
        setRootTag(root)
        clickListener = ClickListener(this, 1)
        synchronized(this) { dirtyFlags = 4L }
        requestRebind()
    }

    override fun setVariable(variableId: Int, value: Any?): Boolean {
        return when (variableId) {
            3 -> { depositAmount = value as DepositAmount?; synchronized(this) { dirtyFlags = dirtyFlags or 2L }; notifyPropertyChanged(3); requestRebind(); true }
            8 -> { setItemP(value as ItemPresenter<Any?>?); true }
            else -> false
        }
    }

    override fun executeBindings() {
        var dirtyFlags = 0L
        synchronized(this) { dirtyFlags = this.dirtyFlags; this.dirtyFlags = 0L }
        val amount = depositAmount
        // Mask 6 redoes the views for a new amount or a full pass. A presenter change alone (0x1)
        // rewrites nothing, since the presenter is read only when a click arrives.
        val itemDirty = dirtyFlags and 6L
        var isSelected = false
        var rewardDes: String? = null
        var amountStr: String? = null
        var diamondImg: String? = null
        var amountValue = 0
        var bonusVisibility = 0
        // With a null amount the value stays 0, so the amount text reads "0". Bonus visibility 0
        // shows the bonus views, the description is cleared and selection is off.
        if (itemDirty != 0L) { if (amount != null) { rewardDes = amount.depositRewardDes(); amountValue = amount.depositAmount; diamondImg = amount.diamondImg(); bonusVisibility = amount.bonusVisibility(); isSelected = amount.selected }; amountStr = amountValue.toString() }
        val listenerDirty = dirtyFlags and 4L
        if (itemDirty != 0L) {
            // A null or empty URL skips Glide and sets the local diamond drawable directly.
            // Otherwise that same drawable serves as placeholder and error image while the bitmap
            // loads.
            if (!diamondImg.isNullOrEmpty()) {
                val options = RequestOptions().placeholder(R.drawable.ic_diamond_middle)
                    .error(R.drawable.ic_diamond_middle)
                    .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                Glide.with(iconView).asBitmap().load(diamondImg).apply(options).into(ImageTarget(iconView, 1))
            } else {
                iconView.setImageResource(R.drawable.ic_diamond_middle)
            }
            TextBindingAdapter.setText(amountView, amountStr)
            TextBindingAdapter.setText(descView, rewardDes)
            descView.setVisibility(bonusVisibility)
            arrowView.setVisibility(bonusVisibility)
            ViewBindingAdapters.bindSelected(container, isSelected)
            trendView.setVisibility(bonusVisibility)
        }
        // The listener object never changes, so it is attached to the container only on a full
        // pass.
        if (listenerDirty != 0L) container.setOnClickListener(clickListener)
    }

    /**
     * Source id 1 is the only listener here, so the id is ignored. The presenter and amount are
     * read at click time, and a null presenter drops the click.
     */
    override fun onClick(sourceId: Int, view: View?) { itemPresenter?.onItemClick(view, depositAmount) }

    override fun setItemP(itemPresenter: ItemPresenter<Any?>?) { this.itemPresenter = itemPresenter; synchronized(this) { dirtyFlags = dirtyFlags or 1L }; notifyPropertyChanged(8); requestRebind() }

    override fun invalidateAll() {
        synchronized(this) {
            dirtyFlags = 4L
        }
        requestRebind()
    }

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean = false
}
