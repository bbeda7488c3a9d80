/*
 * Handles radio-group choices on the trade screen. Type 0 maps the checked id to diamond or normal
 * account and switches only when that changes. Any other type maps the id to a chart time range,
 * then applies it to both the chart and the trade info.
 */
package com.aldatra.surplus.ui.activity

import com.lanteno.dad.surplus.R
import com.lanteno.dad.surplus.ui.widget.IdCheckListener
import com.lanteno.dad.surplus.ui.widget.TradeChartView
import com.lanteno.dad.surplus.ui.widget.TradeTimeRange

/**
 * 交易相关的设置变更监听器
 */
class TradeSettingsListener(private val activity: TradeGameActivity, private val type: Int) : IdCheckListener {
    override fun onSelected(checkedId: Int) {
        when(type){
            0->{
                val useDiamond: Boolean = checkedId == R.id.diamondAccountRadio
                val oldUseDiamond: Boolean? = activity.binding?.gameInfo?.isDiamondAccount
                // With no game info yet, oldUseDiamond is null and the switch always runs. Picking
                // the current account again does nothing.
                if (oldUseDiamond == null || useDiamond != oldUseDiamond) {
                    activity.switchAccount(useDiamond)
                }
            }
            else->{
                // Any id other than the three listed, including an unknown one, falls back to
                // sixty minutes.
                val range = when (checkedId) {
                    R.id.rangeThree -> TradeTimeRange.THREE_MINUTES
                    R.id.rangeFifteen -> TradeTimeRange.FIFTEEN_MINUTES
                    R.id.rangeThirty -> TradeTimeRange.THIRTY_MINUTES
                    else -> TradeTimeRange.SIXTY_MINUTES
                }
                val chartView: TradeChartView? = activity.binding?.chartView
                chartView?.setTimeRange(range)
                // The range is stored even when the binding or chart view is null.
                activity.tradeInfo.timeRange = range
            }
        }
    }
}
