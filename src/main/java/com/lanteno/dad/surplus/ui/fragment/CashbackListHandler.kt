/*
 * Handles both outcomes of a cashback page request for RechargeCashbackFragment, picked by kind.
 * Kind 0 takes a loaded page and fills in each record's icon, claim numbering and progress. It
 * then stores the records in the claim list or the ended list, as c chooses, and rebuilds the
 * visible list from the checked radio button. Kind 1 takes an error message and resets the
 * fragment's paging and loading state. The argument order of the public constructors fixes the
 * kind: (c, fragment) builds the success handler and (fragment, c) the error handler.
 */
package com.lanteno.dad.surplus.ui.fragment

import com.lanteno.dad.surplus.ui.base.RxLambda
import android.view.View
import com.lanteno.dad.surplus.R
import com.lanteno.dad.surplus.model.data.beans.BaseResponsePageBean
import com.lanteno.dad.surplus.model.data.beans.CashbackBean
import com.lanteno.dad.surplus.utils.showMessage

class CashbackListHandler private constructor(private val kind: Int, private val c: Int, private val b: RechargeCashbackFragment) : RxLambda {

    constructor(c: Int, b: RechargeCashbackFragment) : this(0, c, b)
    constructor(b: RechargeCashbackFragment, c : Int) : this(1, c, b)

    override fun invoke(p1: Any?): Any {
        when (kind) {
            0 -> {
                (p1 as BaseResponsePageBean<CashbackBean>).records.forEach { dayBalance ->
                    if (dayBalance.vl < b.iconList.size) {
                        // The icon is looked up by level; a level at or past the end of iconList
                        // leaves the record's icon unchanged.
                        dayBalance.icon = (b.iconList[dayBalance.vl] as Number).toInt()
                    }

                    dayBalance.claims.forEachIndexed { i, claim ->
                        claim.index = i + 1
                        claim.status = dayBalance.claimedStatus
                        when (claim.afterCurrentStatus) {
                            0 -> {
                                // Claims are walked in order, so the last claim whose
                                // afterCurrentStatus is 0 sets the progress. With three claims
                                // where only the second matches, progress is 2*10-5 = 15; if the
                                // third (last) matches, it is 3*10 = 30.
                                dayBalance.dayProgress = if (i == dayBalance.claims.size - 1) {
                                    (i + 1) * 10
                                } else {
                                    (i + 1) * 10 - 5
                                }
                            }
                        }
                    }
                }
                when (c) {
                    0 -> {
                        b.claimList.clear()
                        b.claimList.addAll(p1.records)
                        b.refreshList()
                    }
                    1 -> {
                        b.endedList.clear()
                        b.endedList.addAll(p1.records)
                    }
                }

                b.binding?.apply {
                    when (levelGroup.checkedRadioButtonId) {
                        R.id.claimTypeRa -> {
                            b.visibleList.clear()
                            b.visibleList.addAll(b.claimList)
                        }
                        R.id.endedTypeRa -> {
                            b.visibleList.clear()
                            b.visibleList.addAll(b.endedList)
                        }
                    }
                    b.adapter.notifyDataSetChanged()

                    // cardLayout is shown only when the visible list is empty.
                    val vis = when (b.visibleList.isNotEmpty()) {
                        true -> View.GONE
                        else -> View.VISIBLE
                    }
                    cardLayout.visibility = vis
                }
            }
            else -> {
                // On this error path, c is the value passed second to the (fragment, c)
                // constructor.
                b.rewardView?.removeReward(c, 3)
                b.setPage(0)
                b.setLoading(false)
                b.baseActivity.showMessage(p1 as String, RechargeCashbackSupplier(b, 0))
            }
        }
        return Unit
    }
}
