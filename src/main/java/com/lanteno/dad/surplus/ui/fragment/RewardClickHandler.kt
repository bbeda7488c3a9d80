/*
 * Handles a click on a reward entry in RewardFragment by branching on the reward's activityType.
 * For a clickable reward, the claim goes straight to the child fragment for that type if it is
 * visible. Otherwise the matching reward tab is opened with the reward id, tab index and a
 * category number. Type 13 is the exception: with no visible rebate fragment, the claim is sent
 * from here through an Rx chain whose disposable the fragment keeps. For a reward that cannot be
 * clicked, the handler only selects the matching tab.
 */
package com.lanteno.dad.surplus.ui.fragment

import com.lanteno.dad.surplus.model.data.beans.BaseResponse
import com.lanteno.dad.surplus.model.data.beans.CommonHelper
import com.lanteno.dad.surplus.model.data.beans.request.GetTaskRewardRequest
import com.lanteno.dad.surplus.ui.widget.Reward
import com.lanteno.dad.surplus.ui.widget.RewardClickListener
import com.lanteno.dad.surplus.utils.AppUtils
import com.lanteno.dad.surplus.utils.RequestCallback
import com.lanteno.dad.surplus.utils.TerminateAction
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import functions.FilterPredicate
import com.lanteno.dad.surplus.ui.fragment.ForwardingConsumer
import com.lanteno.dad.surplus.ui.fragment.ForwardingConsumer as ErrorConsumerWrapper

