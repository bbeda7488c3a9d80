/*
 * Handles the results that TradeGameActivity receives, picking by kind how to read the argument
 * and which activity state to update. Kind 0 fills the trade result dialog with closed orders,
 * kind 2 draws active orders on the chart and kind 4 rebuilds and selects markets. Kinds 7 and 8
 * parse socket JSON into price data, and kind 1 counts ticks to pace periodic queries. An argument
 * of the wrong class for its kind throws ClassCastException.
 */
package com.aldatra.surplus.ui.activity

import android.graphics.Color
import app.binding.TradeRecordBindingBase
import com.lanteno.dad.surplus.R
import com.lanteno.dad.surplus.model.data.beans.BaseResponse
import com.lanteno.dad.surplus.model.data.beans.BaseResponsePageBean
import com.lanteno.dad.surplus.model.data.beans.ChartBean
import com.lanteno.dad.surplus.model.data.beans.KLineData
import com.lanteno.dad.surplus.model.data.beans.TradeDerivMsg
import com.lanteno.dad.surplus.model.data.beans.TradeGameOrder
import com.lanteno.dad.surplus.model.data.beans.TradeMarket
import com.lanteno.dad.surplus.model.data.beans.UserInfo
import com.lanteno.dad.surplus.model.data.socket.SocketClient
import com.lanteno.dad.surplus.model.vm.event.Type
import com.lanteno.dad.surplus.model.vm.event.UiEvent
import com.lanteno.dad.surplus.utils.formatAmount
import com.lanteno.dad.surplus.utils.formatPrice
import com.lanteno.dad.surplus.utils.gone
import com.lanteno.dad.surplus.utils.launchActivity
import com.lanteno.dad.surplus.utils.setupRecycler
import com.lanteno.dad.surplus.utils.visible
import java.util.ArrayList
import java.util.Date
import com.aldatra.surplus.ui.activity.IndexUiUpdater as UiRunnable
import com.aldatra.surplus.ui.activity.TradeMarketSortComparator as AvailableMarketComparator
import com.aldatra.surplus.ui.activity.TradeMarketSortOrderComparator as UnavailableMarketComparator
import com.lanteno.dad.surplus.ui.base.RxLambda

