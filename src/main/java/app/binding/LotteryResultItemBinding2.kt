/*
 * Binds one lottery result row to a LotteryResBean and sends its clicks to an ItemPresenter. The
 * constructor maps 40 views from the inflated tree into an array of slots. It passes most of them
 * to LotteryItemBaseBinding and keeps two for itself. setVariable and setItemP store a value, set
 * a bit in mDirtyFlags and request a rebind. executeBindings then takes and clears those bits
 * under the object lock and writes the bean's text, visibility, image, color and alpha values to
 * the views, while four ClickListener instances send ids 1 to 4 to onItemClick, which forwards the
 * clicked view and the current bean to the presenter.
 */
package app.binding

import app.binding.LotteryItemBaseBinding
import android.util.SparseIntArray
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.adapter.ViewBindingAdapters
import callback.ClickCallback
import callback.ClickListener
import presenter.ItemPresenter
import app.text.TextBindingAdapter
import com.lanteno.dad.surplus.R
import com.lanteno.dad.surplus.model.data.beans.BallNumBean
import com.lanteno.dad.surplus.model.data.beans.LotteryResBean
import com.lanteno.dad.surplus.ui.widget.RubikTextView
import com.lanteno.dad.surplus.ui.widget.gradient.GradientFrameLayout
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundFrameLayout
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout
import java.util.ArrayList

/**
 * Takes the slot array that mapBindings fills and casts each listed slot to the type the base
 * constructor expects. A slot that holds a different view type fails here with ClassCastException.
 * Slots 0, 8 and 10 are not passed to the base; they are read in init instead.
 */
