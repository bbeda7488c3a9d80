/*
 * Shows a VIP member's recharge cashbacks in a list with a claim tab and an ended tab, and lets
 * the member claim one. Each load or claim is an Rx request run on the io scheduler and observed
 * on the main thread. Each goes through shared loading callbacks and a response filter, then
 * reaches CashbackListHandler, which works on the lists below through the claimList, endedList and
 * visibleList aliases. On resume the fragment reloads the checked tab, refreshes the reward view
 * and fills the current and next VIP level from the parent fragment's level list.
 */
package com.lanteno.dad.surplus.ui.fragment

import app.adapter.BaseAdapter2
import android.text.SpannableStringBuilder
import android.view.View
import com.lanteno.dad.surplus.R
import com.lanteno.dad.surplus.model.data.AppCacheData
import com.lanteno.dad.surplus.model.data.beans.CashbackBean
import com.lanteno.dad.surplus.model.data.beans.CommonHelper
import com.lanteno.dad.surplus.model.data.beans.request.ClaimVipRewardReq
import com.lanteno.dad.surplus.model.data.beans.request.VipCashbackReq
import com.lanteno.dad.surplus.model.vm.BaseViewModel
import com.lanteno.dad.surplus.model.vm.RechargeCashbackViewModel
import com.lanteno.dad.surplus.model.vm.event.Type
import com.lanteno.dad.surplus.model.vm.event.UiEvent
import com.lanteno.dad.surplus.ui.base.BaseFragment
import com.lanteno.dad.surplus.ui.widget.FaqDialog
import com.lanteno.dad.surplus.ui.widget.RewardView
import com.lanteno.dad.surplus.utils.AnalyticsHelper
import com.lanteno.dad.surplus.utils.LoadingCallback
import com.lanteno.dad.surplus.utils.LoadingTerminateAction
import com.lanteno.dad.surplus.utils.copied
import com.lanteno.dad.surplus.utils.initLayout
import com.itxca.spannablex.spannable
import app.binding.VipPageBinding2 as VipPageBinding
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import listeners.RadioCheckedListener
import com.lanteno.dad.surplus.ui.fragment.UiCallback as VipRewardTextBuilder
import org.koin.androidx.viewmodel.ext.android.viewModel

class RechargeCashbackFragment : BaseFragment<RechargeCashbackViewModel, VipPageBinding>() {

    private val viewModel: RechargeCashbackViewModel by viewModel()

    val cashbackList by lazy {
        ArrayList<CashbackBean>()
    }

    private val cashbacks by lazy {
        ArrayList<CashbackBean>()
    }

    val rewardList by lazy {
        ArrayList<CashbackBean>()
    }

    val cashbackItems by lazy {
        ArrayList<CashbackBean>()
    }

    /**
     * Built on first use by RechargeCashbackSupplier and cast to BaseAdapter2, so initView
     * attaches the same instance every time.
     */
    val adapter by lazy { RechargeCashbackSupplier(this, 1).invoke() as BaseAdapter2 }

    private val faqDialog by lazy { FaqDialog(requireContext()) }

    /**
     * Looked up in the host activity rather than this fragment's layout, so it is null when the
     * fragment has no activity or the activity has no such view; every use goes through a safe
     * call.
     */
    val rewardView by lazy { activity?.findViewById<RewardView>(R.id.rewardView) }

    override fun getLayoutId(): Int {
        return R.layout.fragment_claim_cash_daily
    }

    /**
     * The claim runs through the fragment passed in rather than this, which lets the static
     * claimCashback route an item's button to it.
     */
    fun claimVipReward(id: Int, fragment: RechargeCashbackFragment) {
        val req = ClaimVipRewardReq(id, 2).copied()
        val observable = fragment.viewModel.repository.claimVipReward(req)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
        // The subscribe callback shows loading, the error callback and terminate action clear it,
        // and the response filter decides whether the reply goes on to the handler; replies with
        // null data stop there.
        val disposable = CommonHelper.doOnErrorCallback(
            LoadingCallback(true, fragment, 1),
            CommonHelper.doOnSubscribeCallback(LoadingCallback(true, fragment, 0), observable)
                .doOnTerminate(LoadingTerminateAction(true, fragment))
        )
            .filter(ResponseFilter(fragment, 0))
            .filter { it.data != null }
            .map { it.data }
            .subscribe(CashbackListHandler(fragment, id), Throwable::printStackTrace)
        // Registered with the fragment so the subscription can be disposed with it.
        fragment.addDisposable(disposable)
    }

    override fun initView() {
        // Returns quietly before the view is bound.
        val binding = binding ?: return
        binding.cashbackRec.run {
            initLayout(true)
            adapter = this@RechargeCashbackFragment.adapter
        }
        binding.levelGroup.run {
            setOnCheckedChangeListener(RadioCheckedListener(binding, this@RechargeCashbackFragment, 6))
            // RadioGroup.check fires the listener set on the line above, so the claim tab's
            // selection also runs that listener on first display.
            check(R.id.claimTypeRa)
        }
    }

