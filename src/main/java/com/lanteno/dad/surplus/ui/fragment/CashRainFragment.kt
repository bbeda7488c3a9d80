/*
 * Runs the cover-money (cash rain) screen: two lists, a hint text, a rule dialog and buttons to
 * play, claim and deposit. Network work happens only while the cached user's VIP level is above
 * zero. onResume starts the config query, the page query and the reward display, then passes the
 * parent BonusFragment's VIP levels to updateVipLevel, which relabels the pay configs. Every
 * request uses the same RxJava chain: subscribe on the io scheduler, observe on the main thread,
 * wrap with CommonHelper's start and error hooks and a terminate action, filter and extract the
 * response, then hand the data to a handler object.
 */
package com.lanteno.dad.surplus.ui.fragment

import android.content.Intent
import android.graphics.Color
import android.view.View
import com.lanteno.dad.surplus.R
import com.lanteno.dad.surplus.model.data.AppCacheData
import com.lanteno.dad.surplus.model.data.beans.CashRainBean
import com.lanteno.dad.surplus.model.data.beans.CoverPayConfig
import com.lanteno.dad.surplus.model.data.beans.VipLevelBean
import com.lanteno.dad.surplus.model.data.beans.CommonHelper
import com.lanteno.dad.surplus.model.data.beans.request.BaseRequest
import com.lanteno.dad.surplus.model.data.beans.request.ClaimVipRewardReq
import com.lanteno.dad.surplus.model.data.beans.request.GetTaskRewardRequest
import com.lanteno.dad.surplus.model.data.beans.request.VipCashbackReq
import com.lanteno.dad.surplus.model.vm.BaseViewModel
import com.lanteno.dad.surplus.model.vm.CashRainViewModel
import com.lanteno.dad.surplus.model.vm.event.Type
import com.lanteno.dad.surplus.model.vm.event.UiEvent
import com.aldatra.surplus.ui.activity.ClaimAction
import com.aldatra.surplus.ui.activity.GameWebViewActivity
import com.lanteno.dad.surplus.ui.base.BaseFragment
import com.lanteno.dad.surplus.ui.base.ResponseDataExtractor
import com.lanteno.dad.surplus.ui.widget.CashRainRuleDialog
import com.lanteno.dad.surplus.ui.widget.RewardView
import com.lanteno.dad.surplus.utils.AppUtils
import com.lanteno.dad.surplus.utils.RequestCallback
import com.lanteno.dad.surplus.utils.TerminateAction
import app.adapter.BaseAdapter2
import app.binding.VipCoverBaseBinding
import com.itxca.spannablex.spannable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import org.koin.androidx.viewmodel.ext.android.viewModel

class CashRainFragment : BaseFragment<CashRainViewModel, VipCoverBaseBinding>() {
    /**
     * Koin supplies this view model, and createViewModel returns the same instance, so the base
     * class and every request here share one repository.
     */
    private val viewModelLazy by viewModel<CashRainViewModel>()
    /**
     * Stays null until updateVipLevel gets an index inside the list; refreshCoverConfig does
     * nothing while it is null.
     */
    var vipLevel: VipLevelBean? = null

    private val coverPayConfigsLazy = lazy {
        ArrayList<CoverPayConfig>()
    }

    /**
     * CashRainLazyProvider kind 0 builds this on first access, and the result is cast to
     * BaseAdapter2.
     */
    private val exampleAdapterLazy = lazy {
        CashRainLazyProvider(this, 0).invoke() as BaseAdapter2
    }

    private val cashRainBeansLazy = lazy {
        ArrayList<CashRainBean>()
    }

    @JvmField
    val cashbackAdapterLazy = lazy {
        CashRainLazyProvider(this, 1).invoke() as BonusRuleAdapter
    }

    /**
     * The provider may yield null, so showRewards reaches the view only through a safe call.
     */
    val rewardViewLazy = lazy<RewardView?> {
        CashRainLazyProvider(this, 2).invoke() as RewardView?
    }

    override fun getLayoutId(): Int = R.layout.fragment_cash_rain

    override fun createViewModel(): BaseViewModel = viewModelLazy

    override fun initView() {
        binding?.apply {
            AppUtils.setupRecyclerView(exampleRec, true)
            exampleRec.adapter = exampleAdapterLazy.value
            AppUtils.setupRecyclerView(cashbackRec, true)
            cashbackRec.adapter = cashbackAdapterLazy.value
            // Until refreshCoverConfig runs, the hint shows this fixed list of amounts;
            // refreshCoverConfig replaces it with the amounts from coverPayConfigs.
            tvHint.text = spannable {
                "To withdraw the amount in your cover money, you just need to complete a recharge, with recharge amounts limited to ".color(
                    Color.WHITE
                )
                "500, 1000, 3000, 5000, 10000, 30000, 50000".color(Color.parseColor("#FFBD00"))
            }
        }
    }

