/*
 * Binds one SupportFundClaim day entry to its card: container alpha, icon visibility, amount and
 * day texts, selected style and a status image. A claim set through setVariable id 3 marks its bit
 * and requests a rebind. executeBindings then takes and clears the flags under the lock and writes
 * every view in one pass. The init block clears view tags and seeds the first-pass bit, so the
 * views are written once even before any claim arrives.
 */
package binding

import app.binding.SupportFundClaimBinding
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.ViewDataBinding
import com.lanteno.dad.surplus.model.data.beans.SupportFundClaim
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout
import presenter.ItemPresenter
import app.adapter.ViewBindingAdapters
import app.text.TextBindingAdapter
/**
 * Bits: 2 for the claim, 4 for the initial bind; mask 6 covers both. The presenter is accepted but
 * sets no bit.
 */
open class FundDayItemBindingImpl private constructor(
    mContainingView: View,
    bindings: Array<Any?>
) : SupportFundClaimBinding(
    mContainingView,
    bindings[1] as QMUIRoundLinearLayout,
    bindings[4] as ImageView,
    bindings[3] as ImageView
) {

    /**
     * The -1 from this initializer runs before init, which then replaces it with 4.
     */
    private var dirtyFlags: Long = -1L

    val amountText: TextView
    val dayText: TextView

    /**
     * Six slots with no id map: index 0 is the root ConstraintLayout and 1 to 5 are the bound
     * views.
     */
    constructor(view: View)
        : this(view, mapBindings(null, view, 6, null, null))

    init {
        this.container.tag = null
        iconLeft.tag = null
        (bindings[0] as ConstraintLayout).tag = null
        // These two views are fields of this class only, not passed to the superclass.
        this.amountText = bindings[2] as TextView
        this.amountText.tag = null
        this.dayText = bindings[5] as TextView
        this.dayText.tag = null
        this.iconRight.tag = null

        setRootTag(mContainingView)
        synchronized(this) {
            // Assigned, not ORed, so the -1 start is dropped; 4 and 6 gives 4, so the first pass
            // writes every view.
            dirtyFlags = 4L
        }
        requestRebind()
    }

    /**
     * Left empty, so setting the presenter never triggers a rebind for this item.
     */
    override fun setItemP(m: ItemPresenter<Any?>?) {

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
        var flag = false
        var currentDirtyFlags: Long = 0
        var statusImgVisibility = 0
        var dayMissedVisibility = 0
        var statusImg = 0
        var containerAlpha = 0.0f
        var dayDes: String? = null
        // This local shadows the amountText view property, which is why the view writes below use
        // this.
        var amountText: String? = null

        synchronized(this) {
            // Clearing under the lock means a claim set during the pass marks bit 2 again and
            // schedules another rebind.
            currentDirtyFlags = dirtyFlags
            dirtyFlags = 0L
        }
        val currentClaim = mClaim

        // The views are written even when the claim is null, which resets alpha to 0 (fully
        // transparent), status image 0, null texts and unselected style.
        if ((currentDirtyFlags and 6L) != 0L) {
            if (currentClaim != null) {
                // Example: flags 2 after a claim change give 2 and 6 = 2, which is nonzero, so all
                // seven values are read and written.
                flag = currentClaim.daySelected()
                amountText = currentClaim.amountDes()
                statusImgVisibility = currentClaim.statusImgVisibility()
                dayDes = currentClaim.dayDes()
                dayMissedVisibility = currentClaim.dayMissedVisibility()
                containerAlpha = currentClaim.dayAlpha()
                statusImg = currentClaim.statusImg()
            }

            this.container.alpha = containerAlpha
            this.iconLeft.visibility = dayMissedVisibility
            TextBindingAdapter.setText(this.amountText, amountText)
            ViewBindingAdapters.setSelectedStyle(this.dayText, flag)
            TextBindingAdapter.setText(this.dayText, dayDes)
            ViewBindingAdapters.setImageRes(this.iconRight, statusImg)
            this.iconRight.visibility = statusImgVisibility
        }

    }

    /**
     * Id 8 returns true although it stores nothing, so the caller sees the presenter as accepted.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        if (8 == variableId) {
            setItemP(variable as ItemPresenter<Any?>?)
            return true
        }
        if (3 == variableId) {
            mClaim = variable as SupportFundClaim?
            synchronized(this) {
                // ORed so a pending first-pass bit survives: 4 or 2 gives 6.
                dirtyFlags = dirtyFlags or 2L
            }
            notifyPropertyChanged(3)
            requestRebind()
            return true
        }
        return false
    }

    override fun invalidateAll() {
        synchronized(this) {
            // Mask 6 still matches 4, so every view is rewritten even with an unchanged claim.
            dirtyFlags = 4L
        }
        requestRebind()
    }

    /**
     * No observable fields are registered, so no field change triggers a rebind.
     */
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean = false
}
