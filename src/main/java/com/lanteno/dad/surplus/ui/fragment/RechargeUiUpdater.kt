/*
 * Implements one callback type whose behaviour is chosen by caseId, so a single class can act as
 * the handler for many RechargeFragmentPro results and UI events. Each branch casts msg to the
 * type it expects and writes into the fragment's shared state (cardList, cashDeposit,
 * depositAmounts, expectedRewards) or its binding, then notifies adapters or re-renders views.
 * Branch 0 dispatches UiEvents, including a per-tick countdown of month cards and the deposit
 * offer. Branch 6 opens an exclusive-offer dialog that reports the chosen amount back through a
 * new updater with caseId 9. Passing msg of the wrong type for a caseId throws a
 * ClassCastException.
 */
package com.lanteno.dad.surplus.ui.fragment

import app.binding.BaseExclusiveOfferBinding
import com.lanteno.dad.surplus.model.data.beans.ExpectedDepositRewards
import com.lanteno.dad.surplus.ui.base.RxLambda
import android.graphics.Color
import android.view.View
import androidx.lifecycle.viewModelScope
import com.lanteno.dad.surplus.R
import com.lanteno.dad.surplus.model.data.AppCacheData
import com.lanteno.dad.surplus.model.data.beans.CashDeposit
import com.lanteno.dad.surplus.model.data.beans.CompensationConfig
import com.lanteno.dad.surplus.model.data.beans.DepositExp
import com.lanteno.dad.surplus.model.data.beans.ExclusiveRewardRes
import com.lanteno.dad.surplus.model.data.beans.MonthCardBean
import com.lanteno.dad.surplus.model.data.beans.NumbersRes
import com.lanteno.dad.surplus.model.data.beans.PayMethodBean
import com.lanteno.dad.surplus.model.data.beans.RedDot
import com.lanteno.dad.surplus.model.data.beans.UserInfo
import com.lanteno.dad.surplus.model.data.beans.VipLevelBean as UserLevelInfo
import com.lanteno.dad.surplus.model.vm.event.Type
import com.lanteno.dad.surplus.model.vm.event.UiEvent
import com.lanteno.dad.surplus.ui.base.loadAfterDeposit
import com.lanteno.dad.surplus.ui.widget.dialogs.ExclusiveDepositDialog
import com.lanteno.dad.surplus.ui.widget.dialogs.SpannableRewardBuilder
import com.lanteno.dad.surplus.utils.AppUtils
import com.itxca.spannablex.SpanDsl
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.launch
import com.itxca.spannablex.spannable
import androidx.core.content.ContextCompat

/**
 * Shared callback for [RechargeFragmentPro]; [caseId] selects which update is performed.
 */
