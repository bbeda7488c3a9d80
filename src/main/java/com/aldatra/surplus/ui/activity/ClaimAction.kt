/*
 * Serves as a single callback whose behavior is picked by type: each branch casts p0 and target to
 * fixed classes, updates that screen, and returns Unit. Branches 1, 2 and 4 to 8 share one shape:
 * pass value to removeReward, re-query the page's data, hide loading, then show an amount dialog
 * with the message in p0 and a branch-specific provider. Branch 0 feeds k-line data to a chart, 3
 * opens a payment web page, 10 reports a linked account, and 9 and the last branch append spans to
 * a SpanDsl builder.
 */
package com.aldatra.surplus.ui.activity

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.widget.TextView
import com.lanteno.dad.surplus.R
import com.lanteno.dad.surplus.model.data.beans.BaseResponse
import com.lanteno.dad.surplus.model.data.beans.KLineData
import com.lanteno.dad.surplus.ui.base.BaseActivity
import com.lanteno.dad.surplus.ui.fragment.CashRainFragment
import com.lanteno.dad.surplus.ui.fragment.CashRainLazyProvider
import com.lanteno.dad.surplus.ui.fragment.CashbackLazyProvider
import com.lanteno.dad.surplus.ui.fragment.DeferredRewardProvider
import com.lanteno.dad.surplus.ui.fragment.FragmentValueSupplier
import com.lanteno.dad.surplus.ui.fragment.KeralaCashbackFragment
import com.lanteno.dad.surplus.ui.fragment.RechargeFragmentPro
import com.lanteno.dad.surplus.ui.fragment.RewardFragment
import com.lanteno.dad.surplus.ui.fragment.SupportFundFragment
import com.lanteno.dad.surplus.ui.fragment.SupportFundProvider
import com.lanteno.dad.surplus.ui.fragment.UpgradeBonusFactory
import com.lanteno.dad.surplus.ui.fragment.VipMonthlyBonusFragment
import com.lanteno.dad.surplus.ui.fragment.VipUpgradeBonusFragment
import com.lanteno.dad.surplus.ui.fragment.VipWeeklyBonusFragment
import com.lanteno.dad.surplus.ui.fragment.WeeklyBonusFactory
import com.lanteno.dad.surplus.ui.fragment.WinTradeBoostFragment
import com.lanteno.dad.surplus.ui.fragment.WinTradeBoostSupplier
import com.lanteno.dad.surplus.ui.widget.dialogs.ExclusiveDepositDialog
import com.lanteno.dad.surplus.utils.dpToPx
import com.lanteno.dad.surplus.utils.showAmountDialogWithDefaults
import com.google.firebase.Firebase
import com.google.firebase.analytics.analytics
import com.itxca.spannablex.SpanDsl
import com.itxca.spannablex.utils.DrawableSize
import com.lanteno.dad.surplus.ui.base.RxLambda

/**
 * value means something different per branch: a chart argument (0), a reward argument (1, 2, 4 to
 * 8), a purchase amount (3), an index into rewardItems (9), a link kind (10) or a span color
 * (else); a target of the wrong class makes the branch's cast throw ClassCastException.
 */
