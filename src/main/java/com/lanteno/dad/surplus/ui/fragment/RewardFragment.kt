package com.lanteno.dad.surplus.ui.fragment

import android.view.View
import androidx.databinding.DataBindingUtil
import com.google.android.material.tabs.TabLayout
import com.itxca.spannablex.spannable
import com.lanteno.dad.surplus.R
import com.lanteno.dad.surplus.model.data.AppCacheData
import com.lanteno.dad.surplus.model.data.beans.MineFunction
import com.lanteno.dad.surplus.model.data.beans.RedDot
import com.lanteno.dad.surplus.model.data.beans.UserInfo
import com.lanteno.dad.surplus.model.data.beans.VipLevelBean
import com.lanteno.dad.surplus.model.data.beans.request.BaseRequest
import com.lanteno.dad.surplus.model.vm.LotteryViewModel
import com.lanteno.dad.surplus.model.vm.event.Type
import com.lanteno.dad.surplus.model.vm.event.UiEvent
import com.lanteno.dad.surplus.ui.base.BaseFragment
import com.lanteno.dad.surplus.ui.widget.RewardView
import com.lanteno.dad.surplus.utils.AppUtils
import com.lanteno.dad.surplus.utils.RequestCallback
import com.lanteno.dad.surplus.utils.TerminateAction
import androidx.databinding.ViewDataBinding
import app.binding.UserProfileBinding
import functions.FilterPredicate
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import org.koin.androidx.viewmodel.ext.android.viewModel

/** The rewards page under the names its bonus pages and lambda classes use. */
typealias BonusFragment = RewardFragment
typealias VipFragment = RewardFragment

/**
 * The lobby's rewards tab (the last page of MainActivity): the user's VIP standing, the rewards
 * waiting to be collected ([RewardView]) and a pager of the nine bonus pages, one tab each (upgrade,
 * weekly and monthly VIP bonus, deposit cashback and rebate, support fund, cash rain, win-trade
 * boost, Kerala cashback). A reward tapped in the reward view is claimed by its page when that page
 * is on screen, otherwise its tab is opened.
 */
class RewardFragment : BaseFragment<LotteryViewModel, UserProfileBinding>() {

    val viewModel: LotteryViewModel by viewModel()

    // The bonus pages, kept by RechargePagerAdapter as it makes them.
    var vipUpgradeFragment: VipUpgradeBonusFragment? = null
    var vipWeeklyFragment: VipWeeklyBonusFragment? = null
    var vipMonthlyFragment: VipMonthlyBonusFragment? = null
    var rechargeCashbackFragment: RechargeCashbackFragment? = null
    var rebateFragment: RechargeRebateFragment? = null
    var supportFundFragment: SupportFundFragment? = null
    var cashRainFragment: CashRainFragment? = null
    var boostFragment: WinTradeBoostFragment? = null
    var cashbackFragment: KeralaCashbackFragment? = null

    /** The VIP levels, each with its privileges and the next level's (RewardUpdateHandler 10). */
    val vipList = arrayListOf<VipLevelBean>()

    /** The bonuses listed above the tabs (at most four) and their adapter. */
    val bonusItems = lazy { arrayListOf<Any?>() }
    val adapter = lazy { HomeTabLambda(this, 2).invoke() as app.adapter.BaseAdapter2 }
    private val tabItems by lazy { HomeTabLambda(this, 0).invoke() as List<ActTab> }

    /** The reward view's bubbles: the pages put their own rewards there too. */
    val rewardView: RewardView?
        get() = binding?.rewardView

    override fun getLayoutId(): Int = R.layout.fragment_recharge_rewards

    override fun initView() {
        binding?.apply {
            pager.adapter = RechargePagerAdapter(this@RewardFragment, childFragmentManager)
            pager.offscreenPageLimit = 1
            tabs.tabMode = TabLayout.MODE_SCROLLABLE
            tabItems.forEach { item ->
                val tab = tabs.newTab()
                val tabBinding = DataBindingUtil.inflate<ViewDataBinding>(layoutInflater, R.layout.act_tab_item, tabs, false)
                tabBinding.setVariable(3, item)
                tab.tag = tabBinding
                tab.customView = tabBinding.root
                tabs.addTab(tab)
            }
            tabs.addOnTabSelectedListener(RechargeTabListener(this, this@RewardFragment))
            rewardView.rewardCollectListener = RewardClickHandler(this@RewardFragment)
            rewardList.adapter = adapter.value
            AppUtils.setupRecyclerView(rewardList, false)
        }
        AppCacheData.userInfoLiveData().observe(this) { RewardUpdateHandler(this, 0).invoke(it) }
        AppCacheData.redDotData().observe(this) { RewardUpdateHandler(this, 1).invoke(it) }
        AppCacheData.uiEvent().observe(this) { handleEvent(it) }
    }

    override fun onResume() {
        super.onResume()
        refreshRewards()
        HomeTabLambda(this, 4).invoke()
    }

    /** The bonus list above the tabs: [RewardUpdateHandler] 9. */
    fun bindItems(list: List<Any?>) {
        RewardUpdateHandler(this, 9).invoke(ArrayList(list))
    }

    /** Shows or hides the bonus list above the tabs. */
    fun showRewards(show: Boolean) {
        binding?.rewardsLayout?.visibility = if (show) View.VISIBLE else View.GONE
    }