class RechargeUiUpdater(
    val fragment: RechargeFragmentPro,
    val caseId: Int
) : RxLambda {
    override fun invoke(msg: Any?): Any {
        when (caseId) {
            0 -> with(fragment) {
                (msg as UiEvent).let { event ->
                    when (event.type) {
                        // On each tick, every card with a positive countDown loses one, and the
                        // card list is redrawn only if at least one changed. For example,
                        // countdowns [3, 0] become [2, 0] and trigger a refresh, while [0, 0]
                        // triggers none.
                        Type.TIME_TICKER -> {
                            var needRefresh = false
                            val list = cardList
                            for (card in list) {
                                if (card.countDown > 0L) {
                                    card.countDown -= 1
                                    needRefresh = true
                                }
                            }
                            if (needRefresh) {
                                cardAdapter.notifyDataSetChanged()
                            }
                            val deposit = cashDeposit
                            // The deposit offer stops counting at zero, so once remainingSeconds
                            // reaches 0 the ticker no longer rebinds it.
                            if (deposit != null && deposit.remainingSeconds > 0) {
                                deposit.remainingSeconds -= 1
                                bindDeposit(deposit, true)
                            }
                        }

                        Type.SHOW_MONTH_CARD -> {
                            // The request runs in the view model's coroutine scope, so it is
                            // cancelled when the view model is cleared.
                            viewModel.viewModelScope.launch {
                                viewModel.getMonthCard()
                            }
                        }

                        Type.SHOW_DEPOSIT -> {
                            // Null data falls back to "recharge", and an empty string skips tab
                            // switching. Unknown values go to tab 0, so "discount" gives
                            // switchTab(1) and "bonus" gives switchTab(0).
                            val value = event.data?.toString() ?: "recharge"
                            if (value.isNotEmpty()) {
                                when (value) {
                                    "recharge" -> 0
                                    "discount" -> 1
                                    "event" -> 2
                                    else -> 0
                                }.let { index -> switchTab(index) }
                            }
                        }

                        Type.DEPOSIT_EXCLUSIVE_BONUS -> {
                            loadExclusiveRewards()
                        }

                        Type.ON_DEPOSIT_RECEIVED -> {
                            // Account info is reloaded with RechargeFragmentAction(fragment, 6) as
                            // its completion callback, then the deposit-dependent data and the
                            // month cards are reloaded.
                            baseActivity.showAccountInfo(onComplete = RechargeFragmentAction(fragment, 6))
                            loadAfterDeposit(fragment)
                            refreshCards()
                        }

                        else -> {}
                    }
                }
            }

            1 -> with(fragment) {
                // The list is replaced in place rather than reassigned, so other holders of
                // expectedRewards see the new entries. updateRewards then runs with 0.0.
                expectedRewards.clear()
                expectedRewards.addAll(msg as ArrayList<ExpectedDepositRewards>)
                updateRewards(0.0)
            }

            // Writes maxCompensationPercent into the delayed-bonus text. Nothing is shown if the
            // binding is already gone.
            2 -> with(fragment) {
                (msg as CompensationConfig)?.let { config ->
                    binding?.levelTv?.text = getString(R.string.str_deposit_max_bonus_if_delayed, config.maxCompensationPercent.toString())
                }
            }

            3 -> with(fragment) {
                // This statement cast smart-casts msg for the rest of the branch.
                msg as List<MonthCardBean>
                cardList.clear()
                cardList.addAll(msg)
                cardAdapter.notifyDataSetChanged()
                binding?.let { binding ->
                    val list = cardList
                    // If any card is claimable, the purchase layout is hidden and the action
                    // button shows the sum of the claimable cards' dayAmount as a Double. For
                    // example, claimable cards of 10 and 5 give "15.0".
                    val anyClaimed = list.any { it.claim }
                    binding.purchaseLayout.visibility =    if ( anyClaimed)  View.GONE  else   View.VISIBLE
                    binding.actionButton.visibility =  if (anyClaimed) View.VISIBLE else  View.GONE
                    binding.actionButton.text =
                        list.filter { it.claim }.sumOf { it.dayAmount.toDouble() }.toString()
                    // Uses the last valid card. The empty fallback is never rendered, because the
                    // tag and expiry texts stay empty when no card is valid.
                    val card = list.lastOrNull { it.isValidity() } ?: MonthCardBean()
                    // With discountsRate 10, the tag reads "[10% Rebate] ".
                    val tagText = ""+ (if (list.any { it.isValidity() }) "[" + card.discountsRate + "% Rebate] " else "")
                    // pageData must already be set, since the !! operator throws on null. copy
                    // keeps every field not listed here.
                    binding.setPageData(binding.pageData!!.copy(
                        pageIndex = tabIndex,
                        expireCountDownDays = if (list.any { it.isValidity() }) "${card.expire}  days" else "",
                        expireCountDownText = tagText,
                        hasAnyValidity = list.any { it.isValidity() }
                    ))

                }

            }

            4 -> with(fragment) {
                msg as CashDeposit
                // bindDeposit sees the new deposit before cashDeposit is replaced, so the ticker
                // counts down the new object only from the next tick.
                bindDeposit(msg, false)
                cashDeposit = msg
                // The charging points replace the amount list and are numbered from 1, giving
                // indices 1, 2, 3 for three points.
                depositAmounts.clear()
                depositAmounts.addAll(msg.chargingPoints)
                depositAmounts.forEachIndexed { index, depositAmount ->
                    depositAmount.index = index + 1
                }
                // pageNo is clamped to the last index, so with 5 amounts and pageNo 7 the fifth
                // amount is used. chargingPoints must not be empty, because the index would then
                // be -1.
                val selected =
                    depositAmounts[pageNo.coerceAtMost(depositAmounts.size - 1)]
                selected.selected = true
                binding?.inputEdit?.setText(selected.depositAmount.toString())
                amountAdapter.notifyDataSetChanged()
                updateRewards(selected.depositAmount.toDouble())
            }

            5 -> {
                // The chosen method's payType is forwarded to submitRecharge.
                fragment.submitRecharge((msg as PayMethodBean).payType)
            }

            6 -> with(fragment) {
                (msg as ExclusiveRewardRes).let { reward ->
                    val dialog = ExclusiveDepositDialog(baseActivity, RechargeUiUpdater(fragment, 9))
                    dialog.show()
                    // The dialog's activity is the lifecycle owner, so the countdown observer is
                    // removed when that activity is destroyed.
                    AppCacheData.countdownLiveData()
                        .observe(dialog.activity, dialog.countdownTimer)
                    dialog.rewardRes = reward
                    val binding = dialog.binding<BaseExclusiveOfferBinding>()
                    // Tips are assigned by index, and rewards beyond the tip list reuse its last
                    // tip. With 3 tips and 5 rewards, rewards 3 and 4 both get tip 2.
                    reward.rewards.forEachIndexed { index, exclusiveReward ->
                        if (index < dialog.tickListener.value.size) {
                            exclusiveReward.tips = dialog.tickListener.value[index]
                        } else {
                            exclusiveReward.tips = dialog.tickListener.value[dialog.tickListener.value.size - 1]
                        }
                    }
                    dialog.rewardItems.value.clear()
                    dialog.rewardItems.value.addAll(reward.rewards)
                    dialog.adapter.value.notifyDataSetChanged()
                    dialog.refreshViews()
                    val color = ContextCompat.getColor(dialog.activity, R.color.color_999999)
                    // The two constructor argument orders select different SpannableRewardBuilder
                    // constructors, one for the title and one for the subtitle.
                    binding.rewardTitleTv.text =
                        binding.spannable { SpannableRewardBuilder(color, reward)(this) }
                    binding.rewardSubTv.text =
                        binding.spannable { SpannableRewardBuilder(reward, color)(this) }
                    val max = reward.totalNum
                    val progress = reward.currNum
                    // The progress bar shows currNum out of totalNum.
                    binding.rewardProgress.max = max
                    binding.rewardProgress.progress = progress
                }
            }

            7 -> with(fragment) {
                (msg as DepositExp).let { exp ->
                    binding?.let { binding ->
                        val needRecharge = exp.needRechargeAmount.toInt()
                        // The bar's maximum is the still-needed amount plus the amount already
                        // deposited, so the progress is the deposited share. For example, needing
                        // 300 with 200 deposited gives max 500 and progress 200. toInt truncates
                        // fractions before summing.
                        val maxValue = needRecharge + exp.rechargeHistoryAmount.toInt()
                        val progress = exp.rechargeHistoryAmount.toInt()

                        binding.secondProgressBar.max = maxValue
                        binding.secondProgressBar.progress = progress

                        // The colour is wrapped in an IntRef because UnlockSpannableLambda takes
                        // it in that form.
                        val highlightColor = Ref.IntRef()
                        highlightColor.element = Color.parseColor("#F6D047")

                        // 更新 oldPriceTv
                        binding.oldPriceTv.text =
                            binding.spannable { UnlockSpannableLambda(
                                    maxValue,
                                    progress,
                                    highlightColor,
                                    exp,
                                    fragment
                                )(this) }

                        // 更新 cardSubTv
                        binding.cardSubTv.text =
                            binding.spannable { SpannableStyleFunction(progress, maxValue)(this) }
                    }
                }
            }

            // Both counters are formatted by AppUtils.formatNumber with a trailing space. Each
            // view is skipped if it is null.
            8 -> with(fragment) {
                (msg as NumbersRes).let { numbers ->
                    tickerBalance?.text = AppUtils.formatNumber(numbers.rn.toString()) + " "
                    tickerAmount?.text = AppUtils.formatNumber(numbers.wn.toString()) + " "
                }
            }

            // Handles an amount chosen in the exclusive-offer dialog. Amounts are matched by
            // integer part, so 500.7 selects 500, while updateRewards receives the full 500.7, and
            // payment starts right after.
            9 -> with(fragment) {
                msg as Double
                // Every entry's flag is rewritten, so the previously selected amount is cleared
                // unless it equals the new one.
                depositAmounts.forEach { it.selected = it.depositAmount == msg.toInt() }
                val amounts = depositAmounts
                val shouldUpdate = amounts.any { it.depositAmount == msg.toInt() }
                if (shouldUpdate) {
                    // The list is redrawn only when some preset amount matches the chosen value.
                    binding?.listRecycler?.adapter?.notifyDataSetChanged()
                }
                binding?.inputEdit?.setText(msg.toInt().toString())
                // The cursor is moved to the end after setText so further typing appends to the
                // amount.
                binding?.inputEdit?.let { AppUtils.moveCursorToEnd(it) }
                updateRewards(msg)
                startPayment()
            }

            10 -> with(fragment) {
                msg as UserInfo
                // The user info is handed to the binding, and nothing happens if the view is gone.
                binding?.setUserInfo(msg)
            }

            11 -> with(fragment) {
                msg as ArrayList<UserLevelInfo>
                bindVipLevels(msg)
            }

            12 -> with(fragment) {
                (msg as RedDot).let { redDot ->
                    binding?.timeTv?.apply {
                        // The badge shows only for a positive withdrawDot and caps the count at
                        // 99, so 150 displays "99".
                        visibility = if (redDot.withdrawDot > 0) View.VISIBLE else View.GONE
                        text = redDot.withdrawDot.coerceAtMost(99).toString()
                    }
                }
            }

            // Appends to the given SpanDsl, where color(-1) is the ARGB int with every bit set.
            13 -> with(fragment) {
                (msg as SpanDsl).let {
                    with(it) { getString(R.string.str_players).color(-1) }
                    with(it) { org.apache.commons.collections.a_2.d(
                            " ",
                            getString(R.string.str_added_cash_today)
                        ).color(Color.parseColor("#24CF43")) }
                }
            }

            else -> with(fragment) {
                (msg as SpanDsl).let {
                    // Any caseId outside 0 to 13, including negative ones, lands here. It differs
                    // from branch 13 only in using str_withdraw_cash_today.
                    with(it) { getString(R.string.str_players).color(-1) }
                    with(it) { org.apache.commons.collections.a_2.d(
                            " ",
                            getString(R.string.str_withdraw_cash_today)
                        ).color(android.graphics.Color.parseColor("#24CF43")) }
                }
            }
        }
        // Unit is returned once the branch finishes, since callers get no result value.
        return Unit
    }
}