    /**
     * If level is not below vipList.size, nothing changes: vipLevel keeps its old value and no
     * binding field is set. setNextVipLevel receives the entry at level itself.
     */
    fun updateVipLevel(vipList: ArrayList<VipLevelBean>, level: Int) {
        binding?.apply {
            if (vipList.size > level) {
                this@CashRainFragment.vipLevel = vipList[level]
                refreshCoverConfig()
                // The binding fields are only set for lists of at least 15 entries and levels up
                // to 15. Below 15 the binding's vipLevel shows the next entry (level 4 shows
                // vipList[5]); at 15, or at the list's last entry, it repeats vipList[level]
                // because there is no higher step. A list of exactly 15 with level 15 already
                // fails the size check above.
                if (vipList.size >= 15 && level <= 15) {
                    setNextVipLevel(vipList[level])
                    setVipLevel(vipList[level + if (level < 15 && level + 1 < vipList.size) 1 else 0])
                }
            }
        }
    }

    /**
     * Labels every pay config with the current level's icon and cover-rate text and with its own
     * position, then joins the pay amounts. For amounts 500, 1000 and 3000 it builds "500, 1000,
     * 3000", with no separator after the last. An empty list leaves only the white prefix.
     */
    fun refreshCoverConfig() {
        vipLevel?.let {
            var payAmount = ""
            val icon = it.icon
            val rainRate = it.coverRateDes()
            coverPayConfigs.forEachIndexed { index, coverPayConfig ->
                coverPayConfig.icon = icon
                coverPayConfig.rainRate = rainRate
                coverPayConfig.index = index
                payAmount += coverPayConfig.payAmount
                if (index < coverPayConfigs.size - 1) {
                    payAmount += ", "
                }
            }
            // The config objects are changed in place, so the adapter is told to redraw.
            exampleAdapterLazy.value.notifyDataSetChanged()
            binding?.tvHint?.text =
                spannable {
                    "To withdraw the amount in your cover money, you just need to complete a recharge, with recharge amounts limited to ".color(
                        Color.WHITE
                    )
                    payAmount.color(Color.parseColor("#FFBD00"))
                }
        }
    }

    override fun onResume() {
        super.onResume()
        // At VIP level 0 or below the screen issues no request and leaves the VIP fields as they
        // are.
        if (CommonHelper.currentVipLevel(AppCacheData) > 0) {
            queryCoverConfig(false)
            queryCoverPage()
            showRewards()
            // A null parent skips the VIP update. If the parent has no levels yet, it queries them
            // first and updates in the callback.
            with(parentFragment as BonusFragment?) {
                if (this != null) {
                    if (vipLevels().isEmpty()) {
                        queryVipLevel {
                            updateVipLevel(vipLevels(), AppCacheData.userData().currentVipLevel)
                        }
                    } else {
                        updateVipLevel(vipLevels(), AppCacheData.userData().currentVipLevel)
                    }
                }
            }
        }
    }

    /**
     * Fetches the cash rain page with server = 2. CashRainDataHandler kind 1 receives the
     * extracted data.
     */
    fun queryCoverPage() {
        val observable = viewModelLazy.repository
            .getCoverRainPage(AppUtils.prepareRequest(VipCashbackReq(server = 2)))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
        val disposable = CommonHelper.onRequestError(
            RequestCallback(true, this, 1),
            CommonHelper.onRequestStart(RequestCallback(false, this, 0), observable)
                .doOnTerminate(TerminateAction(true, this))
        )
            .filter(ResponseFilter(this, 3))
            .filter(ResponseDataExtractor(11))
            .map(ResponseDataExtractor(12))
            .subscribe(CashRainDataHandler(this, 1), Throwable::printStackTrace)
        addDisposable(disposable)
    }

