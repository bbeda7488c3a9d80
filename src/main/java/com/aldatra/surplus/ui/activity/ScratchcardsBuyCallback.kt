/*
 * Applies the results of the scratch-card purchase screen's requests to its activity. The
 * constructor's type selects the branch: purchase outcome, reward tiers, balance label, unit
 * price, prize list or remaining count. Several branches write shared activity state, chiefly
 * countList, selectCountBean and unitPrice, and then call updatePrice so the shown price follows.
 * Branches that show currency use diamonds when AppCacheData.currencyType() is 2 and coins
 * otherwise.
 */
package com.aldatra.surplus.ui.activity

import com.lanteno.dad.surplus.model.data.AppCacheData
import com.lanteno.dad.surplus.model.data.beans.ActivityDetailBean
import com.lanteno.dad.surplus.model.data.beans.BaseResponse
import com.lanteno.dad.surplus.model.data.beans.ScratchBuyCountBean
import com.lanteno.dad.surplus.model.data.beans.ScratchLastCountBean
import com.lanteno.dad.surplus.model.data.beans.ScratchPerPriceBean
import com.lanteno.dad.surplus.model.data.beans.ScratchPrizeBean
import com.lanteno.dad.surplus.utils.AppUtils
import com.aldatra.surplus.ui.activity.PayAmountComparator as ActivityDetailComparator
import com.lanteno.dad.surplus.ui.base.RxLambda

class ScratchcardsBuyCallback(val activity: ScratchcardsBuyActivity, val type: Int) : RxLambda {

    override fun invoke(o: Any?) {
        when (type) {
            0 -> {
                val response = o as BaseResponse<*>
                // A purchase succeeds only when isSuccess is set and data is true, so on success
                // data must be a Boolean. Code 203 leads to recharging, and other failures are
                // silent.
                if (response.isSuccess && response.data as Boolean) {
                    activity.reloadData()
                    activity.refreshUserInfo(false)
                    activity.showToast("Successful purchase!")
                } else if (response.code == 203) {
                    // Currency type 2 opens RechargeProActivity directly. Other types post 1 to
                    // rechargeEvent for an observer to handle.
                    if (AppCacheData.currencyType() == 2) {
                        AppUtils.startActivity(activity, RechargeProActivity::class.java, false)
                    } else {
                        AppCacheData.rechargeEvent().postValue(1)
                    }
                }
            }
            1 -> {
                val response = o as BaseResponse<*>
                // Null data gives an empty list. In that case countList, the adapter and the
                // selection are all left unchanged.
                @Suppress("UNCHECKED_CAST")
                val details = (response.data as Iterable<ActivityDetailBean>?)?.sortedWith(ActivityDetailComparator()).orEmpty()
                if (details.isNotEmpty()) {
                    // Merge the sorted activity tiers into the count options
                    val merged = ArrayList<ScratchBuyCountBean>()
                    // Merges countList and the sorted details by amount, one index per list. Equal
                    // amounts keep the count bean but give it the detail's reward, a smaller count
                    // is kept as it is, and a smaller payAmount adds a new bean. For example,
                    // counts 1, 5, 10 and payAmounts 5, 20 give 1, then 5 with a reward, then 10,
                    // then 20. The output is ascending only if both inputs are.
                    var detailIndex = 0
                    var countIndex = 0
                    while (detailIndex < details.size || countIndex < activity.countList.size) {
                        // Once the details run out, the remaining count beans are appended
                        // unchanged.
                        if (detailIndex == details.size) {
                            merged.addAll(activity.countList.subList(countIndex, activity.countList.size))
                            break
                        }
                        if (countIndex != activity.countList.size) {
                            val countBean = activity.countList[countIndex]
                            val detail = details[detailIndex]
                            if (countBean.count == detail.payAmount) {
                                merged.add(countBean.copy(countBean.count, detail.rewardAmount))
                                countIndex++
                            } else {
                                if (countBean.count < detail.payAmount) {
                                    merged.add(countBean)
                                    countIndex++
                                    continue
                                }
                                merged.add(ScratchBuyCountBean(detail.payAmount, detail.rewardAmount))
                            }
                            detailIndex++
                            continue
                        }
                        // Once the counts run out, each remaining detail becomes a new bean.
                        while (detailIndex < details.size) {
                            merged.add(ScratchBuyCountBean(details[detailIndex].payAmount, details[detailIndex].rewardAmount))
                            detailIndex++
                        }
                        break
                    }
                    // countList is refilled in place, so the adapter gets the same list object.
                    activity.countList.clear()
                    activity.countList.addAll(merged)
                    activity.buyAdapterLazy.value.setData(activity.countList)
                    val selected = merged.filter { it.selected }
                    // At least one merged bean must be selected, otherwise this throws
                    // IndexOutOfBoundsException.
                    activity.selectCountBean = selected[0]
                    activity.updatePrice()
                }
            }
            2 -> {
                // The argument is not used. The label is rebuilt from cached user info, and
                // nothing happens while binding or tvBalance is null.
                val tvBalance = activity.binding?.tvBalance
                if (tvBalance != null) {
                    val balance: String
                    val label: String
                    if (AppCacheData.currencyType() == 2) {
                        balance = AppCacheData.userInfo().diamondBalance()
                        label = "My Diamond: "
                    } else {
                        balance = AppCacheData.userInfo().balanceGold
                        label = "My Coin: "
                    }
                    tvBalance.text = label + balance
                }
            }
            3 -> {
                val response = o as BaseResponse<*>
                if (response.isSuccess) {
                    val data = response.data as ScratchPerPriceBean
                    // type is set to the activity's scratchType before priceByType is read.
                    // unitPrice is stored before updatePrice and the label use it.
                    data.type = activity.scratchType
                    activity.unitPrice = data.priceByType
                    activity.updatePrice()
                    val tvUnitPrice = activity.binding?.tvUnitPrice
                    if (tvUnitPrice != null) {
                        val text = if (AppCacheData.currencyType() == 2) {
                            "Price per card ${activity.unitPrice} diamonds"
                        } else {
                            "Price per card ${activity.unitPrice} coin"
                        }
                        tvUnitPrice.text = text
                    }
                }
            }
            4 -> {
                val response = o as BaseResponse<*>
                if (response.isSuccess) {
                    val data = response.data as List<*>
                    if (data.isNotEmpty()) {
                        // Prizes are numbered by list position starting at 1, so three items get
                        // tiers 1, 2 and 3. An item that is not a ScratchPrizeBean throws.
                        var tier = 0
                        for (item in data) {
                            tier++
                            (item as ScratchPrizeBean).tier = tier
                        }
                    }
                    // The same list, now carrying tiers, is handed to the prize adapter.
                    @Suppress("UNCHECKED_CAST")
                    activity.prizeAdapterLazy.value.setItems(response.data as MutableList<ScratchPrizeBean>)
                }
            }
            else -> {
                val response = o as BaseResponse<*>
                if (response.isSuccess) {
                    val data = response.data as ScratchLastCountBean
                    // As with the unit price, the count bean is tagged with scratchType before it
                    // is bound.
                    data.type = activity.scratchType
                    activity.binding?.setLastCount(data)
                }
            }
        }
    }
}
