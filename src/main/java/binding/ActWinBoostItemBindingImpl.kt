/*
 * Binds a WinTradeBoostBean and an ItemPresenter to a boost card. The card shows texts, day
 * progress, claim-button state, a countdown row, a status icon and color, and a five-column day
 * grid filled from the bean's claims. Setting the bean (id 3) raises bit 1, and setting the
 * presenter (id 8 or setItemP) raises bit 2; both request a rebind. executeBindings redraws the
 * views under mask 5 and attaches mClickListener to the claim button only under bit 4. A tap on
 * that button returns through onClick, which passes the current bean to the presenter.
 */
package binding

import app.binding.WinTradeBoostBinding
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
import com.lanteno.dad.surplus.model.data.beans.WinBoostClaim
import com.lanteno.dad.surplus.model.data.beans.WinTradeBoostBean
import com.lanteno.dad.surplus.ui.widget.gradient.GradientLinearLayout
import presenter.ItemPresenter
import callback.ClickCallback
import callback.ClickListener
import app.adapter.BaseAdapter2
import app.adapter.ViewBindingAdapters
import app.text.TextBindingAdapter
/**
 * Bits: 1 for the boost bean, 2 for the presenter, 4 for the initial bind. Mask 5 rebinds views
 * when data changes, and mask 4 sets the click listener only once.
 */