    override fun createViewModel(): BaseViewModel {
        return viewModel
    }

    // The names the page's merged lambdas (CashbackListHandler, ItemActionHandler, the tab
    // listener) use for the lists and state above.

    /** The claimable cashbacks (tab 0); they also feed the reward view. */
    val claimList: ArrayList<CashbackBean> get() = cashbacks

    /** The ended cashbacks (tab 1). */
    val endedList: ArrayList<CashbackBean> get() = rewardList

    /** The list the adapter shows: a copy of the checked tab's list. */
    val visibleList: ArrayList<CashbackBean> get() = cashbackList

    /** The VIP badge of each level, by level. */
    val iconList: List<Any> by lazy { (0..15).map { AnalyticsHelper.vipIcons[it] ?: R.drawable.ic_vip0 } }

    private var pageIndex = 0
    private var isLoading = false

    fun setPage(page: Int) {
        pageIndex = page
    }

    fun setLoading(loading: Boolean) {
        isLoading = loading
    }

    /**
     * Exposes the reward refresh under a short name.
     */
    fun refreshList() = refreshCashbackRewards()

    /** The claim (0) or ended (1) tab was checked: loads its cashbacks. */
    fun selectType(type: Int) {
        loadVipCashback(type)
    }

    companion object {
        /** An item's claim button (ItemActionHandler kind 3). */
        @JvmStatic
        fun claimCashback(id: Int, fragment: RechargeCashbackFragment) = fragment.claimVipReward(id, fragment)
    }

    fun refreshCashbackRewards() {
        // Every claimable cashback is marked with tab index 3 before it reaches the reward view;
        // the list itself is changed in place.
        cashbacks.forEach { it.tabIndex = 3 }
        // Only cashbacks with a positive expireTime go to the reward view; with an empty or fully
        // filtered list the view gets an empty list.
        rewardView?.applyCashbacks(cashbacks.filter { it.expireTime > 0 })
    }

    fun loadVipCashback(index: Int) {
        // Guests and level-0 members never send the request, so the lists keep whatever they held.
        if (AppCacheData.isLogin() && AppCacheData.userInfo().currentVipLevel != 0) {
            // The tab index goes out as the server field, 0 for claim and 1 for ended.
            val req = VipCashbackReq(server = index).copied()
            val observable = viewModel.repository.vipCashback(req)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
            val disposable = CommonHelper.doOnErrorCallback(
                LoadingCallback(true, this, 1),
                CommonHelper.doOnSubscribeCallback(LoadingCallback(true, this, 0), observable)
                    .doOnTerminate(LoadingTerminateAction(true, this))
            )
                .filter(ResponseFilter(this, 1))
                .filter { it.data != null }
                .map { it.data }
                .subscribe(CashbackListHandler(index, this), Throwable::printStackTrace)
            addDisposable(disposable)
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.actFaqImg -> {
                faqDialog.show()
            }

            R.id.rechargeTv -> {
                AppCacheData.uiEvents().postValue(UiEvent(Type.SHOW_DEPOSIT))
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // The whole refresh, including the level header, is skipped for members below level 1.
        if (CommonHelper.currentVipLevel(AppCacheData) > 0) {
            refreshCashbackRewards()
            // The claim-type tab loads index 0, any other tab index 1
            binding?.levelGroup?.let {
                // With the claim tab checked this loads index 0; with any other or no button
                // checked it loads index 1.
                loadVipCashback(if (it.checkedRadioButtonId == R.id.claimTypeRa) 0 else 1)
            }
            // Without a parent fragment the level header is left as is; the parent is cast to
            // VipFragment, which supplies the level list.
            val pf = parentFragment ?: return
            val levels = (pf as VipFragment).vipLevels()
            val currentVipLevel = AppCacheData.userInfo().currentVipLevel
            binding?.let { binding ->
                if (levels.size >= 15 && currentVipLevel <= 15 && currentVipLevel < levels.size) {
                    // Runs only when the list has at least 15 levels and the current level is at
                    // most 15 and within the list, so both indexes are in range.
                    binding.currentLevel = levels[currentVipLevel]
                    // The next level falls back to the current one at level 15 or at the list's
                    // end; for example level 15 with 16 levels shows levels[15] twice.
                    binding.nextLevel = if (currentVipLevel < 15 && currentVipLevel + 1 < levels.size) {
                        levels[currentVipLevel + 1]
                    } else {
                        levels[currentVipLevel]
                    }
                    // Picks the current level's reward with rt 1 whose vl equals the current
                    // level; the description keeps its old text when none matches.
                    val bonus = binding.currentLevel?.rewardsVos?.filter {
                        it.rt == 1
                    }?.find {
                        it.vl == currentVipLevel
                    }
                    if (bonus != null) {
                        // Builds the description as spannable text from that reward through
                        // VipRewardTextBuilder with kind 4.
                        val builder: SpannableStringBuilder = binding.spannable { VipRewardTextBuilder(bonus, 4)(this) }
                        binding.descText.text = builder
                    }
                }
            }
        }
    }
}