open class LotteryResultItemBinding2 private constructor(
    view: View,
    bindings: Array<Any?>
) : LotteryItemBaseBinding(
    view,
    bindings[35] as ImageView,
    bindings[9] as GradientFrameLayout,
    bindings[14] as LinearLayoutCompat,
    bindings[11] as TextView,
    bindings[32] as TextView,
    bindings[31] as LinearLayoutCompat,
    bindings[23] as TextView,
    bindings[29] as FrameLayout,
    bindings[30] as TextView,
    bindings[22] as FrameLayout,
    bindings[28] as TextView,
    bindings[27] as LinearLayoutCompat,
    bindings[6] as ImageView,
    bindings[3] as ConstraintLayout,
    bindings[16] as TextView,
    bindings[7] as ImageView,
    bindings[5] as QMUIRoundButton,
    bindings[12] as TextView,
    bindings[1] as ImageView,
    bindings[13] as TextView,
    bindings[4] as TextView,
    bindings[21] as RecyclerView,
    bindings[15] as View,
    bindings[37] as ImageView,
    bindings[17] as QMUIRoundFrameLayout,
    bindings[2] as QMUIRoundLinearLayout,
    bindings[25] as QMUIRoundFrameLayout,
    bindings[24] as FrameLayout,
    bindings[26] as RecyclerView,
    bindings[18] as RubikTextView,
    bindings[20] as QMUIRoundFrameLayout,
    bindings[19] as FrameLayout
), ClickCallback {
    // The tree's names of the base class's views, which the code below reads.
    private val gradientBtnLay: GradientFrameLayout get() = gradientLayout
    private val claimBtnLay: LinearLayoutCompat get() = topLayout
    private val actionTv: TextView get() = titleTv
    private val countdownTv: TextView get() = subtitleTv
    private val countdownLay: LinearLayoutCompat get() = priceLayout
    private val ballNoDesTv: TextView get() = priceTv
    private val keralaLay: FrameLayout get() = rewardLayout
    private val resultNoDesTv: TextView get() = rewardTv
    private val keralaNumLay: FrameLayout get() = bonusLayout
    private val countdownTv2: TextView get() = bonusTv
    private val countdownLay2: LinearLayoutCompat get() = footerLayout
    private val freeImg: ImageView get() = badgeIv
    private val nameLay: ConstraintLayout get() = rootLayout
    private val wonPrizeDesTv: TextView get() = countTv
    private val myLottStatusImg: ImageView get() = arrowIv
    private val lotteryTimesBtn: QMUIRoundButton get() = actionBtn
    private val buyTimeTv: TextView get() = statusTv
    private val lotteryIconImg: ImageView get() = giftIv
    private val lotteryIssueTv: TextView get() = timeTv
    private val gameNameTv: TextView get() = dateTv
    private val ballNumRv: RecyclerView get() = listRv
    private val claimBtnBg: View get() = dividerView
    private val lotteryAlphaLay: QMUIRoundFrameLayout get() = cardLayout
    private val itemLay: QMUIRoundLinearLayout get() = infoLayout
    private val lotteryWinNumLay: QMUIRoundFrameLayout get() = footerCardLayout
    private val lotteryAlphaLay2: FrameLayout get() = containerLayout
    private val resNumRv: RecyclerView get() = gridRv
    private val winUpToNumTv: RubikTextView get() = valueTv
    private val lotteryLay: QMUIRoundFrameLayout get() = sideLayout
    private val lotteryAlphaLay3: FrameLayout get() = sideContainer
    // Bit 1: lotteryRes changed, bit 2: itemPresenter changed, bit 4: full rebind
    var mDirtyFlags: Long = -1
    /**
     * These two views exist only in this binding, at slots 10 and 8, and are written by
     * executeBindings together with the base views.
     */
    val gradientLayout2: GradientFrameLayout
    val wonPrizeText: TextView
    /**
     * Each listener is built in init with a fixed id, and that id is what onItemClick receives
     * when the view is clicked.
     */
    val detailClickListener: ClickListener
    val backClickListener: ClickListener
    val shareClickListener: ClickListener
    val claimClickListener: ClickListener

    /**
     * mapBindings walks the view tree and fills 40 slots. sViewsWithIds tells it where to put the
     * views it finds by resource id, which are slots 33 to 39.
     */
    constructor(view: View) : this(view, mapBindings(null, view, 40, null, sViewsWithIds))

    init {
        // Resets the tag on each mapped view to null once mapping has placed that view in its
        // slot.
        gradientBtnLay.setTag(null)
        claimBtnLay.setTag(null)
        actionTv.setTag(null)
        countdownTv.setTag(null)
        countdownLay.setTag(null)
        ballNoDesTv.setTag(null)
        keralaLay.setTag(null)
        resultNoDesTv.setTag(null)
        keralaNumLay.setTag(null)
        countdownTv2.setTag(null)
        countdownLay2.setTag(null)
        freeImg.setTag(null)
        nameLay.setTag(null)
        wonPrizeDesTv.setTag(null)
        myLottStatusImg.setTag(null)
        lotteryTimesBtn.setTag(null)
        buyTimeTv.setTag(null)
        lotteryIconImg.setTag(null)
        lotteryIssueTv.setTag(null)
        gameNameTv.setTag(null)
        ballNumRv.setTag(null)
        (bindings[0] as ConstraintLayout).setTag(null)
        gradientLayout2 = bindings[10] as GradientFrameLayout
        gradientLayout2.setTag(null)
        wonPrizeText = bindings[8] as TextView
        wonPrizeText.setTag(null)
        claimBtnBg.setTag(null)
        lotteryAlphaLay.setTag(null)
        itemLay.setTag(null)
        lotteryWinNumLay.setTag(null)
        lotteryAlphaLay2.setTag(null)
        resNumRv.setTag(null)
        winUpToNumTv.setTag(null)
        lotteryLay.setTag(null)
        lotteryAlphaLay3.setTag(null)
        // Links this binding to the root view so the binding can later be found from that view.
        setRootTag(view)
        // The ids 1 to 4 given here match the four cases that onItemClick checks.
        detailClickListener = ClickListener(this, 3)
        backClickListener = ClickListener(this, 1)
        shareClickListener = ClickListener(this, 4)
        claimClickListener = ClickListener(this, 2)
        // Replaces the starting value of -1 with only the full-rebind bit. Because bit 4 falls
        // inside mask 5, the first executeBindings attaches the listeners and also binds the bean
        // if one has been set by then.
        synchronized(this) { mDirtyFlags = 4 }
        requestRebind()
    }

    /**
     * The presenter and the bean are read when the click happens, so a click uses whatever
     * setItemP and setVariable stored most recently. Each of ids 1 to 4 calls presenter.onClick
     * with the same arguments. Any other id does nothing, and so does a null presenter.
     */
    override fun onItemClick(i: Int, view: View) {
        var presenter: ItemPresenter<Any?>?
        var lotteryResBean: LotteryResBean?
        if (i != 1) {
            if (i != 2) {
                if (i != 3) {
                    if (i == 4) {
                        presenter = itemPresenter
                        lotteryResBean = lotteryRes
                        presenter?.onClick(view, lotteryResBean)
                    }
                } else {
                    presenter = itemPresenter
                    lotteryResBean = lotteryRes
                    presenter?.onClick(view, lotteryResBean)
                }
            } else {
                presenter = itemPresenter
                lotteryResBean = lotteryRes
                presenter?.onClick(view, lotteryResBean)
            }
        } else {
            presenter = itemPresenter
            lotteryResBean = lotteryRes
            presenter?.onClick(view, lotteryResBean)
        }
    }

    override fun executeBindings() {
        // Reads and clears the bits in one locked step. A setVariable call that runs while binding
        // is in progress sets new bits, and those are handled by the next pass.
        val dirtyFlags: Long = synchronized(this) {
            val flags = mDirtyFlags
            mDirtyFlags = 0
            flags
        }
        // The bean is read once, so this pass uses a single bean throughout even if a new one is
        // set partway through.
        val bean = lotteryRes
        // Mask 5 combines bit 1 (bean changed) with bit 4 (full rebind). For example, flags 2, a
        // presenter-only change, gives 2 and 5 = 0, so no view is updated; flags 6 gives 4, so
        // both blocks below run.
        val bindBean = (dirtyFlags and 5L) != 0L
        // These defaults remain when the bean is null. Visibility 0 is View.VISIBLE, text is null,
        // and alpha is 0.0f, so a null bean shows every view with empty text and makes the three
        // alpha layouts transparent.
        var yourNumVisibility = 0
        var lotteryTimes: String? = null
        var freeImageVisibility = 0
        var wonPrizeDes: String? = null
        var ballNoDes: String? = null
        var gameName: String? = null
        var ballNumbers: ArrayList<BallNumBean>? = null
        var countDownVisibility = 0
        var wonPrizeTextColor = 0
        var countdownStr: String? = null
        var claimBtnRes = 0
        var claimBtnVisibility = 0
        var winUpToNum: String? = null
        var lotteryVisibility = 0
        var myLottStatusImgRes = 0
        var lotteryIssue: String? = null
        var keralaWinNumVisibility = 0
        var resNumbers: ArrayList<BallNumBean>? = null
        var keralaVisibility = 0
        var resultNoDes: String? = null
        var lotteryWinNumVisibility = 0
        var lotteryIcon: String? = null
        var buyTimeDes: String? = null
        var lotteryAlpha = 0.0f
        // Every value is taken from the bean before any view is written, so the write phase below
        // does not call back into the bean, apart from the width handling.
        if (bindBean && bean != null) {
            yourNumVisibility = bean.yourNumVisibility()
            gameName = bean.gameName
            lotteryIcon = bean.lotteryIcon()
            lotteryTimes = bean.lotteryTimes()
            ballNumbers = bean.getBallNumbers()
            freeImageVisibility = bean.freeImageVisibility()
            wonPrizeTextColor = bean.wonPrizeTextColor()
            claimBtnRes = bean.claimBtnRes()
            wonPrizeDes = bean.wonPrizeDes()
            lotteryVisibility = bean.lotteryVisibility()
            keralaWinNumVisibility = bean.keralaWinNumVisibility()
            lotteryAlpha = bean.lotteryAlpha()
            resNumbers = bean.getResNumbers()
            ballNoDes = bean.ballNoDes()
            lotteryWinNumVisibility = bean.lotteryWinNumVisibility()
            keralaVisibility = bean.keralaVisibility()
            resultNoDes = bean.resultNoDes()
            claimBtnVisibility = bean.claimBtnVisibility()
            countdownStr = bean.countdownStr
            lotteryIssue = bean.lotteryIssue()
            countDownVisibility = bean.countDownVisibility()
            buyTimeDes = bean.buyTimeDes()
            myLottStatusImgRes = bean.myLottStatusImgRes()
            winUpToNum = bean.winUpToNum()
        }

        // Listeners are attached only when bit 4 is set, which happens in init and invalidateAll.
        // setVariable and setItemP never set bit 4.
        if ((dirtyFlags and 4L) != 0L) {
            gradientBtnLay.setOnClickListener(claimClickListener)
            // Each view is wired to a listener whose id may not match the field name. For example,
            // topLayout gets id 4 and infoLayout gets id 1.
            claimBtnLay.setOnClickListener(shareClickListener)
            actionTv.setOnClickListener(detailClickListener)
            itemLay.setOnClickListener(backClickListener)
        }
        // Runs on a full rebind as well as on a bean change. Several bean values feed more than
        // one view. For example, countdownStr goes to two text views, and keralaVisibility goes to
        // two layouts.
        if (bindBean) {
            claimBtnLay.setVisibility(claimBtnVisibility)
            TextBindingAdapter.setText(countdownTv, countdownStr)
            countdownLay.setVisibility(countDownVisibility)
            TextBindingAdapter.setText(ballNoDesTv, ballNoDes)
            keralaLay.setVisibility(keralaVisibility)
            TextBindingAdapter.setText(resultNoDesTv, resultNoDes)
            // The result-number text and resNumRv share yourNumVisibility, so they appear and
            // disappear together.
            resultNoDesTv.setVisibility(yourNumVisibility)
            keralaNumLay.setVisibility(keralaVisibility)
            TextBindingAdapter.setText(countdownTv2, countdownStr)
            countdownLay2.setVisibility(countDownVisibility)
            freeImg.setVisibility(freeImageVisibility)
            // The name width is measured on the row's root constraint layout and then applied as
            // the maximum width of the lotteryNameTv inside it.
            val layout: View = nameLay
            // Until the name width is known, retry after the layout has been laid out
            if (bean != null && bean.nameViewWidth == 0) {
                // The 50 ms delay waits for rootLayout to be measured. The width is stored on the
                // bean, so later binds of the same bean skip the delay. If the layout still
                // reports 0, the next bind retries.
                layout.postDelayed({
                    bean.nameViewWidth = layout.width
                    layout.findViewById<TextView>(R.id.lotteryNameTv)?.setMaxWidth(bean.nameViewWidth)
                }, 50L)
            } else if (bean != null) {
                // Once the bean holds a nonzero width, it is applied straight away with no delay.
                layout.findViewById<TextView>(R.id.lotteryNameTv)?.setMaxWidth(bean.nameViewWidth)
            }
            // wonPrizeDes is written to two views. Only wonPrizeText also gets the color from
            // wonPrizeTextColor.
            TextBindingAdapter.setText(wonPrizeDesTv, wonPrizeDes)
            ViewBindingAdapters.setImageRes(myLottStatusImg, myLottStatusImgRes)
            TextBindingAdapter.setText(lotteryTimesBtn, lotteryTimes)
            lotteryTimesBtn.setVisibility(lotteryVisibility)
            TextBindingAdapter.setText(buyTimeTv, buyTimeDes)
            ViewBindingAdapters.loadImage(lotteryIconImg, lotteryIcon)
            TextBindingAdapter.setText(lotteryIssueTv, lotteryIssue)
            TextBindingAdapter.setText(gameNameTv, gameName)
            ViewBindingAdapters.setLotteryNumbers(ballNumRv, ballNumbers)
            gradientLayout2.setVisibility(keralaWinNumVisibility)
            TextBindingAdapter.setText(wonPrizeText, wonPrizeDes)
            wonPrizeText.setTextColor(wonPrizeTextColor)
            // This adapter takes the resource first and the view second, which is the reverse of
            // setImageRes above.
            ViewBindingAdapters.setBackgroundRes(claimBtnRes, claimBtnBg)
            lotteryWinNumLay.setVisibility(lotteryWinNumVisibility)
            ViewBindingAdapters.setLotteryNumbers(resNumRv, resNumbers)
            resNumRv.setVisibility(yourNumVisibility)
            TextBindingAdapter.setText(winUpToNumTv, winUpToNum)
            lotteryLay.setVisibility(lotteryVisibility)
            // View.setAlpha is only available from API 11. Below that level the three layouts keep
            // their current alpha.
            if (getBuildSdkInt() >= 11) {
                lotteryAlphaLay.setAlpha(lotteryAlpha)
                lotteryAlphaLay2.setAlpha(lotteryAlpha)
                lotteryAlphaLay3.setAlpha(lotteryAlpha)
            }
        }
    }

    /**
     * Any set bit, including a presenter-only bit 2 that leads to no view writes, counts as a
     * pending binding.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return mDirtyFlags != 0L
        }
    }

    /**
     * Id 3 stores the bean, sets bit 1, notifies observers of property 3 and schedules a rebind.
     * Id 8 is handed to setItemP. Any other id returns false so the caller knows this variable is
     * not handled here.
     */
    override fun setVariable(i: Int, obj: Any?): Boolean {
        if (3 == i) {
            lotteryRes = obj as LotteryResBean?
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 1
            }
            notifyPropertyChanged(3)
            requestRebind()
            return true
        } else if (8 != i) {
            return false
        } else {
            setItemP(obj as ItemPresenter<Any?>?)
            return true
        }
    }

    /**
     * Sets bit 2 only. executeBindings does not rebind any view for this bit, because the
     * presenter is read when a click happens rather than at bind time.
     */
    override fun setItemP(objItemPresenter: ItemPresenter<Any?>?) {
        itemPresenter = objItemPresenter
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 2
        }
        notifyPropertyChanged(8)
        requestRebind()
    }

    companion object {
        @JvmField
        val sViewsWithIds = SparseIntArray()

        /**
         * Puts the views found by resource id into slots 33 to 39. Of these, slots 35 and 37 are
         * passed to the base constructor.
         */
        init {
            sViewsWithIds.put(R.id.lottNameLay, 33)
            sViewsWithIds.put(R.id.lottTimeLay, 34)
            sViewsWithIds.put(R.id.arrowImg, 35)
            sViewsWithIds.put(R.id.prizeDiamond, 36)
            sViewsWithIds.put(R.id.prizeBoxImg, 37)
            sViewsWithIds.put(R.id.yourNumImg, 38)
            sViewsWithIds.put(R.id.winNumImg, 39)
        }
    }

    /**
     * Replaces all bits with 4 instead of adding to them. Since 4 is inside mask 5, the next pass
     * attaches the listeners again and rebinds the bean.
     */
    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 4
        }
        requestRebind()
    }

    /**
     * No observable fields are tracked, so a field change never marks this binding dirty.
     */
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean = false
}
