package binding

import app.binding.WinBoostItemBinding
import app.adapter.ViewBindingAdapters
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.ViewDataBinding
import app.text.TextBindingAdapter
import com.lanteno.dad.surplus.model.data.beans.WinBoostClaim
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout
import presenter.ItemPresenter

/**
 * Binding for one day in the win-boost claim row; dirty bit 0x2 is the claim, 0x4 the initial
 * bind.
 */
open class WinBoostDayItemBindingImpl constructor( view: View, bindings: Array<Any?>
) : WinBoostItemBinding(view,  (bindings[1] as QMUIRoundLinearLayout),  (bindings[3] as ImageView),  (bindings[4] as ImageView) ) {

    var mDirtyFlags: Long = -1
    val amountText: TextView
    val dayText: TextView

    /**
     * Six bound views: root, container, amount text, left icon, right icon, day text.
     */
    constructor(view: View) : this(view, mapBindings(null, view, 6, null, null))

    init {
        this.container.tag = null
        this.leftIcon.tag = null
        (bindings[0] as ConstraintLayout).tag = null
        this.amountText = (bindings[2] as TextView)
        this.amountText.tag = null
        this.dayText = (bindings[5] as TextView)
        this.dayText.tag = null
        this.rightIcon.tag = null
        setRootTag(view)
        synchronized(this) {
            mDirtyFlags = 0x4L
        }
        requestRebind()
    }


    //region variable binding
    // variable ids: 8 is the item presenter, 3 the claim
    override fun setVariable(variableId: Int, variable:
        Any?
    ): Boolean {
        var variableSet = true
        if (8 == variableId) {
            setItemP(variable as ItemPresenter<Any?>?)
        } else if (3 == variableId) {
            this.claim = variable as WinBoostClaim?
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x2L
            }
            notifyPropertyChanged(3)
            requestRebind()
        } else {
            variableSet = false
        }
        return variableSet
    }
    //endregion


    override fun setItemP(itemP: ItemPresenter<Any?>?) {
    }

    override fun executeBindings() {
        var dirtyFlags: Long
        var claimDaySelected = false
        var amountStr: String? = null
        var rightIconVisibility = 0
        var dayStr: String? = null
        var leftIconVisibility = 0
        // With no claim bound, alpha stays 0, so the whole container is invisible until a claim
        // arrives.
        var claimDayAlpha = 0.0f
        var rightIconImgRes = 0
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0L
        }
        val claim = this.claim
        // All display values come from the claim's own helpers; when it is null they keep their
        // zero defaults.
        if ((dirtyFlags and 0x6L) != 0L && claim != null) {
            claimDaySelected = claim.daySelected()
            amountStr = claim.amountDes()
            rightIconVisibility = claim.statusImgVisibility()
            dayStr = claim.dayDes()
            leftIconVisibility = claim.dayMissedVisibility()
            claimDayAlpha = claim.dayAlpha()
            rightIconImgRes = claim.statusImg()
        }
        if ((dirtyFlags and 0x6L) != 0L) {
            this.container.alpha = claimDayAlpha
            // The claim helpers return platform visibility constants; 0 (VISIBLE) is the default
            // with no claim.
            this.leftIcon.setVisibility(leftIconVisibility)
            TextBindingAdapter.setText(
                this.amountText,
                amountStr
            )
            ViewBindingAdapters.run { dayText.setViewSelected(claimDaySelected) }
            TextBindingAdapter.setText(
                this.dayText,
                dayStr
            )
            // The image is set before visibility, so a hidden icon still holds the latest
            // resource.
            ViewBindingAdapters.setImageRes(
                this.rightIcon,
                rightIconImgRes
            )
            this.rightIcon.setVisibility(rightIconVisibility)
        }

    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return mDirtyFlags != 0L
        }
    }



    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x4L
        }
        requestRebind()
    }

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean = false
}
