/*
 * Handles each value pushed to the home screen, with the kind fixed at construction choosing which
 * branch of invoke runs and what type p1 is cast to. Branches write into the owning HomeFragment:
 * kinds 6 and 7 add or remove HomeFixedBanner entries of type 0 and 1 in owner.dataList and
 * refresh the top banner adapter, kinds 1 and 2 rebuild the binding's homeData by copy, and kind 5
 * updates tab models held in tab tags. Kind 3 dispatches UiEvent types, including the
 * HANDEL_HOME_FLOATING event that HomeLotteryScrollListener posts. Any kind not listed treats p1
 * as an image name and opens a popup.
 */
package com.lanteno.dad.surplus.ui.fragment

import com.lanteno.dad.surplus.ui.base.RxLambda
import android.view.View
import databinding.FragmentHomeBinding as HomeBinding
import databinding.HomeTabViewBinding
import callback.Callback
import com.lanteno.dad.surplus.model.data.AppCacheData
import com.lanteno.dad.surplus.model.data.beans.CashDeposit
import com.lanteno.dad.surplus.model.data.beans.HomeFixedBanner
import com.lanteno.dad.surplus.model.data.beans.NewUserActivityPack
import com.lanteno.dad.surplus.model.data.beans.NumbersRes
import com.lanteno.dad.surplus.model.data.beans.RewardsRes
import com.lanteno.dad.surplus.model.data.beans.UserInfo
import com.lanteno.dad.surplus.model.vm.event.Type
import com.lanteno.dad.surplus.model.vm.event.UiEvent
import com.lanteno.dad.surplus.ui.widget.NewUserActPackDialog
import com.lanteno.dad.surplus.ui.widget.WidgetCallback
import com.lanteno.dad.surplus.utils.ActivityCallback
import com.lanteno.dad.surplus.utils.AppUtils
import com.lanteno.dad.surplus.utils.DialogManager
import kotlin.random.Random

