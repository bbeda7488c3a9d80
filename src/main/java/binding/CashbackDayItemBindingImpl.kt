/*
 * Binds one cashback day row from a CashbackClaim. The claim's derived values set the day layout's
 * alpha, the icon's visibility, the amount and day texts, the day view's selected state, and the
 * arrow's image and visibility. Setting the claim (variable 3) marks bit 0x2 and requests a
 * rebind, while invalidateAll marks the full-rebind bit 0x4. executeBindings clears the flags
 * under the lock and redraws only when either bit is set. The presenter variable (8) is accepted
 * but stored nowhere, so it never causes a redraw.
 */
package binding

import app.binding.CashbackClaimItemBinding
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.ViewDataBinding
import com.lanteno.dad.surplus.model.data.beans.CashbackClaim
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout
import app.adapter.ViewBindingAdapters
import app.text.TextBindingAdapter
import presenter.ItemPresenter
open class CashbackDayItemBindingImpl private constructor(
    rootView: View,
    bindings: Array<Any?>,
) : CashbackClaimItemBinding(
    rootView,
    bindings[1] as QMUIRoundLinearLayout,
    bindings[3] as ImageView,
    bindings[4] as ImageView
) {

    /**
     * Starts at -1 and is replaced by 4 in init, which runs after this initializer in declaration
     * order.
     */
    var _dirtyFlags: Long = -0x1

    val amountView: TextView

    val dayView: TextView

    /**
     * The array has six slots: 0 is the root, 1 the day layout, 2 the amount text, 3 and 4 the two
     * images handed to the parent, and 5 the day text.
     */
    constructor(view: View) : this(view, mapBindings(null, view, 6, null, null))

    init {
        (bindings[0] as ConstraintLayout).setTag(null)
        this.amountView = (bindings[2] as TextView).apply {
            setTag(null)
        }
        this.arrow.setTag(null)
        this.dayView = (bindings[5] as TextView).apply {
            setTag(null)
        }
        this.icon.setTag(null)
        this.dayLayout.setTag(null)
        setRootTag(rootView)
        synchronized(this) {
            _dirtyFlags = 4
        }
        requestRebind()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (_dirtyFlags != 0L) {
                return true
            }
        }
        return false
    }

    override fun setVariable(variable: Int, any: Any?): Boolean  {
        when(variable) {
            8 -> {
                setItemP(any as ItemPresenter<Any?>?)
            }
            3 -> {
                this.claim = any as CashbackClaim?
                synchronized(this) {
                        _dirtyFlags = _dirtyFlags or 0x2
                }
                notifyPropertyChanged(3)
                super.requestRebind()
            }
            else -> return false
        }
        // Returns true for both id 8 and id 3, even though id 8 changes nothing.
        return true
    }

    // This layout does not use the presenter.
    override fun setItemP(itemP: ItemPresenter<Any?>?) {}

    override fun executeBindings() {
        var currentDirtyFlags: Long
        synchronized(this) {
                currentDirtyFlags = _dirtyFlags
                _dirtyFlags = 0
        }
        val claim: CashbackClaim? = this.claim

        var daySelected = false
        var amountDes: String? = null
        var statusImgVisibility = 0
        var dayDes: String? = null
        var dayMissedVisibility = 0
        var dayAlpha = 0f
        var statusImg = 0
        // With a null claim the defaults remain, and a rebind still applies them: alpha 0f makes
        // the day layout fully transparent, visibility 0 is View.VISIBLE for both images, the
        // texts are null and the image resource is 0.
        if ((currentDirtyFlags and 0x6L) != 0L && claim != null) {
            daySelected = claim.daySelected()
            amountDes = claim.amountDes()
            statusImgVisibility = claim.statusImgVisibility()
            dayDes = claim.dayDes()
            dayMissedVisibility = claim.dayMissedVisibility()
            dayAlpha = claim.dayAlpha()
            statusImg = claim.statusImg()
        }

        if ((currentDirtyFlags and 0x6L) != 0L) {
            dayLayout.alpha = dayAlpha
            this.icon.setVisibility(dayMissedVisibility)
            TextBindingAdapter.setText(amountView, amountDes)
            ViewBindingAdapters.setSelectedState(dayView, daySelected)
            TextBindingAdapter.setText(dayView, dayDes)
            ViewBindingAdapters.setImageRes(arrow, statusImg)
            arrow.setVisibility(statusImgVisibility)
        }
    }


    override fun invalidateAll() {
        synchronized(this) {
            _dirtyFlags = 4
        }
        requestRebind()
    }

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean = false
}