    /** The VIP badge of each level, lowest first. */
    fun iconResIds(): List<Int> = DefaultValueFactory(17).invoke() as List<Int>

    fun vipLevels(): ArrayList<VipLevelBean> = vipList

    /** The profile functions the server lists (ActionCallback 9 refills them) and the tab pages that show them: none on this page. */
    private val functions = arrayListOf<MineFunction>()
    fun functionList() = functions
    val firstTabFragment: FunctionListPage? = null
    val secondTabFragment: FunctionListPage? = null
    val thirdTabFragment: FunctionListPage? = null

    /** The user's VIP level and the progress to the next one. */
    fun bindUserInfo(info: UserInfo) {
        val level = vipList.firstOrNull { it.vl == info.currentVipLevel } ?: return
        binding?.setVipLevel(level)
    }

    fun loadVipLevels() = queryVipLevel { }

    /** The pages that list the VIP levels: each callback runs when the levels change. */
    private val vipListCallbacks = arrayListOf<() -> Any?>()

    fun setVipListCallback(callback: () -> Any?) {
        vipListCallbacks.add(callback)
    }

    /** Loads the VIP levels again, then runs [done]. */
    fun queryVipLevel(done: () -> Any?) {
        val observable = viewModel.api.getVipLevelList(AppUtils.signRequest(BaseRequest()))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
        addDisposable(
            observable.doOnSubscribe(RequestCallback(false, this, RequestCallback.START))
                .doOnError(RequestCallback(false, this, RequestCallback.ERROR))
                .filter(FilterPredicate(BaseResponseHandler(this, 0), 14))
                .filter { it.isSuccess && it.data != null }
                .subscribe({
                    val levels = RewardUpdateHandler(this, 10).invoke(it) as List<VipLevelBean>
                    vipList.clear()
                    vipList.addAll(levels)
                    AppCacheData.userInfoLiveData().value?.let { info -> bindUserInfo(info) }
                    vipListCallbacks.forEach { callback -> callback() }
                    done()
                }, Throwable::printStackTrace)
        )
    }

    /** Loads the VIP rewards that wait to be collected and puts them in the reward view. */
    fun refreshRewards() {
        if (!AppCacheData.isLogin()) return
        val observable = viewModel.vipRewards()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
        addDisposable(
            observable.doOnSubscribe(RequestCallback(false, this, RequestCallback.START))
                .doOnTerminate(TerminateAction(true, this))
                .doOnError(RequestCallback(false, this, RequestCallback.ERROR))
                .filter(FilterPredicate(BaseResponseHandler(this, 0), 14))
                .filter { it.isSuccess && it.data != null }
                .subscribe({ RewardUpdateHandler(this, 11).invoke(it.data) }, Throwable::printStackTrace)
        )
        if (vipList.isEmpty()) loadVipLevels()
    }

    /** Applies a state update after a claim. */
    fun updateState(update: (Any?) -> Any?) = update(this)

    fun loadData() = refreshRewards()

    /** A page claimed a reward (SupportFundProvider): the rewards are fetched again. */
    fun updateReward() = refreshRewards()

    /** The loading dialog on or off, once a page's claim ends (SpannableTextBuilder kind 2). */
    fun setLoadingState(loading: Boolean) = if (loading) showLoading() else hideLoading()

    fun refresh() = refreshData()

    /** A tab's red dot was cleared: the dots are asked for again. */
    fun refreshData() = queryRedDot(true, false)

    fun setRefreshing(refreshing: Boolean) {
        if (!refreshing) hideLoading()
    }

    /** Leaves the rewards tab for the lobby. */
    fun close() {
        AppCacheData.uiEvent().postValue(UiEvent(Type.SHOW_HOME))
    }

    fun onTicker(event: UiEvent) {
        rewardView?.invalidate()
    }

    /**
     * Opens the tab of a reward's page; [type] is the reward's page group (1 VIP bonus, 2 cashback,
     * 3 support fund, 4 cash rain, 5 win-trade boost, 6 Kerala cashback) and [tabIndex] the
     * VIP bonus tab within group 1; the reward is then claimed on that page.
     */
    fun openRewardTab(rewardId: Int, tabIndex: Int, type: Int) {
        val position = when (type) {
            1 -> tabIndex
            2 -> 3
            3 -> 5
            4 -> 6
            5 -> 7
            else -> 8
        }
        binding?.tabs?.let { it.selectTab(it.getTabAt(position), true) }
    }

    /** The UI events that open one of the bonus pages. */
    fun handleEvent(event: UiEvent) {
        val position = when (event.type) {
            Type.SHOW_VIP_PRIVILEGES -> 0
            Type.SHOW_VIP_WEEKLY_BONUS -> 1
            Type.SHOW_VIP_MONTHLY_BONUS -> 2
            Type.SHOW_RECHARGE_CASHBACK -> 3
            Type.SHOW_RECHARGE_REBATE -> 4
            Type.SHOW_SUPPORT_FUND -> 5
            Type.SHOW_CASH_RAIN -> 6
            Type.SHOW_WIN_TRADE_BOOST -> 7
            Type.SHOW_KERALA_CASHBACK -> 8
            Type.TIME_TICKER -> return onTicker(event)
            else -> return
        }
        binding?.tabs?.let { it.selectTab(it.getTabAt(position), true) }
    }
}

/** A page that lists the profile functions (ActionCallback 9 hands it the new list). */
fun interface FunctionListPage {
    fun updateData(list: List<MineFunction>)
}