// Handles the home screen's observed data; kind selects which source the value came from.
class HomeLotteryObserver(val owner: HomeFragment, val kind: Int) : RxLambda {
    /**
     * Casts p1 to the type its kind expects, so a value of the wrong type throws
     * ClassCastException; every path ends by returning Unit.
     */
    override fun invoke(p1: Any?): Any {
        when (kind) {
            0 -> {
                val rewardsRes = p1 as RewardsRes
                owner.rewards = rewardsRes

                (owner.binding as? HomeBinding)?.let { b ->
                    b.rewardsLay.run {
                        // The rewards layout is hidden when rewardsRes.hasData() is false; the
                        // title and its delayed runnable are set only when there is data.
                        visibility = if (!rewardsRes.hasData()) View.GONE else View.VISIBLE
                        AppUtils.updateView(this)
                        if (rewardsRes.hasData()) {
                            val totalRewards = rewardsRes.totalRewards()
                            b.gradientTitle.text = totalRewards
                            // Posted 200 ms later on the title view, after the new total text has
                            // been set.
                            b.gradientTitle.postDelayed(BannerRunnable(b, 1), 200)
                        }
                    }
                }
            }

            7 -> {
                val cashDeposit = p1 as CashDeposit
                // Stage 0 removes the type 1 welcome banner; any other stage adds it, but only
                // when no type 1 banner is already present, so repeated deposits never duplicate
                // it.
                if (cashDeposit.currentStage == 0) {
                    // Every element is cast to HomeFixedBanner; if none matches, find yields null
                    // and the remove changes nothing.
                    owner.dataList.remove(owner.dataList.find { it as HomeFixedBanner; it.type == 1 })

                    (owner.binding as? HomeBinding)?.topBanner?.adapter?.notifyDataSetChanged()

                } else {
                    if (owner.dataList.isEmpty() || owner.dataList.none { it as HomeFixedBanner; it.type == 1 }) {
                        owner.dataList.add(HomeFixedBanner("welcome_bonus.webp", type = 1))
                    }
                    (owner.binding as? HomeBinding)?.topBanner?.adapter?.notifyDataSetChanged()
                }
            }

            6 -> {
                val b = owner.binding as? HomeBinding
                // A null pack (none loaded yet, or cleared) leaves the banners as they are.
                val pack = p1 as NewUserActivityPack? ?: return Unit
                b?.let { binding ->
                    var dt = 0
                    val activities = pack.activities
                    (activities?.isEmpty() ?: false).let {
                        if (!it) {
                            activities?.forEach {
                                // dt counts activities that are not in status 2 and have a
                                // positive rewardCost, e.g. statuses 2, 1, 0 with costs 5, 5, 0
                                // give dt 1; a null or empty list leaves dt 0.
                                if (it.taskStatus != 2 && it.rewardCost > 0) {
                                    dt++
                                }
                            }
                        }
                    }

                    // Without a claimable pack the type 0 bonus banner is dropped; with one it is
                    // added once with dot dt, or the existing banner's dot is updated in place.
                    if (!pack.hasPackToClaim()) {
                        owner.dataList.remove(owner.dataList.find { it as HomeFixedBanner; it.type == 0 })
                    } else {
                        if (owner.dataList.isEmpty() || owner.dataList.none { it as HomeFixedBanner; it.type == 0 }) {
                            owner.dataList.add(HomeFixedBanner("bonus.webp", dot = dt))
                        } else {
                            (owner.dataList.find { it as HomeFixedBanner; it.type == 0 } as HomeFixedBanner?)?.apply {
                                dot = dt
                            }
                        }
                    }
                    // The adapter is notified whenever a binding exists, whether or not the list
                    // changed.
                    binding.topBanner.adapter.notifyDataSetChanged()
                }
            }

            4 -> {
                val numbersRes = p1 as NumbersRes
                val number = numbersRes.on
                // nextInt(10) draws 0 to 9, so with on 1200 and a draw of 7 the ticker shows the
                // formatted 1207 followed by a space.
                val i = Random.nextInt(10)
                val tickedText = i + number
                owner.tickerView?.text = AppUtils.formatNumber(tickedText.toString()) + " "
            }

            5 -> {
                val price = p1 as Int
                // Negative prices are ignored entirely; zero hides the amount view, positive
                // values animate it.
                if (price >= 0) {
                    (owner.binding as? HomeBinding)
                        ?.tabLayout?.apply {
                        // Walks every tab but only changes those whose model has gameGroup 2.
                        for (index in 0 until tabCount) {
                            getTabAt(index)?.apply {
                                // Each tab's tag must hold a HomeTabViewBinding with a non-null
                                // mHomeTab, otherwise this throws.
                                val binding = tag as HomeTabViewBinding
                                binding.mHomeTab!!.apply {
                                    if (gameGroup == 2) {
                                        binding.setHomeTab(copy(redDot = price))
                                        val priceString = price.toString()
                                        val priceTicker = binding.tvCoinAmount
                                        // Skips the animation when the view already shows this
                                        // price.
                                        if (priceString != priceTicker.text) {
                                            if (price > 0) {
                                                AppUtils.showView(priceTicker)
                                                // The shared lazily created animation gets a new
                                                // listener for this view and price, replacing
                                                // whatever listener it had before.
                                                owner.bannerAdapterLazy.value.setAnimationListener(
                                                    TickerAnimationListener(priceTicker, price)
                                                )
                                                // Stops any running animation so the shared one
                                                // restarts from the beginning.
                                                priceTicker.clearAnimation()
                                                priceTicker.startAnimation(owner.bannerAdapterLazy.value)
                                            } else
                                                AppUtils.hideView(priceTicker)
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }

            2 -> {
                val userInfo = p1 as UserInfo
                val b = owner.binding as? HomeBinding
                b?.apply {
                    // homeData must already be set; the sign layout shows only for users who are
                    // not realLogin, and the balance layout needs both the cached switch and
                    // realLogin, while the avatar comes from cached user info rather than from
                    // userInfo.
                    setHomeData(
                        homeData!!.copy(
                            showSignLayout = userInfo.realLogin().not(),
                            showBalanceLayout = AppCacheData.isSwitchOpen() && userInfo.realLogin(),
                            coin = userInfo.balanceGold,
                            diamond = userInfo.diamondBalance(),
                            avatarUrl = AppCacheData.getUserInfo().avatarPath,
                            userName = userInfo.drawerNickname
                        )
                    )
                }

                (owner.binding as? HomeBinding)?.let { b ->
                    b.cornerImage?.post {
                        // Runs on the next pass of the view's message queue.
                        b.cornerImage.clearAnimation()
                    }
                }

                // The flag is set before the call, so later user updates do not open the popup
                // again while it stays true.
                if (userInfo.hasLogin() && owner.isPopupShowing == false) {
                    owner.isPopupShowing = true
                    owner.showPopupIfNeeded()
                }
                // The balance ticker refreshes on every user update, logged in or not.
                owner.updateBalanceTicker()
            }

            3 -> {
                val event = p1 as UiEvent

                when (event.type) {
                    Type.SHOW_LOTTERY -> {
                        // Lottery, scratchcards and win trade select tab indexes 1, 2 and 3.
                        owner.selectedTabIndex = 1
                        owner.viewModel.selectGame(owner.selectedTabIndex)
                    }

                    Type.SHOW_SCRATCHCARDS -> {
                        owner.selectedTabIndex = 2
                        owner.viewModel.selectGame(owner.selectedTabIndex).also {
                            (owner.binding as? HomeBinding)?.apply {
                                // Refresh is scheduled 500 ms after the scratchcards game is
                                // selected.
                                root?.postDelayed({
                                    owner.scheduleRefresh()
                                }, 500)
                            }
                        }
                    }

                    Type.SHOW_WIN_TRADE -> {
                        owner.selectedTabIndex = 3
                        owner.viewModel.selectGame(owner.selectedTabIndex)
                    }

                    Type.HIDE_HOME_BANNER -> {
                        (owner.binding as? HomeBinding)
                            ?.tabLayout
                            ?.apply {
                                val position = owner.tabList[selectedTabPosition]
                                // The app bar collapses with animation only when the selected
                                // tab's game group is above 2.
                                if (position.gameGroup > 2) {
                                    (owner.binding as? HomeBinding)?.appBar?.setExpanded(
                                        false,
                                        true
                                    )
                                }
                            }
                    }

                    Type.HANDEL_HOME_FLOATING -> {
                        // The event data is the list's scroll state; 0 means idle.
                        if ((owner.isPendingPopup || owner.isFirstResume == (event.data as Int == 0)).not()) {
                            owner.isFirstResume = event.data as Int == 0
                            owner.scheduleRefresh()
                        }
                    }

                    Type.REFRESH_GAMES -> owner.checkPermissions()
                    else -> Unit
                }
            }

            1 -> {
                val noHasRealOpen = p1 as Boolean
                (owner.binding as? HomeBinding)?.let { b ->
                    if (b.homeData!!.showSwitch != noHasRealOpen) {
                        b.setHomeData(
                            b.homeData!!.copy(
                                showSwitch = noHasRealOpen,
                                showSignLayout = AppCacheData.getUserInfo().realLogin().not(),
                                showBalanceLayout = noHasRealOpen && AppCacheData.getUserInfo().realLogin()
                            )
                        )
                        if (noHasRealOpen) {
                            // onSwitchOpened runs only on a change to true.
                            owner.onSwitchOpened(AppCacheData.getSwitchConfig())
                        }
                    }
                }
            }

            8 -> {
                val activities = (p1 as NewUserActivityPack?)?.activities
                // A null pack or null list gives false, so the dialog shows only when some
                // activity is not in status 2.
                if (activities?.any { it.taskStatus != 2 } == true) {
                    DialogManager.addDialog(
                        "NEW_USER_ACT_PACK",
                        NewUserActPackDialog(
                            owner.getBaseActivity(),
                            owner.viewModel,
                        ),
                        -1
                    )
                    // Shown by the same key it was just registered under.
                    DialogManager.showDialog("NEW_USER_ACT_PACK")
                    // Recorded only when the dialog was actually shown.
                    AppCacheData.newUserPackShown = true
                }
            }

            else -> {
                // Reached by any kind not matched above; p1 must be a String.
                val activity = owner.getBaseActivity()
                AppUtils.showImagePopup(
                    activity,
                    "https://assets.example/popup/${p1 as String}",
                    WidgetCallback(21),
                    ActivityCallback(
                        activity,
                        1
                    )
                )
            }
        }
        return Unit
    }

}
