/*
 * Dispatches on a fixed index to one of fifteen UI reactions, casting target and data to the types
 * that index expects. Some branches update state: the about page, the withdraw dot, countdowns,
 * the lottery record cache and list, expired trade orders, and the three VIP reward tabs. Others
 * append colored text segments to a SpanDsl builder, where the order of the calls is the order the
 * text appears. The last branch stores a compensation config and shows it in a dialog. Every
 * branch returns Unit, and a target or data of the wrong type for the index throws
 * ClassCastException.
 */
package com.lanteno.dad.surplus.ui.fragment

import com.lanteno.dad.surplus.ui.base.RxLambda
import android.graphics.Color
import android.view.View
import callback.Callback
import com.lanteno.dad.surplus.model.data.AppCacheData
import com.lanteno.dad.surplus.model.data.beans.BaseResponse
import com.lanteno.dad.surplus.model.data.beans.BaseResponsePageBean
import com.lanteno.dad.surplus.model.data.beans.CompensationConfig
import com.lanteno.dad.surplus.model.data.beans.LotteryGameBean as GiftRecordBean
import com.lanteno.dad.surplus.model.data.beans.RedDot
import com.lanteno.dad.surplus.model.data.beans.TradeGameOrder
import com.lanteno.dad.surplus.model.data.beans.VipLevelBean
import com.lanteno.dad.surplus.model.data.beans.VipPrivilegeBean
import com.lanteno.dad.surplus.model.data.beans.VipRewardBean
import com.lanteno.dad.surplus.model.data.beans.VipRewards
import com.lanteno.dad.surplus.model.vm.event.Type
import com.lanteno.dad.surplus.model.vm.event.UiEvent
import com.lanteno.dad.surplus.ui.widget.RewardView
import com.lanteno.dad.surplus.ui.widget.dialogs.InfoTipsDialog
import com.itxca.spannablex.SpanDsl
import app.binding.MainTabBarBinding
import com.lanteno.dad.surplus.ui.fragment.DiamondTransactionFragment as MainTabBarFragment
import java.util.Locale

/**
 * target is held as Any because each branch needs a different type; index decides which cast and
 * which reaction apply.
 */