open class ActWinBoostItemBindingImpl private constructor(
    mContainingView: View,
    bindings: Array<Any?>
) : WinTradeBoostBinding(
    mContainingView,
    bindings[2] as TextView,
    bindings[6] as ProgressBar,
    bindings[3] as TextView,
    bindings[10] as TextView,
    bindings[8] as LinearLayoutCompat,
    bindings[9] as TextView,
    bindings[16] as TextView,
    bindings[7] as RecyclerView,
    bindings[4] as ImageView,
    bindings[1] as TextView,
    bindings[5] as TextView
), ClickCallback {
    // The tree's names of the base class's views, which the code below reads.
    private val c_prog: ProgressBar get() = progressBar
    private val claimButton: TextView get() = tvAmount
    private val levelLine: LinearLayoutCompat get() = categoryLayout
    private val validBetDetail: RecyclerView get() = gameRecycler
    private val winBoostStatus: ImageView get() = ivIcon
    private val winDate: TextView get() = tvFootnote

    companion object {

        /**
         * Views without expressions take slots 11–16, after the tagged views at 0–10.
         */
        private val viewIdIndexes = SparseIntArray().apply {
            this.put(R.id.dateTips ,11 )
            this.put(R.id.validBetTips ,12 )
            this.put(R.id.boostRateTips ,13 )
            this.put(R.id.statusTips ,14 )
            this.put(R.id.extraTips ,15 )
            this.put(R.id.extraDetailTv ,16 )
        }
    }

    /**
     * Holds every bit until init replaces it with 4, the initial-bind bit.
     */
    private var dirtyFlags: Long = -1L

    /**
     * Built with this binding as its callback and id 1; onClick never reads that id.
     */
    val mClickListener: ClickListener

    /**
     * Slot count 17 is one past the largest index, 16.
     */
    constructor(view: View) : this(
        view,
        mapBindings(null, view, 17, null, viewIdIndexes)
    )

    init {
        this.tvTitle.tag = null
        this.c_prog.tag = null
        this.tvSubtitle.tag = null
        this.claimButton.tag = null
        this.levelLine.tag = null
        this.tvLabel.tag = null
        this.validBetDetail.tag = null
        this.winBoostStatus.tag = null
        (bindings[0] as GradientLinearLayout).tag = null
        this.winDate.tag = null
        this.tvMore.tag = null
        setRootTag(mContainingView)
        // Must be created before requestRebind, because the first pass under bit 4 hands it to
        // setOnClickListener.
        this.mClickListener = ClickListener(this, 1)
        synchronized(this) {
            dirtyFlags = 4L
        }
        requestRebind()
    }

    /**
     * The bean is read at click time, so the click always reports the current item; a null
     * presenter ignores the click.
     */
    override fun onClick(sourceId: Int, view: View) {
        val presenter = itemPresenter
        val boost = winTradeBoost
        if (presenter != null) {
            presenter.onItemClick(view, boost)
        }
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
        var presentDirtyFlags: Long = 0
        var countDownText: String? = null
        var claims: List<WinBoostClaim>? = null
        var statusText: String? = null
        var validBetText: String? = null
        var dayProgress = 0
        var statusColor: String? = null
        var dateText: String? = null
        var claimBtnText: String? = null
        var countDownVisibility = 0
        var icon = 0
        var claimBtnEnabled = false
        var boostRateText: String? = null
        synchronized(this) {
            presentDirtyFlags = dirtyFlags
            // Clearing inside the lock keeps any bit that setVariable or setItemP raises during
            // this pass, so that change is applied on the next pass.
            dirtyFlags = 0
        }
        val presentBoost = winTradeBoost

        // With a null bean the views reset to defaults: null texts, progress 0, button disabled,
        // visibility 0 and icon 0.
        if ((presentDirtyFlags and 5L) != 0L && presentBoost != null) {
            // These bean methods run on every pass under mask 5, so the views show the bean's
            // values at bind time, not at the time it was set.
            countDownText = presentBoost.countDownDes()
            claims = presentBoost.claims
            statusText = presentBoost.statusDes()
            validBetText = presentBoost.validBetDes()
            dayProgress = presentBoost.dayProgress
            statusColor = presentBoost.statusColor()
            dateText = presentBoost.dateDes()
            claimBtnText = presentBoost.claimBtnText()
            countDownVisibility = presentBoost.countDownVisibility()
            claimBtnEnabled = presentBoost.claimBtnEnabled()
            boostRateText = presentBoost.boostRateDes()
            icon = presentBoost.icon
        }

        // The presenter bit 2 lies outside both mask 5 and mask 4. A pass with flags 2, caused
        // only by setItemP, therefore changes no view, and the presenter is read at click time
        // instead.
        if ((presentDirtyFlags and 5L) != 0L) {
            TextBindingAdapter.setText(this.tvTitle, validBetText)
            this.c_prog.progress = dayProgress
            TextBindingAdapter.setText(this.tvSubtitle, boostRateText)
            this.claimButton.isEnabled = claimBtnEnabled
            TextBindingAdapter.setText(this.claimButton, claimBtnText)
            this.levelLine.visibility = countDownVisibility
            TextBindingAdapter.setText(this.tvLabel, countDownText)

            // A fresh five-column grid and adapter are built on every data change, so the day list
            // always matches the current claims, even if that list is null.
            val dayRec = this.validBetDetail
            dayRec.layoutManager = GridLayoutManager(dayRec.context, 5)
            dayRec.adapter = BaseAdapter2(dayRec.context, R.layout.win_boost_day_item, claims)

            ViewBindingAdapters.setImageRes(this.winBoostStatus, icon)
            TextBindingAdapter.setText(this.winDate, dateText)
            TextBindingAdapter.setText(this.tvMore, statusText)
            ViewBindingAdapters.setTextColor(this.tvMore, statusColor)
        }

        // Only init and invalidateAll raise bit 4, so the listener is attached once per full
        // rebind. It keeps working across bean changes because onClick reads the bean when tapped.
        if ((presentDirtyFlags and 4L) != 0L) {
            this.claimButton.setOnClickListener(this.mClickListener)
        }

    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        val variableSet = true
        if (3 == variableId) {
            // winTradeBoost is assigned directly, so this branch raises bit 1, notifies id 3 and
            // requests the rebind itself.
            winTradeBoost = variable as WinTradeBoostBean?
            synchronized(this) {
                dirtyFlags = dirtyFlags or 1L
            }
            notifyPropertyChanged(3)
            requestRebind()
        } else {
            // Any id other than 3 or 8 is rejected with false.
            if (8 != variableId) {
                return false
            }

            // The cast does not check the presenter's type argument; a value that is not an
            // ItemPresenter throws ClassCastException.
            setItemP(variable as ItemPresenter<Any?>?)
        }

        return variableSet
    }

    /**
     * Raises only bit 2, which redraws nothing but still makes hasPendingBindings true until the
     * next pass clears it.
     */
    override fun setItemP(p: ItemPresenter<Any?>?) {
        this.itemPresenter = p

        synchronized(this) {
            dirtyFlags = dirtyFlags or 2L
        }

        notifyPropertyChanged(8)
        requestRebind()
    }

    /**
     * Flag 4 falls within both mask 5 and mask 4, so the next pass redraws every view and attaches
     * the click listener again.
     */
    override fun invalidateAll() {
        synchronized(this) {
            dirtyFlags = 4L
        }
        requestRebind()
    }

    /**
     * No observable fields are registered, so this never causes a rebind.
     */
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean = false
}
