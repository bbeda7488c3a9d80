/*
 * Binds a BigWin bean onto a six-view list item and routes taps on the root layout to an
 * ItemPresenter. setVariable and setItemP store a value, set a bit in dirtyFlags under the object
 * lock and request a rebind. executeBindings later takes and clears those bits in one locked step
 * and updates only what they cover. Bit 1 marks the presenter, bit 2 the bean, and bit 4 a full
 * pass set at creation and by invalidateAll. Clicks reach onClick through clickListener, which
 * reads the presenter and bean at tap time.
 */
package binding

import app.binding.BigWinItemBinding
import app.adapter.ViewBindingAdapters
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.ViewDataBinding
import app.text.TextBindingAdapter
import callback.ClickCallback
import callback.ClickListener
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.CenterInside
import com.bumptech.glide.request.RequestOptions
import com.lanteno.dad.surplus.R
import com.lanteno.dad.surplus.model.data.beans.BigWin
import com.lanteno.dad.surplus.ui.widget.RoundedImageView
import com.lanteno.dad.surplus.ui.widget.RubikTextView
import com.lanteno.dad.surplus.ui.widget.gradient.GradientRubikTextView
import presenter.ItemPresenter

open class BigWinItemBindingImpl private constructor(root: View, bindings: Array<Any?>) :
    BigWinItemBinding(
        root,
        bindings[0] as ConstraintLayout,
        bindings[1] as RoundedImageView,
        bindings[5] as RubikTextView,
        bindings[3] as RoundedImageView,
        bindings[4] as GradientRubikTextView,
        bindings[2] as RubikTextView
    ), ClickCallback {

    /**
     * mapBindings fills six slots from the root view, and the private constructor casts them in
     * slot order 0, 1, 5, 3, 4, 2 to match the base class's parameter order.
     */
    constructor(root: View) : this(root, mapBindings(null, root, 6, null, null))

    var dirtyFlags: Long = -1L
    val clickListener: ClickListener

    override fun hasPendingBindings(): Boolean = synchronized(this) { dirtyFlags != 0L }

    init {
        rootLayout.setTag(null)
        leftImage.setTag(null)
        subtitleView.setTag(null)
        rightImage.setTag(null)
        gradientView.setTag(null)
        amountView.setTag(null)
        setRootTag(root)
        clickListener = ClickListener(this, 1)
        // Replaces the -1 start value with bit 4 alone, so the first executeBindings both fills
        // the views and attaches the click listener.
        synchronized(this) { dirtyFlags = 4L }
        requestRebind()
    }

    override fun setVariable(variableId: Int, value: Any?): Boolean {
        return when (variableId) {
            8 -> { setItemP(value as ItemPresenter<Any?>?); true }
            // Id 3 stores the bean directly and sets bit 2, which executeBindings tests through
            // its mask 6; any other id returns false without changing state.
            3 -> { bigWin = value as BigWin?; synchronized(this) { dirtyFlags = dirtyFlags or 2L }; notifyPropertyChanged(3); requestRebind(); true }
            else -> false
        }
    }

    override fun executeBindings() {
        var iconUrl: String? = null
        var vipLevel: String? = null
        var winTimes: String? = null
        var gameName: String? = null
        var avatarUrl: String? = null
        var timesColor: String? = null
        var dirtyFlags = 0L
        synchronized(this) { dirtyFlags = this.dirtyFlags; this.dirtyFlags = 0L }
        val bigWin = bigWin
        // Mask 6 covers a new bean (2) and the full pass (4). With flags 2 the views refresh but
        // the listener is not reattached, since 2 and 4 is 0.
        val itemDirty = dirtyFlags and 6L
        if (itemDirty != 0L) {
            // With a null bean every local stays null, so the text setters and image loaders below
            // receive nulls.
            if (bigWin != null) { winTimes = bigWin.winTimesDes(); vipLevel = bigWin.vipLevelDes(); avatarUrl = bigWin.avatarUrl; gameName = bigWin.gameName; timesColor = bigWin.winTimesColor(); iconUrl = bigWin.icon }
        }
        val listenerDirty = dirtyFlags and 4L
        if (listenerDirty != 0L) rootLayout.setOnClickListener(clickListener)
        if (itemDirty != 0L) {
            // An empty or null icon cancels any Glide request on the view and shows the
            // placeholder, so a recycled row does not keep an earlier icon.
            if (!iconUrl.isNullOrEmpty()) {
                val options = RequestOptions().placeholder(R.drawable.ic_big_win_place_holder)
                    .transform(CenterInside())
                    .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                Glide.with(leftImage).load(iconUrl).apply(options).into(leftImage)
            } else {
                Glide.with(leftImage).clear(leftImage)
                leftImage.setImageResource(R.drawable.ic_big_win_place_holder)
            }
            TextBindingAdapter.setText(subtitleView, gameName)
            ViewBindingAdapters.loadAvatar(rightImage, avatarUrl)
            TextBindingAdapter.setText(gradientView, vipLevel)
            TextBindingAdapter.setText(amountView, winTimes)
            ViewBindingAdapters.bindTextColor(amountView, timesColor)
        }
    }

    /**
     * Bit 1 is not tested in executeBindings; the presenter is read only here, and a null
     * presenter ignores the tap.
     */
    override fun onClick(sourceId: Int, view: View?) { itemPresenter?.onItemClick(view, bigWin) }

    override fun setItemP(itemPresenter: ItemPresenter<Any?>?) { this.itemPresenter = itemPresenter; synchronized(this) { dirtyFlags = dirtyFlags or 1L }; notifyPropertyChanged(8); requestRebind() }

    override fun invalidateAll() {
        synchronized(this) {
            dirtyFlags = 4L
        }
        requestRebind()
    }

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean = false
}
