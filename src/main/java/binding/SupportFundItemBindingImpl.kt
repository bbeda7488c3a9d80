/*
 * Binds a SupportFundBean into a card: day progress, the claim button's text and enabled state, a
 * countdown, amounts, VIP level, icon, status text and color, and a five-column grid of the fund's
 * claims. Bit 1 marks a new bean, bit 2 a new presenter and bit 4 a full rebind. Setters OR their
 * bit under the lock and request a rebind, and executeBindings takes and clears the bits. Taps on
 * titleView, which holds the claim button text, go to the presenter's onItemChildClick with the
 * current bean.
 */
package binding

import app.binding.SupportFundBinding
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.adapter.BaseAdapter2
import app.adapter.ViewBindingAdapters
import app.text.TextBindingAdapter
import callback.ClickCallback
import callback.ClickListener
import presenter.ItemPresenter
import com.lanteno.dad.surplus.R
import com.lanteno.dad.surplus.model.data.beans.SupportFundBean
import com.lanteno.dad.surplus.model.data.beans.SupportFundClaim
import com.lanteno.dad.surplus.ui.widget.gradient.GradientLinearLayout
import java.util.ArrayList

/**
 * mapBindings fills 12 slots: the base takes slots 7, 11, 9, 10, 6, 8, 2 and 5, slot 0 is the root
 * GradientLinearLayout, and slots 1, 3 and 4 are kept here.
 */
open class SupportFundItemBindingImpl private constructor(view: View, bindings: Array<Any?>) : SupportFundBinding(view, bindings[7] as ProgressBar, bindings[11] as TextView, bindings[9] as LinearLayoutCompat, bindings[10] as TextView, bindings[6] as TextView, bindings[8] as RecyclerView, bindings[2] as TextView, bindings[5] as TextView), ClickCallback {

    @JvmField
    var dirtyFlags: Long = -1

    @JvmField
    val timeView: TextView

    @JvmField
    val vipLevelView: TextView

    @JvmField
    val iconView: ImageView

    @JvmField
    val clickListener: ClickListener

    constructor(view: View) : this(view, mapBindings(null, view, 12, null, null))

    /**
     * Runs after the base constructor, so the base views already exist when their tags are
     * cleared.
     */
    init {
        progressBar.setTag(null)
        titleView.setTag(null)
        buttonLayout.setTag(null)
        amountView.setTag(null)
        percentView.setTag(null)
        recyclerView.setTag(null)
        (bindings[0] as GradientLinearLayout).setTag(null)
        timeView = bindings[1] as TextView
        timeView.setTag(null)
        vipLevelView = bindings[3] as TextView
        vipLevelView.setTag(null)
        iconView = bindings[4] as ImageView
        iconView.setTag(null)
        hintView.setTag(null)
        footerView.setTag(null)
        setRootTag(view)
        // Id 1 is passed in, but onClick ignores it because this is the only listener.
        clickListener = ClickListener(this, 1)
        synchronized(this) {
            dirtyFlags = 4L
        }
        requestRebind()
    }

    override fun setItemP(itemP: ItemPresenter<Any?>?) {
        mItemP = itemP
        synchronized(this) {
            dirtyFlags = dirtyFlags or 2L
        }
        notifyPropertyChanged(8)
        requestRebind()
    }

    override fun onClick(i: Int, view: View?) {
        val itemPres = mItemP
        val bean = mSupportFund
        // A null presenter drops the tap, and a null bean is passed on unchanged.
        if (itemPres != null) {
            itemPres.onItemChildClick(view, bean)
        }
    }

    override fun executeBindings() {
        val dirty = synchronized(this) {
            val flags = dirtyFlags
            dirtyFlags = 0L
            flags
        }
        val supFund = mSupportFund
        // Mask 5 covers a new bean or a full rebind; a presenter change alone (bit 2) leaves the
        // views as they are.
        val fundChanged = dirty and 5L
        var countDownDes: String? = null
        var claims: ArrayList<SupportFundClaim>? = null
        var statusDes: String? = null
        var dayProgress = 0
        var statusColor = 0
        var timeDes: String? = null
        var fundRateDes: String? = null
        var vipLevelDes: String? = null
        var claimBtnText: String? = null
        var icon = 0
        var btnEnabled = false
        var rewardAmountDes: String? = null
        var countDownVisibility = 0
        // With a null bean the defaults still reach the views: progress 0, a disabled button, null
        // texts, visibility 0 (View.VISIBLE) and text color 0, which is fully transparent.
        if (fundChanged != 0L && supFund != null) {
            countDownDes = supFund.countDownDes()
            claims = supFund.claims
            statusDes = supFund.statusDes()
            dayProgress = supFund.dayProgress
            statusColor = supFund.statusColor()
            timeDes = supFund.timeDes()
            fundRateDes = supFund.fundRateDes()
            vipLevelDes = supFund.vipLevelDes()
            claimBtnText = supFund.claimBtnText()
            rewardAmountDes = supFund.rewardAmountDes()
            countDownVisibility = supFund.countDownVisibility()
            btnEnabled = supFund.claimBtnEnabled()
            icon = supFund.icon
        }
        if (fundChanged != 0L) {
            progressBar.setProgress(dayProgress)
            titleView.setEnabled(btnEnabled)
            TextBindingAdapter.setText(titleView, claimBtnText)
            buttonLayout.setVisibility(countDownVisibility)
            TextBindingAdapter.setText(amountView, countDownDes)
            TextBindingAdapter.setText(percentView, rewardAmountDes)
            // Every pass with bit 1 or 4 builds a new five-span GridLayoutManager and a new
            // BaseAdapter2 over claims, replacing the old ones. For example, seven claims fill one
            // row of five and a second row of two.
            recyclerView.setLayoutManager(GridLayoutManager(recyclerView.context, 5))
            recyclerView.setAdapter(BaseAdapter2(recyclerView.context, R.layout.fund_day_item, claims))
            TextBindingAdapter.setText(timeView, timeDes)
            TextBindingAdapter.setText(vipLevelView, vipLevelDes)
            ViewBindingAdapters.setImageRes(iconView, icon)
            TextBindingAdapter.setText(hintView, fundRateDes)
            TextBindingAdapter.setText(footerView, statusDes)
            footerView.setTextColor(statusColor)
        }
        // Only the first bind and invalidateAll attach the listener.
        if ((dirty and 4L) != 0L) {
            titleView.setOnClickListener(clickListener)
        }
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return dirtyFlags != 0L
        }
    }

    /**
     * Id 3 stores the bean and sets bit 1, and id 8 goes through setItemP; other ids return false.
     * The as-casts throw ClassCastException on a value of another type.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        if (3 == variableId) {
            mSupportFund = variable as SupportFundBean?
            synchronized(this) {
                dirtyFlags = dirtyFlags or 1L
            }
            notifyPropertyChanged(3)
            requestRebind()
            return true
        } else if (8 == variableId) {
            setItemP(variable as ItemPresenter<Any?>?)
            return true
        } else {
            return false
        }
    }

    override fun invalidateAll() {
        synchronized(this) {
            dirtyFlags = 4L
        }
        requestRebind()
    }

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean = false
}
