/*
 * A dialog that cannot be dismissed by back or outside taps, in which the user enters a bet
 * amount, usually as a share of their balance. setQuizRequestSafe stores the request, shows the
 * dialog and binds the request to the layout. When the dialog is created, it fills four share
 * options, attaches them to the list and applies the selected one. Applying a share picks the
 * diamond or gold balance by the request's coin, reports the share through applyPercent and writes
 * the two-decimal amount into the input. Confirm validates the text and hands the formatted amount
 * to onConfirm; other buttons close the dialog, reset to 100 percent or start a recharge.
 */
package com.lanteno.dad.surplus.ui.widget

import android.content.Context
import android.os.Bundle
import android.view.View
import app.adapter.BaseAdapter2
import databinding.BettingDialogBinding as QuizBinding2
import com.blankj.utilcode.util.StringUtils
import com.lanteno.dad.surplus.R
import com.lanteno.dad.surplus.model.data.AppCacheData
import com.lanteno.dad.surplus.model.data.beans.BettingPercent
import com.lanteno.dad.surplus.model.data.beans.request.QuizRequest
import com.lanteno.dad.surplus.ui.base.BaseDialog
import com.lanteno.dad.surplus.utils.AppUtils
import com.aldatra.surplus.ui.activity.QuizActivity
import com.aldatra.surplus.ui.activity.RechargeProActivity
import java.math.BigDecimal
import java.math.RoundingMode

class BettingDialog(val hostContext: Context) : BaseDialog(
    hostContext, R.style.CustomDialog
) {
    /**
     * Read by applyPercent to choose the balance; coin 2 means diamonds, any other value means
     * gold.
     */
    var quizRequest: QuizRequest? = null
    /**
     * Receives the confirmed amount as the two-decimal string from keepTwoDecimals, never the raw
     * input.
     */
    var onConfirm: ((String) -> Any?)? = null
    /**
     * The same list instance backs the adapter, so changing selected flags and calling
     * notifyDataSetChanged is enough to redraw the options.
     */
    val percents by lazy {
        arrayListOf<BettingPercent>()
    }
    /** The percent options; a tapped row is selected through [BettingPercentCallback]. */
    val adapter: BaseAdapter2 by lazy {
        BaseAdapter2(hostContext, percents, R.layout.betting_point_item, BettingPercentCallback(this))
    }

    /**
     * The page's hook for the share of the balance picked (0 to 100): QuizActivity turns it into
     * the quiz percentage. Called whenever a share is applied.
     */
    var applyPercent: ((Int) -> Unit)? = null

    /** The bet the dialog was opened for (QuizResponseHandler binds it to the layout again). */
    val requestParam: QuizRequest? get() = quizRequest

    /** Opens the dialog for [request] (the page's up and down buttons) and binds it to the layout. */
    fun setQuizRequestSafe(request: QuizRequest) {
        // Set before show() so that the applyPercent call in onCreate, which runs on the first
        // show, reads this request's coin.
        quizRequest = request
        if (!isShowing) show()
        binding<QuizBinding2>().setQuizRequest(request)
    }

    override fun getLayoutId(): Int {
        return R.layout.betting_dialog
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setCancelable(false)
        // Exactly one option starts selected (100), which the lookup at the end of onCreate
        // depends on.
        percents.add(BettingPercent(1,100,true))
        percents.add(BettingPercent(2,75,false))
        percents.add(BettingPercent(3,50,false))
        percents.add(BettingPercent(4,25,false))
        binding<QuizBinding2>().optionsRv?.run{
            AppUtils.setLinearOrientation(this, false)
        }
        binding<QuizBinding2>().optionsRv?.run{
            this.adapter = this@BettingDialog.adapter
        }
        // Taking [0] of the filtered list throws if no option is selected.
        applyPercent(percents.filter { it.selected }[0])
    }

    fun applyPercent(percent: BettingPercent) {
        val balance =
            if(quizRequest?.coin == 2 ) AppCacheData.userInfo().diamondBalance()
            else AppCacheData.userInfo().balanceGold
        // For example, share 75 of a balance of 200 gives 0.75 × 200 = 150.0.
        val amount = percent.percent / 100.0 * balance.toDouble()
        // The hook gets the integer share, such as 75, before the amount is written to the input.
        this.applyPercent?.invoke(percent.percent)
        val decimal = AppUtils.keepTwoDecimals(amount)
        binding<QuizBinding2>().answerEt.run {
            this.setText(decimal)
            requestFocus()
            // Places the cursor after the written amount so the user can keep typing.
            this.setSelection(this.text.length)
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.closeImg -> dismiss()
            R.id.rechargeConfirm->{
                var text = binding<QuizBinding2>().answerEt.text.toString().trim()
                if(StringUtils.isEmpty(text)){
                   showAmountEmptyError()
                    return
                }
                // A lone dot cannot be parsed as a double, so it becomes 0 and is then rejected by
                // the zero check below.
                if(text==".") text = "0"
                val amount = text.toDouble()
                val decimal = AppUtils.keepTwoDecimals(amount)
                // An amount that formats to zero at two decimals is rejected in the same way as
                // empty input.
                if(decimal.toDouble() == 0.0){
                    showAmountEmptyError()
                    return
                }
                onConfirm?.invoke(decimal)
            }
            R.id.bettingAll -> {
                // Marks only the 100 option as selected and clears every other flag.
                percents.forEach {
                    it.selected = it.percent ==100
                }
                applyPercent(percents.filter { it.selected }[0])
                binding<QuizBinding2>().optionsRv?.adapter?.notifyDataSetChanged()
            }
            R.id.bettingAddImg -> {
                //充值
                if (AppCacheData.rechargeMode() == 2) {
                    // The cast requires the dialog to be hosted by a QuizActivity, as does the
                    // toast in showAmountEmptyError.
                    AppUtils.startActivitySimple(hostContext as QuizActivity,
                        RechargeProActivity::class.java, false)
                } else {
                    AppCacheData.rechargeEvent().postValue(1)
                }
            }
        }
    }

    /**
     * Shows the toast and puts focus and the cursor back at the end of the input so the user can
     * correct the amount.
     */
    fun showAmountEmptyError() {
        (hostContext as QuizActivity).showToast("Please enter the amount")
        binding<QuizBinding2>().answerEt.run {
            requestFocus()
            this.setSelection(this.text.length)
        }
    }


}
