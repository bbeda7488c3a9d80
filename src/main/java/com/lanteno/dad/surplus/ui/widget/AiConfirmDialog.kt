/*
 * Shows a dialog for buying an AI recommendation, where the user picks a multiplier from one to
 * four and sees the total as price times quantity. SelectionDispatcher (kind 0) writes the shared
 * quantity field and this dialog reads it on confirm, so the shown total and the request agree. On
 * confirm the total is checked against the cached diamond balance: a shortfall opens the recharge
 * screen, otherwise the callback gets a buy request and the dialog closes.
 */
package com.lanteno.dad.surplus.ui.widget

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View

import com.lanteno.dad.surplus.R
import com.lanteno.dad.surplus.model.data.AppCacheData
import com.lanteno.dad.surplus.model.data.beans.AiBotBean
import com.lanteno.dad.surplus.model.data.beans.AiGame
import com.lanteno.dad.surplus.model.data.beans.AiRecommend
import com.lanteno.dad.surplus.model.data.beans.request.AiBotBuyReq
import com.aldatra.surplus.ui.activity.AiBotBuyCallback
import com.aldatra.surplus.ui.activity.RechargeProActivity
import com.lanteno.dad.surplus.ui.base.BaseDialog

import app.binding.AiRecommendBinding3

class AiConfirmDialog(
    context: Context,
    private val game: AiGame,
    val data: AiBotBean,
    val recommend: AiRecommend,
    private val onConfirm: AiBotBuyCallback
) : BaseDialog(context, R.style.CustomDialog) {
    override fun getLayoutId(): Int {
        return R.layout.ai_confirm_dialog
    }

    /**
     * Starts at 1 to match the total written in onCreate and the multiplier picked in the radio
     * group.
     */
    var quantity = 1

    override fun onClick(v: View) {
        if (v.id == R.id.closeDialogImg) {
            dismiss()
        } else if (v.id == R.id.confirmButBtn) {
            // For example, price 50 with quantity 3 gives 150, which is compared with the balance
            // converted to Double.
            val totalPrice = recommend.price * quantity
            if (totalPrice > AppCacheData.getUserInfo().totalBalanceDiamond.toDouble()) {
                showToast("Insufficient balance, please top up")
                context.startActivity(Intent(context, RechargeProActivity::class.java))
                // The dialog stays open, so the user can come back and confirm after topping up.
                return
            }
            onConfirm.invoke(
                AiBotBuyReq(
                    recommend.lotteryId.toLong(),
                    recommend.lotteryBall,
                    quantity
                )
            )
            dismiss()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        updateWindow(height = context.resources.displayMetrics.heightPixels)
        val statusBar = binding as AiRecommendBinding3
        statusBar.bindBot(data)
        statusBar.bindGame(game)
        statusBar.bindRecommend(recommend)
        statusBar.scoreText.text = (recommend.price * quantity).toString()
        statusBar.tabGroup.setOnCheckedChangeListener(SelectionDispatcher(this, 0))
    }
}
