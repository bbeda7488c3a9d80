/*
 * Handles results for the win trade boost fragment, and mode decides the input type. It may be a
 * list of boost beans to decorate and display, a Boolean that opens the trade game screen when
 * true, or a SpanDsl builder to fill with a styled promotional line. Each branch returns Unit.
 */
package com.lanteno.dad.surplus.ui.fragment

import com.lanteno.dad.surplus.ui.base.RxLambda
import android.graphics.Color
import androidx.core.view.isGone
import com.lanteno.dad.surplus.R
import com.lanteno.dad.surplus.model.data.beans.WinTradeBoostBean
import com.aldatra.surplus.ui.activity.TradeGameActivity
import com.lanteno.dad.surplus.utils.AppUtils
import com.itxca.spannablex.SpanDsl

class WinTradeBoostCallback(
    @JvmField val fragment: WinTradeBoostFragment,
    @JvmField val mode: Int,
) : RxLambda {

    override fun invoke(p1: Any?): Any {
        return when (mode) {
            0 -> {
                with(fragment) {
                    val result = p1 as List<WinTradeBoostBean>

                    result.forEach { item ->
                        val vipLevelId =
                            com.lanteno.dad.surplus.utils.AnalyticsHelper.configMap[item.vipLevel]
                        // A VIP level with no entry in configMap falls back to the ic_vip0
                        // drawable.
                        item.icon = vipLevelId ?: R.drawable.ic_vip0

                        item.claims.forEachIndexed { index, subItem ->
                            subItem.index = index + 1
                            subItem.outStatus = item.status
                            if (subItem.afterCurrentStatus == 0) {
                                // A later claim with afterCurrentStatus 0 overwrites an earlier
                                // one, and dayProgress keeps its old value when none match. With
                                // three claims, a match at index 1 gives 15 and a match at the
                                // last index, 2, gives 30.
                                item.dayProgress = if (index == item.claims.size - 1) {
                                    (index + 1) * 10
                                } else {
                                    (index + 1) * 10 - 5
                                }
                            }
                        }
                    }

                    // boostList is cleared and refilled in place, not reassigned, before the
                    // adapter is notified.
                    boostList.clear()
                    boostList.addAll(result)
                    adapter.notifyDataSetChanged()

                    // The card layout is visible only while the list is empty.
                    binding?.cardLayout?.isGone = boostList.isNotEmpty()

                    refreshRewardView()
                }
                Unit
            }

            1 -> {
                val result = p1 as Boolean
                if (result) {
                    AppUtils.launchActivity(fragment.baseActivity, TradeGameActivity::class.java, false)
                }
                Unit
            }

            else -> {
                val builder = p1 as SpanDsl
                with(builder) { "Play ".color(-1) }
                val highlightColor = Color.parseColor("#FFBD00")
                // Only the two highlighted runs get a size, 14 dp converted to pixels for the
                // fragment's activity; the other runs get only a colour.
                with(builder) { "Win Trade".textAppearance(size = AppUtils.dpToPx(
                        fragment.baseActivity,
                        14f
                    ), color = highlightColor) }
                with(builder) { " and get ".color(-1) }
                val percentColor = Color.parseColor("#FFBD00")
                with(builder) { "1.5%".textAppearance(size = AppUtils.dpToPx(
                        fragment.baseActivity,
                        14f
                    ), color = percentColor) }
                with(builder) { " extra payout.".color(-1) }
                Unit
            }
        }
    }
}
