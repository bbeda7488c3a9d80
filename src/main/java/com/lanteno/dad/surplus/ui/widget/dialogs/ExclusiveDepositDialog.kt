package com.lanteno.dad.surplus.ui.widget.dialogs

import android.os.Bundle
import android.text.format.DateUtils
import android.view.View
import android.view.ViewGroup
import com.lanteno.dad.surplus.R
import com.lanteno.dad.surplus.model.data.AppCacheData
import com.lanteno.dad.surplus.model.data.beans.ExclusiveReward
import com.lanteno.dad.surplus.model.data.beans.ExclusiveRewardRes
import com.lanteno.dad.surplus.ui.base.BaseActivity
import com.lanteno.dad.surplus.ui.base.BaseDialog
import com.lanteno.dad.surplus.ui.fragment.RechargeUiUpdater
import com.lanteno.dad.surplus.ui.widget.ValueSupplier
import com.lanteno.dad.surplus.utils.AppUtils
import app.binding.BaseExclusiveOfferBinding

/**
 * The lazy fields are built through shared runners: the reward list is type 3 and the adapter is
 * type 4.
 */
class ExclusiveDepositDialog(val act: BaseActivity<*, *>, val fragment: RechargeUiUpdater?) : BaseDialog(act, R.style.CustomDialog) {

    companion object {
        const val DEFAULT_VALUE = 0
    }

    var rewardRes: ExclusiveRewardRes? = null
    val activity: BaseActivity<*, *> get() = act
    /** Counts the offer down on the lobby ticks while the dialog shows. */
    val countdownTimer = TickerObserver(this)
    /** The three tips the rewards take by position (the last one for any further reward). */
    val tickListener = lazy(ValueSupplier(2)) as Lazy<List<String>>
    val rewardItems = lazy(ValueSupplier(3)) as Lazy<ArrayList<ExclusiveReward>>
    val adapter = lazy(DialogActionRunner(this, 4)) as Lazy<ExclusiveRewardAdapter>

    override fun getLayoutId(): Int = R.layout.exclusive_deposit_dialog

    override fun onClick(v: View) {
        when (v.id) {
            R.id.closeDialogImg -> dismiss()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Full height lets the layout fill the screen vertically.
        updateWindow(height = ViewGroup.LayoutParams.MATCH_PARENT)
        with((getBinding() as BaseExclusiveOfferBinding).exclusiveRec) {
            AppUtils.initRecycler(this, true)
            // The cast assumes the type 4 runner returns an ExclusiveRewardAdapter.
            adapter = this@ExclusiveDepositDialog.adapter.value
        }
    }

    override fun dismiss() {
        // The tick observer is removed on dismiss, so the countdown stops updating the views once
        // the dialog closes.
        super.dismiss()
        AppCacheData.getTicker().removeObserver(countdownTimer)
    }

    /** Shows the offer's data once it is set: the remaining time at once, before the next tick. */
    fun refreshViews() = updateCountdown()

    /**
     * Called once per tick: it counts expireTime down by one second and stops at zero.
     */
    fun updateCountdown() {
        rewardRes?.let {
            with(it) {
                if (expireTime > 0) {
                    expireTime--
                    DateUtils.formatElapsedTime(expireTime).let {
                        if (it.contains(":")) {
                            val split = it.split(":").let { parts -> if (parts.size == 2) listOf("0") + parts else parts }
                            // An H:MM:SS result fills the three fields. Under one hour the
                            // text has two parts, for example 59 giving "00:59", so a zero hour
                            // is put in front of them.
                            if (split.size == 3) {
                                with((getBinding() as BaseExclusiveOfferBinding)) {
                                    hourText.text = split[0]
                                    minuteText.text = split[1]
                                    secondText.text = split[2]
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