class RewardClickHandler(private val owner: RewardFragment) :
    RewardClickListener {

    override fun onRewardClick(reward: Reward) {
        owner.run {
            // canClick chooses between claiming, in this branch, and plain tab navigation, in the
            // else branch.
            if (reward.canClick) {
                when (reward.activityType) {
                    0 -> {

                        // For type 0, tabIndex picks the VIP sub-fragment: 0 upgrade, 1 weekly, 2
                        // monthly. Other values do nothing.
                        when (reward.tabIndex) {
                            0 -> {
                                // Comparing isVisible with true treats a null fragment as hidden,
                                // so openRewardTab is used.
                                if (vipUpgradeFragment?.isVisible == true) {
                                    // The upgrade and weekly claims go through a function on the
                                    // fragment class that takes the instance, while the monthly
                                    // claim calls the instance directly.
                                    vipUpgradeFragment?.let { VipUpgradeBonusFragment.claimVipReward(it, reward.rewardId) }
                                } else {
                                    // The third argument is 1 for type 0 and 2 for type 1, and
                                    // equals activityType for types 3 through 6.
                                    openRewardTab(reward.rewardId, reward.tabIndex, 1)
                                }
                            }
                            1 -> {
                                if (vipWeeklyFragment?.isVisible == true) {
                                    vipWeeklyFragment?.let { VipWeeklyBonusFragment.claimVipReward(it, reward.rewardId) }
                                } else {
                                    openRewardTab(reward.rewardId, reward.tabIndex, 1)
                                }
                            }

                            2 -> {
                                if (vipMonthlyFragment?.isVisible == true) {
                                    vipMonthlyFragment?.claimVipReward(reward.rewardId)
                                } else {
                                    openRewardTab(reward.rewardId, reward.tabIndex, 1)
                                }
                            }

                            else -> {}
                        }

                    }
                    1 -> {
                        if (rechargeCashbackFragment?.isVisible==true){
                            // The cashback fragment is passed both as receiver and as argument.
                            rechargeCashbackFragment?.let { it.claimVipReward(reward.rewardId, it) }
                        }else{
                            openRewardTab(reward.rewardId, reward.tabIndex, 2)
                        }
                    }
                    3 -> {
                        if (supportFundFragment?.isVisible==true){
                            supportFundFragment?.claimFund(reward.rewardId)
                        }else{
                            openRewardTab(reward.rewardId, reward.tabIndex, 3)
                        }
                    }
                    4 -> {
                        if (cashRainFragment?.isVisible==true){
                            cashRainFragment?.claimCashRain(reward.rewardId)
                        }else{
                            openRewardTab(reward.rewardId, reward.tabIndex, 4)
                        }
                    }
                    5 -> {
                        if (boostFragment?.isVisible==true){
                            boostFragment?.claimBoostBonus(reward.rewardId)
                        }else{
                            openRewardTab(reward.rewardId, reward.tabIndex, 5)
                        }
                    }
                    6 -> {
                        if (cashbackFragment?.isVisible==true){
                            cashbackFragment?.claimCashback(reward.rewardId)
                        }else{
                            openRewardTab(reward.rewardId, reward.tabIndex, 6)
                        }
                    }
                    13 -> {
                        if (rebateFragment?.isVisible==true){
                            // Unlike the other claims, a rebate claim also carries the reward
                            // amount.
                            rebateFragment?.claimRebate(reward.rewardId,reward.amount)
                        }else{
                            // No tab is opened in this branch. The rebate is claimed through the
                            // repository directly.
                            val rewardId = reward.rewardId
                            val amount = reward.amount
                            val viewModel = baseActivity.viewModel
                            // prepareRequest returns a general type, so the result is cast back;
                            // the request carries the reward id and type 13.
                            val request = AppUtils.prepareRequest(GetTaskRewardRequest(rewardId, 13)) as GetTaskRewardRequest
                            // The call runs on the io scheduler and delivers on the main thread,
                            // so the callbacks below can update views.
                            val observable: Observable<BaseResponse<String>> = viewModel.repository.claimTaskReward(request)
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                            // The start callback (code 0) wraps the stream first, then
                            // doOnTerminate runs TerminateAction after either success or error.
                            // The error callback (code 1) wraps both.
                            val withStart = CommonHelper.applyStartCallback(RequestCallback(true, this@run, 0), observable)
                                .doOnTerminate(TerminateAction(true, this@run))
                            val withError = CommonHelper.applyErrorCallback(RequestCallback(true, this@run, 1), withStart)
                            // A response reaches SpannableTextBuilder, with the amount and reward
                            // id, only if it passes both filters. Errors go to
                            // ClaimRebateErrorHandler.
                            val disposable: Disposable = withError
                                .filter(FilterPredicate(ResponseHandler6(this@run, 4), 14))
                                .filter(FilterPredicate(ResponseCondition(25), 7))
                                .subscribe(
                                    ForwardingConsumer(SpannableTextBuilder(this@run, amount, rewardId, 2), 23),
                                    ErrorConsumerWrapper(ClaimRebateErrorHandler, 26))
                            // The subscription is handed to the fragment to hold.
                            addDisposable(disposable)
                        }
                    }
                    else -> {}
                }
            }else{
                // Tab positions by type: 0 uses tabs 0 to 2 by tabIndex, 1 uses tab 3, 13 uses tab
                // 4, and 3 to 6 use tabs 5 to 8. Type 2 and any other type select nothing.
                when (reward.activityType) {
                0 -> {
                    when (reward.tabIndex) {
                        0 -> binding?.tabs?.selectTab(binding?.tabs?.getTabAt(0),true)
                        1 -> binding?.tabs?.selectTab(binding?.tabs?.getTabAt(1),true)
                        2 -> binding?.tabs?.selectTab(binding?.tabs?.getTabAt(2),true)
                        else -> {}
                    }

                  }
                    1 -> {
                        binding?.tabs?.selectTab(binding?.tabs?.getTabAt(3),true)
                    }
                    3 -> {
                        binding?.tabs?.selectTab(binding?.tabs?.getTabAt(5),true)
                    }
                4 -> {
                    binding?.tabs?.selectTab(binding?.tabs?.getTabAt(6),true)
                }
                5 -> {
                    binding?.tabs?.selectTab(binding?.tabs?.getTabAt(7),true)
                }
                6 -> {
                    binding?.tabs?.selectTab(binding?.tabs?.getTabAt(8),true)
                }
                13 -> {
                    binding?.tabs?.selectTab(binding?.tabs?.getTabAt(4),true)
                }
                else -> {}
            }
            }
        }
    }
}
