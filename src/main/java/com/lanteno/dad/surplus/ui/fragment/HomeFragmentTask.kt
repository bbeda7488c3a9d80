/*
 * Runs one of several jobs for the home fragment, picked by the mode given at construction. The
 * jobs are: building a banner adapter, loading the red-dot animation, applying cached ad banners
 * to the fragment and its MainActivity, showing a popup, setting up or refreshing tabs, refreshing
 * child fragments, and returning the activity's view model. Mode 4 hands a new mode-5 task to
 * requestGameExtra, so the child refresh is tied to that request. The AppCacheData flags
 * floatBannerShown and homePopupShown keep the float-banner and popup steps from repeating while
 * they stay true. DailyShowCounter caps how often each banner notice is picked per day.
 */
package com.lanteno.dad.surplus.ui.fragment

import android.view.animation.AnimationUtils
import functions.EraseCompleteListener
import com.lanteno.dad.surplus.R
import com.lanteno.dad.surplus.model.data.AppCacheData
import com.lanteno.dad.surplus.model.data.beans.AdBanner
import com.lanteno.dad.surplus.model.data.beans.AdBannerRes
import com.lanteno.dad.surplus.model.data.beans.NewUserActivityPack
import com.aldatra.surplus.ui.activity.ActivityDataFactory
import com.aldatra.surplus.ui.activity.MainActivity
import com.lanteno.dad.surplus.ui.widget.YPopupDialogName
import com.lanteno.dad.surplus.utils.AppUtils
import com.lanteno.dad.surplus.utils.DailyShowCounter
import databinding.FragmentHomeBinding as HomeBinding
import logging.Logger2 as CommonLog

