/*
 * Applies an emitted value to a screen, with the constructor's kind choosing one of several fixed
 * updates and target naming the screen or bean to update. invoke casts both target and value to
 * the types its kind expects, so pairing a kind with the wrong target or value throws
 * ClassCastException. Kind 2 fills two of its text views by running kind 1 of this class and a
 * CountdownHandler inside spannable builders, with the grab result as their target.
 */
package com.aldatra.surplus.ui.activity

import android.content.Intent
import com.lanteno.dad.surplus.model.data.beans.AllGameBean
import com.lanteno.dad.surplus.model.data.beans.BaseResponse
import com.lanteno.dad.surplus.model.data.beans.BigWinEnvelopGrabRes
import com.lanteno.dad.surplus.model.data.beans.CommonHelper
import com.lanteno.dad.surplus.model.data.beans.CompensationConfig
import com.lanteno.dad.surplus.model.data.beans.ScratchPerPriceBean
import com.lanteno.dad.surplus.utils.AppUtils
import com.itxca.spannablex.SpanDsl
import com.itxca.spannablex.spannable
import com.aldatra.surplus.ui.activity.CountdownHandler as PairCallbacks
import com.lanteno.dad.surplus.ui.base.RxLambda

class BoundCallbacks(
    private val target: Any,
    private val kind: Int
) : RxLambda {
    /**
     * Needed for the cast to ArrayList<AllGameBean> in kind 0. The element type is not checked at
     * runtime, so a list of other items fails only when an element is read.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                val list = value as ArrayList<AllGameBean>
                val INT = AiRecActivity.DEFAULT_STATE
                val activity = target as AiRecActivity
                // The list is emptied before the new items go in, so a repeated emission replaces
                // the rows instead of appending to them.
                activity.recList.value.clear()
                activity.recList.value.addAll(list)
                activity.recAdapter.value.notifyDataSetChanged()
            }
            1 -> {
                val dsl = value as SpanDsl
                val INT = BigWinEnvelopRecordsActivity.DEFAULT_STATE
                val res = target as BigWinEnvelopGrabRes
                // Appends three runs in this order: the account followed by " hit ", then the
                // multiple with suffix "X" in the colour from winTimesColor, then " on " and the
                // game name. The -1 is the ARGB int for opaque white.
                with(dsl) { (res.loginAccount + " hit ").color(-1) }
                with(dsl) { CommonHelper.withSuffix(res.multiple, "X").color(res.winTimesColor()) }
                with(dsl) { (" on " + res.gameName).color(-1) }
            }
            2 -> {
                val res = value as BigWinEnvelopGrabRes
                val INT = BigWinEnvelopRecordsActivity.DEFAULT_STATE
                val activity = target as BigWinEnvelopRecordsActivity
                val binding = activity.binding
                // With no binding the view updates are skipped, but the packet list below is still
                // refreshed.
                if (binding != null) {
                    binding.bindGrabRes(res)
                    val builder = binding.spannable { BoundCallbacks(res, 1)(this) }
                    binding.grabDescTv.text = builder
                    val builder1 = binding.spannable { PairCallbacks(activity, res, 2)(this) }
                    binding.grabTipsTv.text = builder1
                    val amount = res.amount
                    val notClaimTv = binding.notClaimTv
                    val addTips = binding.addTips
                    val winAmount = binding.winAmount
                    val diamondImg = binding.diamondImg
                    // Any amount above zero shows the diamond, the win amount and the tips and
                    // hides the not-claimed text. An amount of 0.0 or less does the reverse, so
                    // amount 0.0 shows only notClaimTv.
                    if (amount > 0.0) {
                        AppUtils.show(diamondImg)
                        AppUtils.show(winAmount)
                        AppUtils.show(addTips)
                        AppUtils.hide(notClaimTv)
                    } else {
                        AppUtils.hide(diamondImg)
                        AppUtils.hide(winAmount)
                        AppUtils.hide(addTips)
                        AppUtils.show(notClaimTv)
                    }
                }
                val packetList = activity.packetList
                packetList.value.clear()
                packetList.value.addAll(res.redPacketVos)
                activity.packetAdapter.value.notifyDataSetChanged()
            }
            3 -> {
                val response = value as BaseResponse<*>
                val INT = ScratchcardsHomeActivity.DEFAULT_STATE
                // A failed response leaves the price views unchanged. A successful one with null
                // data is still passed on, because the cast is to a nullable type.
                if (response.isSuccess) {
                    (target as ScratchcardsHomeActivity).binding?.bindScratchPerPrice(response.data as ScratchPerPriceBean?)
                }
            }
            4 -> {
                val config = value as CompensationConfig
                val INT = SelfServiceUtrActivity.DEFAULT_STATE
                (target as SelfServiceUtrActivity).applyCompensationConfig(config)
            }
            5 -> {
                // Only a count changed while the screen is open (its ad's coin) opens the web view.
                value as Int
                val INT = UnityAdsActivity.DEFAULT_STATE
                val activity = target as UnityAdsActivity
                if (value == activity.openCount) return
                val intent = Intent(activity, WebViewActivity::class.java)
                intent.putExtra("routeUrl", activity.routeUrl.value)
                intent.putExtra("gameId", activity.gameId.value)
                intent.putExtra("gameType", 1)
                intent.putExtra("showTitle", false)
                activity.startActivity(intent)
                // Finishing after startActivity takes the ad screen off the back stack, so going
                // back from the web view does not return to it.
                activity.finish()
            }
            else -> {
                val which = value as Int
                // Every kind above 5 lands here. The value 1 runs reloadUserInfo() in the page,
                // with WebValueCallback(1) receiving the result, and any other value changes
                // nothing.
                if (which == 1) {
                    val wv = (target as WebViewOldActivity).mAgentWeb
                    wv.webCreator.webView.evaluateJavascript("javascript:reloadUserInfo()", WebValueCallback(1))
                } else {
                    val INT = WebViewOldActivity.DEFAULT_STATE
                }
            }
        }
    }
}