class ClaimAction(private val target: Any, private val value: Int, private val type: Int) : RxLambda {
    override fun invoke(p0: Any?): Any {
        return when (type) {
            0 -> {
                // Generics are erased, so this cast only checks for ArrayList; a wrong element
                // type fails later when an element is read.
                val kLines = p0 as ArrayList<KLineData>
                target as TradeGameActivity

                target.binding?.chartView?.setData(kLines, target.isLandscape(), value)
                // On an empty list currentKLine keeps its old value; on a non-empty one lastOrNull
                // cannot return null, so the cast holds.
                if (kLines.isNotEmpty()) {
                    target.currentKLine = kLines.lastOrNull() as KLineData
                }

                // Orders and pops are queried only after the chart has its new data.
                target.queryOrders()
                target.queryPops()
                Unit
            }
            1 -> {
                val msg = p0 as String
                target as CashRainFragment

                // Skipped when the lazy's value is null; the re-queries and dialog still run.
                target.rewardViewLazy.value?.removeReward(value, 6)

                target.queryCoverPage()
                target.queryCoverConfig(false)

                target.hideLoading()
                // The !! throws if the fragment has no baseActivity when the result arrives.
                target.baseActivity!!.showAmountDialogWithDefaults(msg,
                    CashRainLazyProvider(target, 3),
                    2
                )
                Unit
            }
            2 -> {
                val msg = p0 as String
                target as KeralaCashbackFragment

                target.rewardView.value?.removeReward(value, 8)
                target.queryCashback()
                target.hideLoading()
                target.baseActivity!!.showAmountDialogWithDefaults(
                    msg,
                    CashbackLazyProvider(target, 2),
                    2
                )
                Unit
            }
            3 -> {
                val result = p0 as BaseResponse<*>

                target as RechargeFragmentPro

                if (result.isSuccess) {
                    val paymentType = (result.data as Map<*, *>).get("paymentType")?.toString()?.toDouble()?.toInt()
                    val payMethod = (result.data as Map<*, *>).get("payMethod")?.toString()

                    when (paymentType) {
                        0 -> {
                            target.showToast("Unknown pay method($payMethod),please contact customer service.")
                        }
                        1 -> {
                            // A missing url becomes "" through the elvis, so both the absent and
                            // empty cases show the same toast below.
                            val url = (result.data as Map<*, *>).get("url")?.toString() ?: ""

                            if (url.isEmpty()) {
                                target.showToast("Payment url is empty,please contact customer service.")
                            } else {
                                // Request code 100 is what the fragment's activity-result handling
                                // will receive for this launch.
                                target.startActivityForResult(Intent(target.baseActivity!!, WebViewActivity::class.java).apply {
                                    // The whole data map is serialized with toJson and sent as
                                    // "param", next to the url as "routeUrl".
                                    putExtra("param", target.rewardsLazy.value.toJson(result.data))
                                    putExtra("routeUrl", url)
                                    putExtra("showTitle", false)
                                }, 100)

                                // The purchase event is logged only once the web page has been
                                // launched, with value as the amount and a fixed INR currency.
                                Firebase.analytics.logEvent("initiate_purchase", Bundle().apply {
                                    putInt("amount", value)
                                    putString("currency", "INR")
                                })
                            }
                        }
                        else -> {
                            target.showToast("Unknown payment type($paymentType),please contact customer service.")
                        }
                    }
                } else {
                    // The server's message is shown when it has text; an empty message falls back
                    // to the generic retry text.
                    target.showToast(result.message.ifEmpty { "Payment init failed,please try again!" })
                }
                Unit
            }
            4 -> {
                val msg = p0 as String
                target as SupportFundFragment
                target.vipAdapter.value?.removeReward(value, 5)
                target.refreshSupportFund()
                target.queryBubbles()
                target.hideLoading()

                target.baseActivity!!.showAmountDialogWithDefaults(msg, SupportFundProvider(target, 3), 2)
                Unit
            }
            5 -> {
                val msg = p0 as String
                target as VipMonthlyBonusFragment
                target.vipRewardsLazy.value?.removeReward(value, 2)

                // The VIP level is refreshed only when this fragment is nested; a parent of any
                // type other than RewardFragment makes the cast throw.
                val parentFragment = target.getParentFragment()
                if (parentFragment != null) {
                    (parentFragment as RewardFragment).queryVipLevel(FragmentValueSupplier(2))
                }

                target.loadVipRewards()
                target.hideLoading()
                target.baseActivity!!.showAmountDialogWithDefaults(msg, DeferredRewardProvider(target, 1), 2)
                Unit
            }
            6 -> {
                val msg = p0 as String
                target as VipUpgradeBonusFragment
                target.rewardView.value?.removeReward(value, 0)

                val parentFragment = target.getParentFragment()
                if (parentFragment != null) {
                    (parentFragment as RewardFragment).queryVipLevel(FragmentValueSupplier(2))
                }

                target.loadVipRewards()
                target.hideLoading()
                target.baseActivity!!.showAmountDialogWithDefaults(msg, UpgradeBonusFactory(target, 1), 2)
                Unit
            }
            7 -> {
                val msg = p0 as String
                target as VipWeeklyBonusFragment
                target.rewardView.value?.removeReward(value, 1)

                val parentFragment = target.getParentFragment()
                if (parentFragment != null) {
                    (parentFragment as RewardFragment).queryVipLevel(FragmentValueSupplier(2))
                }

                target.loadVipRewards()
                target.hideLoading()
                target.baseActivity!!.showAmountDialogWithDefaults(msg, WeeklyBonusFactory(target, 3), 2)
                Unit
            }
            8 -> {
                val msg = p0 as String
                target as WinTradeBoostFragment
                // Here rewardView is a nullable property, not a lazy, so the safe call is on the
                // view itself.
                target.rewardView?.removeReward(value, 7)

                target.queryBoost()
                target.hideLoading()
                target.baseActivity!!.showAmountDialogWithDefaults(msg, WinTradeBoostSupplier(target, 3), 2)
                Unit
            }
            9 -> {
                val builder = p0 as SpanDsl

                target as ExclusiveDepositDialog
                // with(builder) brings SpanDsl's String.color extension into scope; value indexes
                // rewardItems.value, so an out-of-range value throws IndexOutOfBoundsException.
                with(builder) { "Deposit\n${target.rewardItems.value[value].depositAmount()}".color(Color.WHITE) }
                // A 12dp diamond icon follows the deposit text, with a 2px left margin and none on
                // the right.
                with(builder) { builder.image(target.activity, R.drawable.ic_tade_diamond_small, size = DrawableSize(dpToPx(target.activity, 12f)), marginLeft = 2, marginRight = 0) }
                Unit
            }
            10 -> {
                val result = p0 as BaseResponse<*>

                // For example, value 0 gives "Phone Number linked successfully" and any other
                // value gives "Email Address linked successfully".
                val tip = (if (value == 0) "Phone Number" else "Email Address") + " linked successfully"
                // This local target shadows the constructor property with the BaseActivity cast.
                val target = target as BaseActivity<*, *>

                target.showToast(tip)
                // User info is refreshed after the toast so the screen picks up the newly linked
                // contact.
                target.refreshUserInfo()
                Unit
            }
            else -> {
                // Any type not matched above lands here; value is used as a color int for the
                // bracketed channel names.
                val builder = p0 as SpanDsl

                target as TextView
                // A green check icon leads the text, with a 3dp gap on its right before the first
                // span.
                with(builder) { builder.image(target.context, R.drawable.ic_checked_green, size = DrawableSize(dpToPx(target.context, 12f)), marginLeft = 0, marginRight = dpToPx(target.context, 3f)) }
                with(builder) { "OTP Sent, Check your\n".color(Color.WHITE) }
                with(builder) { "[SMS]".color(value) }
                with(builder) { " & ".color(Color.WHITE) }
                with(builder) { "[WhatsApp]".color(value) }
                with(builder) { " now!".color(Color.WHITE) }
                Unit
            }
        }
    }
}