class TradeGameCallback(
    val activity: TradeGameActivity,
    val kind: Int
): RxLambda {

    /**
     * Generic casts are unchecked, so a page of another element type fails only later, when its
     * records are read.
     */
    @Suppress("UNCHECKED_CAST", "LABEL_NAME_CLASH")
    override fun invoke(obj: Any?) {
        when (kind) {
            0 -> {
                val b = obj as BaseResponsePageBean<TradeGameOrder>
                val dialog = activity.tradeResultDialog.value
                val orders = b.records
                // An empty page leaves the dialog untouched, but the notice check and
                // afterTradeResult below still run.
                if (orders.isNotEmpty()) {
                    dialog.orders.clear()
                    dialog.orders.addAll(orders)
                    if (!dialog.isShowing) {
                        dialog.show()
                    }
                    // The coin icon follows the first order only: coin 2 picks the diamond icon
                    // and any other value the coin icon, for both layouts.
                    val leftCoin = if (dialog.orders.first().coin == 2) R.drawable.ic_tade_diamond_small else R.drawable.ic_tade_coin_small
                    if (orders.size == 1) {
                        val order = orders[0]
                        val icon = if (order.upDown == 0) R.drawable.ic_trade_put else R.drawable.ic_trade_call
                        val b0 = dialog.binding<TradeRecordBindingBase>()
                        b0.singleDataLay.visible()
                        b0.multipleDataLay.gone()
                        b0.icon.setImageResource(icon)
                        b0.marketName.text = order.marketName
                        b0.odds.text = "${order.odds}%"
                        b0.orderPrice.text = order.orderLinePrice.toString()
                        b0.orderTime.text = dialog.dateFormat.format(Date(order.orderLineTime))
                        b0.settlementPrice.text = order.settlementLinePrice.toString()
                        b0.settlementTime.text = dialog.dateFormat.format(
                            Date(order.settlementLineTime))
                        // Status 2 counts as profit here and in the text colour below; every other
                        // status reads as a loss.
                        b0.statusText.text = if (order.status == 2) "Closed with a Profit" else "Closed with a loss"
                        b0.betText.text = formatAmount(order.bettingAmount)
                        b0.rechargeText.text = formatAmount(order.rechargeAmount)
                        b0.rechargeText.setTextColor(if (order.status == 2) Color.parseColor("#35B556") else Color.parseColor("#EC3928"))
                        b0.leftCoin.setImageResource(leftCoin)
                        b0.rightCoin.setImageResource(leftCoin)
                    } else {
                        val b0 = dialog.binding<TradeRecordBindingBase>()
                        b0.singleDataLay.gone()
                        b0.multipleDataLay.visible()
                        b0.multiCoin.setImageResource(leftCoin)
                        val adp = dialog.adapter
                        // The recycler is set up and given the adapter only the first time; later
                        // pages just notify the adapter already attached.
                        if (!dialog.hasAdapter) {
                            b0.tradeResultRecycler.setupRecycler(true)
                            b0.tradeResultRecycler.adapter = adp.value
                            dialog.hasAdapter = true
                        } else {
                            adp.value.notifyDataSetChanged()
                        }
                    }
                }
                // Coin accounts get the notice dialog when any order closed with a profit
                val info = activity.binding?.info
                if (info != null && !info.isDiamondAccount) {
                    if (b.records.any { it.status == 2 }) {
                        activity.amazingNoticeDialog.value.showNotice(true)
                    }
                }
                activity.afterTradeResult()
            }
            1 -> {
                // tickCount is tested before it is incremented, so every tenth count reports the
                // bury point, and every tenth count above zero also queries orders and pops.
                if (activity.tickCount % 10 == 0L) {
                    if (activity.tickCount > 0) {
                        activity.queryOrders()
                        activity.queryPops()
                    }
                    activity.reportBuryPoint()
                }
                ++activity.tickCount
            }
            2 -> {
                val b = obj as BaseResponsePageBean<TradeGameOrder>
                activity.binding?.chartView?.updateOrders(b.records)
                // The page total, not the number of records shown, becomes the active order count.
                activity.updateTradeInfo(activity.tradeInfo.copy(activeNum = b.total), true)
            }
            3 -> {
                val id = obj as Int
                // An id of -1 changes nothing; any other id switches to the diamond account and
                // closes the result dialog, and id 1 also opens the recharge screen.
                if (id != -1) {
                    val b = activity.binding
                    b?.tabGroup?.checkById(R.id.diamondAccountRadio)
                    activity.switchAccount(true)
                    activity.tradeResultDialog.value.dismiss()
                    if (id == 1) {
                        launchActivity(activity, RechargeProActivity::class.java, false)
                        activity.tradeResultDialog.value.onRecharge()
                    }
                }
            }
            4 -> {
                val markets = obj as ArrayList<TradeMarket>
                if (markets.isNotEmpty()) {
                    val list = activity.markets
                    // The list is rebuilt with status 1 markets first, each group sorted by its
                    // own comparator; an empty input keeps the old list.
                    list.clear()
                    list.addAll(markets.filter { it.status == 1 }.sortedWith(AvailableMarketComparator()))
                    list.addAll(markets.filter { it.status != 1 }.sortedWith(UnavailableMarketComparator()))
                    // A new market is picked only when the current one is not valid: with a
                    // positive marketIdLazy, the first valid market with that id, otherwise the
                    // first market with status 1. If none qualifies, only a toast is shown.
                    if (!activity.tradeInfo.market.isValid()) {
                        val tempList = ArrayList<TradeMarket>()
                        for (market in activity.markets) {
                            val valid = if (activity.marketIdLazy.value > 0) market.id.toLong() == activity.marketIdLazy.value && market.isValid() else market.status == 1
                            if (valid) {
                                tempList.add(market)
                            }
                        }
                        if (!tempList.isEmpty()) {
                            activity.selectMarket(tempList[0])
                        } else {
                            activity.showToast("No available market now!")
                        }
                    }
                }
            }
            5 -> {
                val event = obj as UiEvent
                // Other event types are ignored.
                if (event.type == Type.ON_RECHARGE_DIALOG_SHOW) {
                    activity.tradeResultDialog.value.onRecharge()
                }
            }
            6 -> {
                val userInfo = obj as UserInfo
                // accounts must hold at least two entries; both refresh from the same UserInfo
                // before the views and grayscale are redrawn.
                activity.accounts[0].refreshBalance(userInfo)
                activity.accounts[1].refreshBalance(userInfo)
                activity.updateAccountViews()
                activity.updateGrayscale()
            }
            7 -> {
                val json = obj as String
                val msg = activity.gson.value.fromJson(json, TradeDerivMsg::class.java)
                // Only tick messages are used, and the epoch is scaled from seconds to
                // milliseconds, so epoch 12 becomes 12000.
                if (msg.msgType == "tick") {
                    val kline = KLineData(msg.tick.epoch * 1000, msg.tick.quote)
                    activity.currentKLine = kline
                    activity.runOnUiThread(UiRunnable(activity, kline, 10))
                    // refreshCount is incremented before the test, so every 30th tick sends a time
                    // request whose req_id is the next socketStatus value.
                    if (++activity.refreshCount % 30 == 0) {
                        val sendStr = activity.gson.value.toJson(mapOf(
                            "time" to 1,
                            "req_id" to ++activity.socketStatus
                        ))
                        SocketClient.send(sendStr)
                    }
                }
            }
            8 -> {
                val json = obj as String
                // Empty text and any message containing result are skipped; a parsed bean is used
                // only with non-null data and a positive price.
                if (json.isNotEmpty() && !json.contains("result")) {
                    val bean = activity.gson.value.fromJson(json, ChartBean::class.java)
                    if (bean.data != null && bean.data.price > 0) {
                        activity.currentKLine = bean.data
                        activity.runOnUiThread(UiRunnable(activity, bean, 9))
                    }
                }
            }
            else -> {
                // A successful response must carry Number data, which is formatted as a price into
                // priceText when the binding exists.
                val response = obj as BaseResponse<*>
                if (response.isSuccess) {
                    val b = activity.binding
                    b?.priceText?.text = formatPrice((response.data as Number).toDouble())
                }
            }
        }
    }
}
