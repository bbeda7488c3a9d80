/*
 * Switches the lottery records page between its two child tabs and prepares the destination. Mode
 * 0 selects tab 1 and works on myRecordsFragment, where p1 decides what happens. Null selects the
 * first game type and reloads records, and a String selects that game type's tab. A ShowMyLottery
 * replays its game list one record at a time, and anything else only selects the first tab. Any
 * other mode flags the all-records fragment for refresh and selects tab 0.
 */
package com.lanteno.dad.surplus.ui.fragment

import com.lanteno.dad.surplus.model.data.beans.ShowMyLottery
import com.aldatra.surplus.ui.activity.GameListActions
import com.lanteno.dad.surplus.utils.AppUtils
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import kotlin.jvm.internal.Ref
import java.util.concurrent.TimeUnit
import com.lanteno.dad.surplus.ui.fragment.DispatchConsumer as IntervalConsumer
import com.lanteno.dad.surplus.ui.fragment.LotteryResExpireComparator as LotteryResComparator

/** The records page's tab switch under the name MainActivityObserver posts it (kind 0 my records, 1 all results). */
typealias RecordsUpdater = TabUpdateTask

class TabUpdateTask(
    @JvmField val data: LotteryRecordsFragment,
    @JvmField val p1: Any?,
    @JvmField val mode: Int,
) : Runnable {

    override fun run() {
        when (mode) {
            0 -> {
                with(data) {
                    setCurrentTab(1)

                    val fragment = this.myRecordsFragment

                    val tabSelected = p1
                    when (tabSelected) {
                        null -> {
                            val currentTabIndex = 0
                            val binding = fragment.binding

                            // Nothing happens when the binding or tab layout is gone, and with no
                            // tab at that index, tab?.tag.toString() stores the string "null" as
                            // the game type.
                            binding?.tabLayout?.let { layout ->
                                val tab = layout.getTabAt(currentTabIndex)
                                fragment.currentGame().gameType = tab?.tag.toString()
                                layout.selectTab(tab, true)

                                fragment.loadRecords()
                            }
                        }

                        is String -> {
                            val gameTypes = fragment.gameTypeList()
                            val selectedGame = gameTypes.firstOrNull {
                                it.gameType == tabSelected
                            }
                            val tabSelectedPos = gameTypes.indexOf(selectedGame)
                            // An unknown game type falls back to the first tab; for example, with
                            // types A, B and C, "C" selects tab 2 and "D" selects tab 0.
                            val currentTabIndex =
                                if (tabSelectedPos != -1) {
                                    tabSelectedPos
                                } else {
                                    0
                                }

                            val binding = fragment.binding

                            binding?.tabLayout?.let { layout ->
                                val tab = layout.getTabAt(currentTabIndex)
                                // Only this branch sets suppressTabChange before selecting, and it
                                // neither sets gameType nor loads records itself.
                                fragment.suppressTabChange = true
                                layout.selectTab(tab, true)
                            }

                        }

                        is ShowMyLottery -> {
                            val currentTabIndex = 0
                            val binding = fragment.binding

                            binding?.tabLayout?.let { layout ->
                                val tab = layout.getTabAt(currentTabIndex)
                                fragment.currentGame().gameType = tab?.tag.toString()
                                layout.selectTab(tab, true)

                                // The earlier request and the earlier replay timer are disposed
                                // first, so an older replay stops before this one starts.
                                fragment.requestDisposable?.dispose()
                                fragment.intervalDisposable?.dispose()
                                val gameList = tabSelected.gameList
                                val fromWhere = tabSelected.fromWhere
                                val shownCount = Ref.IntRef()
                                for (bean in gameList) {
                                    bean.group = bean.group.ifEmpty { "Lottery" }
                                }
                                val sortedGames = gameList.sortedWith(LotteryResComparator())
                                // The visible list is emptied and redrawn before the timer starts,
                                // so records appear only as the timer adds them. The timer first
                                // fires after 1000 ms and then every 600 ms, so the third record
                                // arrives at 2200 ms. shownCount is one IntRef shared by every
                                // tick, and the disposable is kept on the fragment so that a later
                                // run can cancel it.
                                fragment.recordList().clear()
                                fragment.recordAdapter().notifyDataSetChanged()
                                fragment.binding?.statusLayout?.let { AppUtils.updateViewState(it) }
                                // Add the records one by one on a timer
                                fragment.intervalDisposable =
                                    Observable.interval(1000L, 600L, TimeUnit.MILLISECONDS)
                                        .subscribeOn(Schedulers.newThread())
                                        .observeOn(AndroidSchedulers.mainThread())
                                        .subscribe(
                                            IntervalConsumer(
                                                GameListActions(shownCount, sortedGames, fragment, fromWhere, 4),
                                                20
                                            )
                                        )
                            }
                        }

                        else -> {
                            val currentTabIndex = 0
                            val binding = fragment.binding

                            binding?.tabLayout?.let { layout ->
                                val tab = layout.getTabAt(currentTabIndex)
                                fragment.currentGame().gameType = tab?.tag.toString()
                                layout.selectTab(tab, true)
                            }
                        }
                    }
                }
            }

            else -> {
                with(data) {
                    val recordsFragment = allRecordsFragment
                    p1?.toString()

                    // The all-records fragment is flagged for refresh before the tab switch
                    // happens.
                    recordsFragment.pendingRefresh = true

                    setCurrentTab(0)
                }
            }
        }
    }
}