class HomeFragmentTask(
    @JvmField val fragment: HomeFragment,
    @JvmField val mode: Int,
) : EraseCompleteListener {
    /**
     * Only modes 0, 1 and 6 return a real value (an adapter, an Animation, a view model); every
     * other mode returns Unit, so callers must know which mode they built before casting.
     */
    override fun invoke(): Any? {
        when (mode) {
            0 -> {
                val it = fragment
                // The adapter is always built over the three fixed entries 0, 1 and 2.
                return TrustBannerAdapter(it, listOf(0, 1, 2))
            }

            1 -> {
                val it = fragment
                return AnimationUtils.loadAnimation(it.context, R.anim.red_dot_modal_anim)
            }

            2 -> {
                val it = fragment
                // The host activity is cast to MainActivity, so this mode throws
                // ClassCastException under any other activity.
                val requireActivity = it.baseActivity() as MainActivity

                val all = AppCacheData.adBanners
                CommonLog.log("Home fragment show ad banners => ${AppUtils.gson().toJson(all)}")

                // Only the first HOME_BANNER entry is used; its notices are sorted before going to
                // the second banner, and the step is skipped when the binding is null.
                all.firstOrNull { _advert -> _advert.noticeCode == "HOME_BANNER" }?.let { advert ->
                    advert.notices?.let { notices ->
                        (it.binding as HomeBinding?)?.secondBanner?.setDatas(
                            notices.sortedWith(AdBannerSortComparator2())
                        )
                    }
                }

                // The pendingList is cleared before addAll, so it holds exactly the sorted CT
                // notices before the grid adapter is told to redraw.
                all.firstOrNull { _advert -> _advert.noticeCode == "CT" }?.let { advert ->
                    advert.notices?.let { notices ->
                        val sorted = notices.sortedWith(AdBannerSortComparatorAlt())
                        (requireActivity.pendingList as ArrayList<Any>).run {
                            clear()
                            addAll(sorted)
                        }
                        requireActivity.gridAdapter.run {
                            notifyDataSetChanged()
                        }
                    }
                }

                // The flag is set before filtering, so this block does not run again even if no
                // float banner qualifies.
                if (!AppCacheData.floatBannerShown) {
                    AppCacheData.floatBannerShown = true

                    // keep only the float banners that are still under their daily show limit
                    val floatModels = AppCacheData.adBanners
                        .filter { advert ->
                            advert.noticeCode == "XFK_1" || advert.noticeCode == "XFK_2" || advert.noticeCode == "XFK_3"
                        }
                        .filter { advert -> advert.notices.isNotEmpty() }
                        .map { advert ->
                            val notices = ArrayList<AdBanner>()
                            // The counter is bumped when a notice is picked, not when it is
                            // displayed; with 2 shows stored and a limit of 3 it stores 3 and
                            // keeps the notice, and on the next pass 3 < 3 fails and the notice is
                            // dropped.
                            advert.notices.forEach { n ->
                                val showTimes = DailyShowCounter.getShowTimes(n.id)
                                if (showTimes < n.dailyShowTimes) {
                                    DailyShowCounter.setShowTimes(showTimes + 1, n.id)
                                    notices.add(n)
                                }
                            }
                            // The advert object comes straight from AppCacheData.adBanners, so
                            // rewriting its notices here also trims the cached entry.
                            advert.notices.clear()
                            advert.notices.addAll(notices)
                            advert
                        }.filterTo(ArrayList<AdBannerRes>()) {
                            // Adverts left with no notices after the daily cap are dropped.
                            it.notices.isNotEmpty()
                        }

                    (it.binding as HomeBinding?)?.recyclerList?.run {
                        // An adapter is attached only when the list has none yet.
                        if (adapter == null) {
                            adapter = HomeListAdapter(
                                floatModels,
                                it,
                                it.baseActivity(),
                                R.layout.home_float_banner_item,
                                0
                            )
                                .apply {
                                    // This runs inside apply, so the recycler is set up before the
                                    // new adapter is assigned to it.
                                    AppUtils.initRecyclerView(this@run, true)
                                }
                        }
                    }
                }

                if (AppCacheData.isLogin() && !AppCacheData.homePopupShown) {
                    AppCacheData.newUserActivityState().value?.run {
                        // The popup is allowed when there are no activities or every activity has
                        // taskStatus 2; for example, statuses [2, 2] pass, while [2, 1] block it.
                        if ((activities.isNullOrEmpty() || activities!!.none { a -> a.taskStatus != 2 })
                            && AppCacheData.canShowDialog(YPopupDialogName::class.java.simpleName)
                        ) {
                            AppCacheData.adBanners
                                .firstOrNull { advert -> advert.noticeCode == "SYTP" }?.let { model ->
                                    model.notices?.let { notices ->
                                        notices.sortedWith(AdBannerSortComparatorThird()).run {
                                            // The flag is set as soon as SYTP notices exist, even
                                            // if none of them ends up loading an image.
                                            AppCacheData.homePopupShown = true
                                            // 首页显示弹窗
                                            forEach { adSub ->
                                                val showTimes = DailyShowCounter.getShowTimes(adSub.id)
                                                // Each notice under its daily limit with a non-empty
                                                // image URL starts its own image load, and
                                                // AdBannerHandler gets the result; the show counter
                                                // is not bumped here.
                                                if (showTimes < adSub.dailyShowTimes && adSub.imgUrl.length > 0) {
                                                    AppUtils.loadImage(
                                                        it.baseActivity(),
                                                        adSub.imgUrl,
                                                        ActivityDataFactory(23),
                                                        AdBannerHandler(adSub, it)
                                                    )
                                                }
                                            }
                                        }
                                    }
                                }
                        }
                    }
                }

                return Unit
            }

            3 -> {
                val it = fragment
                it.showPopupIfNeeded()
                return Unit
            }

            4 -> {
                val it = fragment
                if (it.fragmentList.isEmpty()) {
                    // On the first call the tabs are built from the cached home tabs; later calls
                    // post HomeTabRunnable to the tab layout after 500 ms instead.
                    it.setupTabs(AppCacheData.homeTabs())
                } else {
                    (it.binding as HomeBinding?)?.run {
                        tabLayout?.postDelayed(
                            HomeTabRunnable(it, 1),
                            500
                        )
                    }
                }
                val activity = it.baseActivity()
                // This passes a mode-5 task as the callback, so the child fragments are refreshed
                // through requestGameExtra.
                activity.requestGameExtra(HomeFragmentTask(it, 5))

                return Unit
            }

            5 -> {
                val it = fragment
                // The loop variable shadows the fragment property, and each child is handled
                // according to the types it matches.
                for (fragment in it.fragmentList) {
                    if (fragment is HomeLotteryFragment) {
                        fragment.refreshCountdowns()
                    }
                    if (fragment is HomeScratchcardFragment) {
                        fragment.refreshData()
                    }
                    if (fragment is HomeWinTradeFragment) {
                        fragment.run {
                            // The trade list is cleared and then refilled with the cached games
                            // matching parentId, in GameOrderComparator order, before the adapter
                            // redraws.
                            tradeList.clear()

                            tradeList.addAll(
                                AppCacheData.allGames()
                                    .filter { game -> game.filterGame(parentId) }
                                    .sortedWith(GameOrderComparator())
                            )
                            adapter.run {
                                notifyDataSetChanged()
                            }
                        }
                    }
                    if (fragment is OnlineGamesFragment) {
                        fragment.run {
                            // Only the tab named "Live" loads big wins; any other tab is bound
                            // with an empty game list.
                            if (tabName == "Live") {
                                val resultCallback = TimeTickerHandler(this, 0)
                                loadBigWin(DefaultValueFactory(13), resultCallback)
                            } else {
                                bindGames(emptyList())
                            }
                        }
                    }
                }
                return Unit
            }

            6 -> {
                val it = fragment
                return it.baseActivity().viewModel
            }

            else -> {
                // No caller builds this task with another kind.
                return Unit
            }
        }
    }
}