    /**
     * Sets tabIndex to 6 on every bean before handing the list to the reward view. An empty list
     * does nothing, so the view keeps whatever it showed before.
     */
    fun showRewards() {
        if (cashRainBeans.isNotEmpty()) {
            cashRainBeans.forEach {
                it.tabIndex = 6
            }
            rewardViewLazy.value?.applyCashRainBeans(cashRainBeans)
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.actFaqImg ->
                CashRainRuleDialog(requireContext(), coverPayConfigs).show()

            R.id.playBtnLay ->
                binding?.mCoverMoneyInit?.apply {

                    // An empty coverUrl means the config has not loaded yet. The query is re-sent
                    // with the toast flag set, and the click stops here.
                    if (coverUrl.isEmpty()) {
                        showToast("Data not init, please try again later")
                        queryCoverConfig(true)
                        return
                    }

                    // With no plays left, taskStatus 2 gets the "come back tomorrow" text; any
                    // other status asks the user to claim the free play first.
                    if (coverReamingTimes <= 0) {
                        showToast(
                            if (taskStatus == 2) "Please come back tomorrow"
                            else "Please claim your free game opportunity first"
                        )
                        return
                    }

                    // The game flag is set before the web view opens coverUrl as its route, with
                    // the title hidden.
                    AppCacheData.isGamePlaying = true
                    startActivity(
                        Intent(
                            requireActivity(),
                            GameWebViewActivity::class.java
                        )
                            .putExtra(
                                "routeUrl",
                                coverUrl
                            )
                            .putExtra("showTitle", false)
                    )
                }

            // Runs only once mCoverMoneyInit is bound. It claims the task reward for its
            // activityRewardId with kind 15, and CashRainDataHandler kind 0 handles the result.
            R.id.getTimeImg ->
                binding?.mCoverMoneyInit?.let { init ->
                    val observable = viewModelLazy.repository
                        .claimTaskReward(AppUtils.prepareRequest(GetTaskRewardRequest(init.activityRewardId, 15)))
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                    CommonHelper.onRequestError(
                        RequestCallback(true, this, 1),
                        CommonHelper.onRequestStart(RequestCallback(true, this, 0), observable)
                            .doOnTerminate(TerminateAction(true, this))
                    )
                        .filter(ResponseFilter(this, 1))
                        .filter(ResponseDataExtractor(10))
                        .subscribe(CashRainDataHandler(this, 0), Throwable::printStackTrace)
                }

            // Deposit does not open a screen here; it posts SHOW_DEPOSIT to the shared UI event
            // holder.
            R.id.rechargeTv ->
                AppCacheData.uiEvents().setValue(UiEvent(Type.SHOW_DEPOSIT))

        }
    }

    /**
     * useToast is passed only to the start callback: onResume passes false, and the play button's
     * retry passes true. CashRainDataHandler kind 2 gets the extracted config.
     */
    fun queryCoverConfig(useToast: Boolean) {
        val observable = viewModelLazy.repository
            .getCoverMoneyInit(AppUtils.prepareRequest(BaseRequest()))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
        val disposable = CommonHelper.onRequestError(
            RequestCallback(true, this, 1),
            CommonHelper.onRequestStart(RequestCallback(useToast, this, 0), observable)
                .doOnTerminate(TerminateAction(true, this))
        )
            .filter(ResponseFilter(this, 2))
            .filter(ResponseDataExtractor(9))
            .map(ResponseDataExtractor(13))
            .subscribe(CashRainDataHandler(this, 2), Throwable::printStackTrace)
        addDisposable(disposable)
    }

    /**
     * Created on first read and the same instance afterwards; the rule dialog receives this list
     * directly.
     */
    val coverPayConfigs: ArrayList<CoverPayConfig> by coverPayConfigsLazy

    /**
     * Created on first read and the same instance afterwards; showRewards mutates these beans in
     * place.
     */
    val cashRainBeans: ArrayList<CashRainBean> by cashRainBeansLazy


    /**
     * 获取奖励
     */
    companion object {
        /** An item's claim button (ItemActionHandler kind 0). */
        @JvmStatic
        fun onCashRainClick(fragment: CashRainFragment, id: Int) = fragment.claimCashRain(id)
    }

    /**
     * Reached through the companion's onCashRainClick. It sends ClaimVipRewardReq with the item id
     * and kind 4, and ClaimAction gets that id with kind 1 on success.
     */
    fun claimCashRain(id: Int) {
        val observable = viewModelLazy.repository
            .claimVipReward(AppUtils.prepareRequest(ClaimVipRewardReq(id, 4)))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
        val disposable = CommonHelper.onRequestError(
            RequestCallback(true, this, 1),
            CommonHelper.onRequestStart(RequestCallback(true, this, 0), observable)
                .doOnTerminate(TerminateAction(true, this))
        )
            .filter(ResponseFilter(this, 0))
            .filter(ResponseDataExtractor(14))
            .map(ResponseDataExtractor(15))
            .subscribe(ClaimAction(this, id, 1), Throwable::printStackTrace)
        addDisposable(disposable)
    }

}
