/*
 * Binds a CashbackBean and an item presenter to the cashback card's views, and sends claim-button
 * clicks to the presenter. setVariable and setItemP store a value, set a dirty bit and request a
 * rebind. executeBindings then takes and clears those bits under the lock, and writes texts,
 * progress, visibility, the icon and a new claim grid when the cashback bit or the full-rebind bit
 * is set. The click listener is attached only on a full rebind, and onClick reads the presenter
 * and cashback current at click time.
 */
package binding

import app.binding.CashbackBinding
import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lanteno.dad.surplus.R
import com.lanteno.dad.surplus.model.data.beans.CashbackBean
import com.lanteno.dad.surplus.model.data.beans.CashbackClaim
import com.lanteno.dad.surplus.ui.widget.gradient.GradientLinearLayout
import app.adapter.BaseAdapter2
import app.adapter.ViewBindingAdapters
import app.text.TextBindingAdapter
import callback.ClickCallback
import callback.ClickListener
import presenter.ItemPresenter
/**
 * Binds the cashback card. It is also the click handler for the single claim-button listener.
 */
open class ActCashbackItemBindingImpl private constructor(
    rootView: View,
    bindings: Array<Any?>,
) : CashbackBinding(
    rootView,
    bindings[8] as ProgressBar,
    bindings[5] as TextView,
    bindings[12] as TextView,
    bindings[10] as LinearLayoutCompat,
    bindings[11] as TextView,
    bindings[9] as RecyclerView,
    bindings[7] as ImageView,
    bindings[2] as TextView,
    bindings[3] as TextView,
    bindings[1] as TextView,
    bindings[4] as TextView,
    bindings[13] as TextView,
    bindings[6] as TextView
), ClickCallback {

    /**
     * Dirty bits: 0x1 cashback, 0x2 itemP, 0x4 full rebind.
     */
    var _dirtyFlags: Long = -0x1

    /**
     * Built with this binding as the callback and source id 1; onClick ignores the id.
     */
    val mCallback5: ClickListener

    /**
     * Slot 14 is the only id-only view (remainLayout); slots 0 to 13 are the root and the views
     * whose tags are cleared in init.
     */
    constructor(view: View) : this(view, mapBindings(null, view, 15, null, sViewsWithIds))

    /**
     * Clearing the tags after lookup keeps binding tags from later showing up as view tags.
     */
    init {
        (bindings[0] as GradientLinearLayout).setTag(null)
        this.amountText.setTag(null)
        this.balanceText.setTag(null)
        this.cashbackIcon.setTag(null)
        this.countText.setTag(null)
        this.hintText.setTag(null)
        this.infoLayout.setTag(null)
        this.progressBar.setTag(null)
        this.rewardList.setTag(null)
        this.ruleText.setTag(null)
        this.statusText.setTag(null)
        this.timeText.setTag(null)
        this.tipText.setTag(null)
        this.titleText.setTag(null)
        setRootTag(rootView)
        // Assigned before requestRebind, so the full-rebind pass never attaches a null listener.
        this.mCallback5 = ClickListener(this, 1)
        synchronized(this) {
            // Only the full-rebind bit is set, so the first pass writes every view and attaches
            // the listener even while cashback is still null.
            _dirtyFlags = 4
        }
        requestRebind()
    }

    /**
     * Reads the flags under the same lock that setVariable and executeBindings use.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (_dirtyFlags != 0L) {
                return true
            }
        }
        return false
    }

    /**
     * Id 3 is the cashback and sets 0x1; id 8 goes through setItemP. Any other id changes nothing
     * and returns false.
     */
    override fun setVariable(variable: Int, any: Any?): Boolean  {
        when(variable) {
            3 -> {
                this.cashback = any as CashbackBean?
                synchronized(this) {
                        _dirtyFlags = _dirtyFlags or 0x1
                }
                notifyPropertyChanged(3)
                super.requestRebind()
            }
            8 -> {
                setItemP(any as ItemPresenter<Any?>?)
            }
            else -> return false
        }
        return true
    }

    /**
     * Sets 0x2, but no block in executeBindings tests 0x2, so the rebind that follows writes
     * nothing. The presenter is read only in onClick.
     */
    public override fun setItemP(itemP: ItemPresenter<Any?>?) {
        this.item = itemP
        synchronized(this) {
                _dirtyFlags = _dirtyFlags or 0x2
        }
        notifyPropertyChanged(8)
        super.requestRebind()
    }

    /**
     * The source id is ignored because only one listener is routed here. The click is dropped
     * while itemP is null.
     */
    override fun onClick(sourceId: Int, view: View) {
        // Both are read when the click happens; a null cashback is passed on as is.
        val itemP = item
        val cashback = cashback
        if (itemP != null) {
            itemP.onItemClick(view, cashback)
        }
    }

    override fun executeBindings() {
        var currentDirtyFlags: Long
        // Swapping the flags under the lock means a bit set during this pass is kept for the next
        // pass.
        synchronized(this) {
                currentDirtyFlags = _dirtyFlags
                _dirtyFlags = 0
        }
        val cashback: CashbackBean? = this.cashback

        var totalRateDes: String? = null
        var countDownDes: String? = null
        var startCa: String? = null
        var claims: ArrayList<CashbackClaim>? = null
        var cashbackDes: String? = null
        // These defaults are what the views get when cashback is null.
        var dayProgress = 0
        var orderIdDes: String? = null
        var vipLevelDes: String? = null
        var claimBtnText: String? = null
        var countDownVisibility = 0
        var remainDes: String? = null
        var amountDes: String? = null
        var claimBtnEnabled = false
        var icon = 0

        // With a null cashback, every text is null, progress is 0, the button is disabled, and
        // visibility is 0 (View.VISIBLE).
        if ((currentDirtyFlags and 0x5L) != 0L && cashback != null) {
            totalRateDes = cashback.totalRateDes()
            countDownDes = cashback.countDownDes()
            startCa = cashback.startCa
            claims = cashback.claims
            cashbackDes = cashback.cashbackDes()
            dayProgress = cashback.dayProgress
            orderIdDes = cashback.orderIdDes()
            vipLevelDes = cashback.vipLevelDes()
            claimBtnText = cashback.claimBtnText()
            countDownVisibility = cashback.countDownVisibility()
            remainDes = cashback.remainDes()
            amountDes = cashback.amountDes()
            claimBtnEnabled = cashback.claimBtnEnabled()
            icon = cashback.icon
        }

        // 0x5 is cashback 0x1 plus full 0x4. Example: after setVariable(3, bean) the flags are
        // 0x1, and 0x1 and 0x5 is 1, so every view is written. After only setItemP the flags are
        // 0x2, and 0x2 and 0x5 is 0, so nothing is written.
        if ((currentDirtyFlags and 0x5L) != 0L) {
            progressBar.setProgress(dayProgress)
            TextBindingAdapter.setText(hintText, totalRateDes)
            titleText.setEnabled(claimBtnEnabled)
            TextBindingAdapter.setText(titleText, claimBtnText)
            infoLayout.setVisibility(countDownVisibility)
            TextBindingAdapter.setText(amountText, countDownDes)
            // A new 5-column grid manager and a new adapter are created on every content rebind,
            // so each bind replaces the list state with a fresh adapter over claims.
            rewardList.layoutManager = GridLayoutManager(rewardList.context, 5)
            // Each cell inflates cashback_day_item. That layout is presumably bound by
            // CashbackClaimItemBinding2.
            rewardList.adapter = BaseAdapter2(rewardList.context, R.layout.cashback_day_item, claims)
            // Receives 0 as the resource when cashback is null.
            ViewBindingAdapters.setImageRes(cashbackIcon, icon)
            TextBindingAdapter.setText(timeText, amountDes)
            TextBindingAdapter.setText(countText, cashbackDes)
            TextBindingAdapter.setText(balanceText, orderIdDes)
            TextBindingAdapter.setText(ruleText, startCa)
            TextBindingAdapter.setText(statusText, remainDes)
            TextBindingAdapter.setText(tipText, vipLevelDes)
        }
        // The claim listener is attached once, on full rebind. Whether the button is enabled is
        // handled separately, above.
        if ((currentDirtyFlags and 0x4L) != 0L) {
            titleText.setOnClickListener(mCallback5)
        }
    }

    companion object {

        /**
         * JvmField makes this a plain static field for Java callers.
         */
        @JvmField
        val sViewsWithIds: SparseIntArray = SparseIntArray()

        init {
            sViewsWithIds.put(R.id.remainLayout, 14)
        }
    }

    /**
     * Replaces any pending bits with 4, which passes both the 0x5 and 0x4 tests, so the whole card
     * is rewritten.
     */
    override fun invalidateAll() {
        synchronized(this) {
            _dirtyFlags = 4
        }
        requestRebind()
    }

    /**
     * No observable fields are tracked, so a field change never triggers a rebind.
     */
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean = false
}