class UiCallback(val target: Any, val index: Int) : RxLambda {
    override fun invoke(data: Any?): Any? {
        when (index) {
            // The boolean data chooses between the two about-page addresses, and the fragment's
            // web view loads that page.
            0 -> {
                (target as AboutFragment).mAgentWeb.urlLoader.loadUrl(
                    if ((data as Boolean))
                        "https://web.example/aboutus" else
                        "https://web.example/aboutusT"
                )
                return Unit
            }

            1 -> {
                val dot = data as RedDot
                // When hasData is false the indicator keeps its current visibility. Otherwise a
                // withdrawDot of 0 hides it and a withdrawDot of 3 shows it.
                if (dot.hasData) {
                    val binding = (target as MainTabBarFragment).binding as MainTabBarBinding?
                    binding?.indicatorView?.visibility =
                        if (dot.withdrawDot <= 0) View.GONE else View.VISIBLE
                }
                return Unit
            }

            2 -> {
                // Events of any other type are ignored, so only ticker events refresh the
                // countdowns.
                if ((data as UiEvent).type == Type.TIME_TICKER) {
                    (target as HomeLotteryFragment).refreshCountdowns()
                }
                return Unit
            }

            3 -> {
                val list = data as ArrayList<GiftRecordBean?>
                // The cache gets a new list without null entries, while updateList below still
                // gets the original list, nulls included.
                AppCacheData.lotteryList = ArrayList(list.filterNotNull())
                (target as LotteryRecordsFragment).myRecordsFragment.updateList(list)
                return Unit
            }

            4 -> {
                val builder = data as SpanDsl
                with(builder) { "If the single recharge amount exceeds ".color(-0x333334) }
                // toInt truncates the amount, so an lra of 999.9 shows as 999.
                with(builder) { ("₹" + (target as VipPrivilegeBean).lra.toInt()).color("#FFBD00") }
                with(builder) { " you will automatically participate in the Cashback activity. The specific cashback ratio depends on your VIP level.".color(-0x333334) }
                return Unit
            }

            5 -> {
                (target as VipLevelBean).let {
                    val builder = data as SpanDsl
                    // A vipPro of 3 with a vipMax of 10 renders as 3/10, with the two parts in
                    // different colors.
                    with(builder) { it.vipPro().toString().color(-1) }
                    with(builder) { "/${it.vipMax()}".color(-0x333334) }
                }
                return Unit
            }

            6 -> {
                val response =
                    data as BaseResponse<*>
                // Failed responses are dropped without notice; the callback receives only the data
                // of successful ones.
                if (response.isSuccess) (target as Callback).invoke(response.data)
                return Unit
            }

            7 -> {
                (target as RechargeRecordFragment).let {
                    val builder = data as SpanDsl
                    with(builder) { "After you submit your UTR and screenshot, we add ".color(-0x333334) }
                    with(builder) { "${it.compensationConfig?.eachCompensationPercent}%".color("#FEE56A") }
                    with(builder) { " bonus to your deposit for every ".color(-0x333334) }
                    // toInt truncates the interval, so 1.5 hours displays as 1 hours.
                    with(builder) { "${it.compensationConfig?.compensationIntervalHours?.toInt()} hours,".color("#FEE56A") }
                    with(builder) { " up to ".color(-0x333334) }
                    with(builder) { "${it.compensationConfig?.maxCompensationPercent}%.".color("#FEE56A") }
                }
                return Unit
            }

            8 -> {
                val builder = data as SpanDsl
                with(builder) { "Deposit just ".color(-1) }
                // target is the remaining amount, already formatted as a string, and is inserted
                // as-is after the rupee sign.
                with(builder) { "₹ ${target as String}".color("#FFBD00") }
                with(builder) { " more to unlock the unrivalled VIP experience Enjoy ".color(-1) }
                with(builder) { "10+ VIP exclusive perks".color("#FFBD00") }
                with(builder) { " instantly.".color(-1) }
                return Unit
            }

            9 -> {
                val builder = data as SpanDsl
                with(builder) { "Total ".color(-1) }
                // The amounts are summed and shown with one decimal in the device locale; 10.0 and
                // 2.56 give 12.6, or 12,6 in a comma-decimal locale.
                with(builder) { String.format(
                        Locale.getDefault(), "%.1f",
                        (target as ArrayList<VipRewards>).sumOf { it.amount }).color(Color.parseColor("#FFBD00")) }
                return Unit
            }

            10 -> {
                // Matching orders are collected first and removed afterwards, because removing
                // from data.data inside this loop would throw ConcurrentModificationException.
                val orders: MutableList<TradeGameOrder> = ArrayList()
                for (order in (target as TradeActiveHisFragment).data.data) {
                    // Only orders whose expire value is below 1000 are dropped.
                    if ((order as TradeGameOrder).expire < 1000L) {
                        orders.add(order)
                    }
                }
                if (!orders.isEmpty()) {
                    (target as TradeActiveHisFragment).data.data.removeAll(orders)
                }
                (target as TradeActiveHisFragment).handler.post(UiActionRunnable(target, 6))
                return Unit
            }

            11 -> {
                (target as VipMonthlyBonusFragment).let {
                    (it.auxiliaryList as ArrayList<VipRewardBean>).clear()
                    (it.auxiliaryList as ArrayList<VipRewardBean>).addAll((
                            data as BaseResponsePageBean<VipRewardBean>
                            ).records.filter { it.rt == 3 })
                    (it.auxiliaryList as ArrayList<VipRewardBean>).onEach {
                        // Monthly records (rt 3) replace the list contents in place and are tagged
                        // as tab 2 before being pushed to the RewardView, if one exists.
                        t ->
                        t.tabIndex = 2
                    }
                    (it.auxiliaryValue as RewardView?)?.updateList(
                        it.auxiliaryList as ArrayList<VipRewardBean>
                    )
                }
                return Unit
            }

            12 -> {
                (target as VipUpgradeBonusFragment).let {
                    (it.defaultList.value as ArrayList<VipRewardBean>).clear()
                    (it.defaultList.value as ArrayList<VipRewardBean>).addAll((
                            data as BaseResponsePageBean<VipRewardBean>
                            ).records.filter { it.rt == 0 })
                    (it.defaultList.value as ArrayList<VipRewardBean>).onEach {
                        // Upgrade records (rt 0) are tagged as tab 0 and go to updateListTab0, so
                        // each fragment fills only its own tab.
                        t ->
                        t.tabIndex = 0
                    }
                    (it.activityViewModel.value as RewardView?)?.updateListTab0(
                        it.defaultList.value as ArrayList<VipRewardBean>
                    )
                }
                return Unit
            }

            13 -> {
                (target as VipWeeklyBonusFragment).let {
                    (it.weeklyListLazy.value as ArrayList<VipRewardBean>).clear()
                    (it.weeklyListLazy.value as ArrayList<VipRewardBean>).addAll((
                            data as BaseResponsePageBean<VipRewardBean>
                            ).records.filter { it.rt == 2 })
                    (it.weeklyListLazy.value as ArrayList<VipRewardBean>).onEach {
                            // Weekly records (rt 2) are tagged as tab 1 and go to updateListTab1;
                            // a null RewardView skips the update but the list is still refilled.
                            t ->
                        t.tabIndex = 1
                    }
                    (it.rewardViewLazy.value as RewardView?)?.updateListTab1(it.weeklyListLazy.value as ArrayList<VipRewardBean>)
                }
                return Unit
            }

            else -> {
                (target as WithdrawRecordFragment).let {
                    val config = data as CompensationConfig
                    // The config is stored on the fragment before the dialog is shown, so the
                    // fragment keeps the latest value even after the dialog closes.
                    it.compensationConfig = config
                    InfoTipsDialog(it.requireContext(), config).show()
                }
                return Unit
            }
        }
    }
}
