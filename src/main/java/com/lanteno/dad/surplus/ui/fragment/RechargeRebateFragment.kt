/*
 * Drives a rebate screen for activity 13. It loads a list of ActivityDetailBean tiers, claims a
 * tier's reward, and draws the tier at selectedIndex into the bound layout. onResume is the entry
 * point: when the cached VIP level is above zero it shows claimable rewards, redraws the tier
 * views and then requests fresh details, so that draw uses the list from the previous load.
 * detailList is the shared state: refreshRebate replaces its contents, claimRebate and
 * showClaimableRewards change tabIndex on its entries, and updateRebateViews only reads it. Both
 * requests run on the io scheduler, deliver on the main thread, and drop results once the fragment
 * is detached.
 */
package com.lanteno.dad.surplus.ui.fragment

import android.view.View
import android.view.animation.Animation
import android.view.animation.ScaleAnimation
import com.lanteno.dad.surplus.R
import com.lanteno.dad.surplus.model.data.AppCacheData
import com.lanteno.dad.surplus.model.data.beans.ActivityDetailBean
import com.lanteno.dad.surplus.model.data.beans.CommonHelper
import com.lanteno.dad.surplus.model.data.beans.request.ActivityDetailRequest
import com.lanteno.dad.surplus.model.data.beans.request.GetTaskRewardRequest
import com.lanteno.dad.surplus.model.vm.BaseViewModel
import com.lanteno.dad.surplus.model.vm.RechargeRebateViewModel
import com.lanteno.dad.surplus.ui.base.BaseFragment
import com.lanteno.dad.surplus.ui.widget.FaqDialog2
import com.lanteno.dad.surplus.ui.widget.RewardView
import com.lanteno.dad.surplus.utils.AppUtils
import com.lanteno.dad.surplus.utils.RequestCallback
import com.lanteno.dad.surplus.utils.TerminateAction
import com.itxca.spannablex.spannable
import app.binding.UserInfoBinding
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import org.koin.androidx.viewmodel.ext.android.viewModel

class RechargeRebateFragment : BaseFragment<RechargeRebateViewModel, UserInfoBinding>() {

    /**
     * Resolved through Koin and passed to the base class by createViewModel; its repository serves
     * both requests below.
     */
    val viewModel: RechargeRebateViewModel by viewModel()

    /**
     * Index into detailList of the tier on display. -1 is the "highest reward" state that
     * updateRebateViews handles separately, and values below -1 make it return without drawing.
     */
    var selectedIndex = -1

    /**
     * Refilled in place by refreshRebate rather than reassigned, so every method works on the same
     * list object.
     */
    val detailList: ArrayList<ActivityDetailBean> by lazy { arrayListOf<ActivityDetailBean>() }

    /**
     * Built on first access; the factory result is cast with as, so any other type throws
     * ClassCastException.
     */
    val adapter by lazy { RebateFactory(this, 0).invoke() as RebateListAdapter }

    /**
     * Created only on the first tap of actFaqImg.
     */
    private val faqDialog by lazy {
        RebateFactory(this, 2).invoke() as FaqDialog2
    }

    /**
     * Nullable cast: if the factory yields null, showClaimableRewards does nothing.
     */
    val rewardView by lazy { RebateFactory(this, 1).invoke() as RewardView? }

    override fun initView() {

        //Get the screen width
        val screenWidth = resources.displayMetrics.widthPixels

        binding?.let { b->
            with(b.cashbackRec){
                AppUtils.initRecyclerView(this, true)
                // Qualified with this@ because inside with(cashbackRec) a bare adapter is the
                // RecyclerView's own property.
                adapter = this@RechargeRebateFragment.adapter
            }
            // With an empty detailList, size - 1 is -1, so the default selectedIndex of -1 selects
            // "Achieve highest reward!".
            b.subtitleText.text = if(selectedIndex == detailList.size - 1){
                "Achieve highest reward!"
            }else{
                b.spannable {
                    "Deposit now to get rebate".text()
                }
            }
        }

        // Keeps the binding's user info in step with the cache while the fragment's lifecycle is
        // active; onResume also pushes the current value directly.
        AppCacheData.userInfoLiveData().observe(this) {
            binding?.setUserInfo(it)
        }

        //coverImage
        binding?.let { b->
            b.coverImage?.let { coverImg ->
                val scaleAnimation = ScaleAnimation(1f, 1.2f, 1f, 1.2f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f).apply {
                    duration = 800
                    repeatMode = Animation.REVERSE
                    repeatCount = Animation.INFINITE
                }
                // Scales from 1.0 to 1.2 about the view's centre over 800 ms and back again,
                // repeating forever: a 20% pulse with a 1600 ms full cycle.
                coverImg.startAnimation(scaleAnimation)
            }
        }
    }

    override fun createViewModel(): BaseViewModel {
        return viewModel
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_recharge_rebate
    }

    /**
     * Claims the reward for type under activity 13. amount is parsed with toInt() and matched
     * against each entry's activityType, not used as a sum of money.
     */
    fun claimRebate(type: Int, amount: String){
        val request = AppUtils.prepareRequest(GetTaskRewardRequest(type, 13))
        val observable = viewModel.repository.claimTaskReward(request)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
        val observable1 = CommonHelper.bindCallback(RequestCallback(true, this, 0), observable)
            .doOnTerminate(TerminateAction(true, this))
        val observable2 = CommonHelper.bindResultCallback(RequestCallback(true, this, 1), observable1)
        // The isAdded filter drops responses that arrive after the fragment detaches, so
        // requireActivity below does not throw; responses with no data are dropped as well.
        val disposable = observable2
            .filter { isAdded }
            .filter { it.data != null }
            .subscribe({ response ->
                //Find the claimed reward and change the value of tabIndex to 1
                detailList.forEach {
                    if(it.activityType == amount.toInt()){
                        // tabIndex 1 marks an entry as just claimed, and the loop below reports
                        // it.
                        it.tabIndex = 1
                    }
                }

                // A new RewardView, separate from the lazy rewardView field. The full list is
                // applied to it 600 ms later, after the recent-reward content below has been set.
                val rewardView = RewardView(requireActivity()).apply {
                    postDelayed({
                        RewardView.applyActivityDetails(this, detailList)
                    }, 600)
                }
                detailList.forEach {
                    // Every entry still at tabIndex 1 is reported, including any marked by earlier
                    // claims that the list still holds.
                    if(it.tabIndex == 1){
                        //Got the expansion bonus
                        val expansionBonusType = 5
                        // Type 5 shows the deposit amount as the headline, with "Deposit
                        // ₹pay:reward" as text and flag false. Other types show the reward amount
                        // with flag true and store a "Deposit ₹pay reward" title on the bean
                        // itself; for example, payAmount 1000 gives "Deposit ₹" + formatted 1000 +
                        // " reward".
                        if(it.activityType == expansionBonusType){
                            rewardView.showRecentCollectedRewardContent(AppUtils.formatAmount(it.payAmount.toString()), "Deposit ₹${AppUtils.formatAmount(it.payAmount.toString())}:${AppUtils.formatAmount(it.rewardAmount.toString())}", false)
                        }else{
                            it.rewardTitle = "Deposit ₹${AppUtils.formatAmount(it.payAmount.toString())} reward"
                            rewardView.showRecentCollectedRewardContent(AppUtils.formatAmount(it.rewardAmount.toString()), it.rewardTitle, true)
                        }
                    }
                }
            }, Throwable::printStackTrace)
        addDisposable(disposable)
    }

    /**
     * Draws the selected tier with its neighbours: footerText holds the tier below, levelText the
     * current tier and titleText the tier above. Returns at once on an empty list.
     */
    fun updateRebateViews(){
        if(detailList.isNullOrEmpty()) return
        if(selectedIndex < -1) return

        binding?.let { b->
            b.iconImage.visibility = if(selectedIndex != 0) View.VISIBLE else View.GONE
            b.footerLayout.visibility = if(selectedIndex != 0) View.VISIBLE else View.GONE

            b.rootLayout.visibility = if(selectedIndex == -1) View.GONE else View.VISIBLE
            b.badgeImage.visibility = if(selectedIndex != -1) View.VISIBLE else View.GONE

            val footerText = b.footerText
            val arrowImage = b.rewardsDiamond
            val nameText = b.nameText
            val levelText = b.levelText
            val titleText = b.titleText

            //Maximum reward
            if(selectedIndex == -1 && detailList.size >= 2){
                footerText.text = AppUtils.formatAmount(detailList[detailList.size - 2].payAmount.toString())
                levelText.text = AppUtils.formatAmount(detailList.get(detailList.size -1).payAmount.toString())
                nameText.text = "Achieve highest reward"

                AppUtils.hide(arrowImage)

            }else{
                if(selectedIndex == 0){
                    levelText.text = AppUtils.formatAmount(detailList[selectedIndex].payAmount.toString())
                    // With a single tier there is no next tier, so titleText keeps its earlier
                    // text.
                    if(detailList.size > 1){
                        titleText.text = AppUtils.formatAmount(detailList[selectedIndex + 1].payAmount.toString())
                    }
                    nameText.text = "Deposit ₹${AppUtils.formatAmount(detailList[selectedIndex].payAmount.toString())}"

                    AppUtils.show(arrowImage)
                }else{
                    if(selectedIndex > 0 && selectedIndex < detailList.size -1){
                        footerText.text = AppUtils.formatAmount(detailList[selectedIndex-1].payAmount.toString())
                        levelText.text = AppUtils.formatAmount(detailList[selectedIndex].payAmount.toString())
                        titleText.text = AppUtils.formatAmount(detailList[selectedIndex+1].payAmount.toString())
                        nameText.text = "Deposit ₹${AppUtils.formatAmount(detailList[selectedIndex].payAmount.toString())}"

                        AppUtils.show(arrowImage)
                    }else if(selectedIndex == detailList.size - 1){
                        footerText.text = AppUtils.formatAmount(detailList[selectedIndex - 1].payAmount.toString())
                        levelText.text = AppUtils.formatAmount(detailList[selectedIndex].payAmount.toString())
                        nameText.text = "Deposit ₹${AppUtils.formatAmount(detailList[selectedIndex].payAmount.toString())}"

                        AppUtils.show(arrowImage)
                    }else{
                        footerText.text = detailList.getOrNull(selectedIndex - 1)?.let { AppUtils.formatAmount(it.payAmount.toString()) } ?: ""
                        levelText.text = AppUtils.formatAmount((detailList.getOrNull(selectedIndex) ?: detailList.last()).payAmount.toString())
                        nameText.text = "Achieve highest reward"

                        AppUtils.hide(arrowImage)
                    }
                }
            }

            b.subtitleText.text = if(selectedIndex == -1){
                "Achieve highest reward!"
            }else{
                b.spannable {
                    "Deposit ₹${AppUtils.formatAmount(detailList[selectedIndex].payAmount.toString())}".text()
                }
            }


            // Totals rewardAmount over entries with taskStatus 2. sumBy needs rewardAmount to be
            // an Int; for example, 10 and 20 give 30 before formatting.
            b.scoreText.text = AppUtils.formatAmount(detailList.filter { it.taskStatus == 2 }.sumBy { it.rewardAmount }.toString())
        }
    }

    /**
     * Passes entries with taskStatus 1 to the lazy rewardView. map returns the same beans after
     * setting tabIndex 4, so the change also shows in detailList.
     */
    fun showClaimableRewards(){
        rewardView?.let { rewardView ->
            RewardView.applyActivityDetails(rewardView, detailList.filter {
                it.taskStatus == 1
            }.map {
                it.tabIndex = 4
                it
            })
        }
    }

    /** The loading dialog on or off, once a claim ends (SpannableTextBuilder kind 1). */
    fun setLoadingState(loading: Boolean) = if (loading) showLoading() else hideLoading()

    /**
     * Fetches details for activity 13 and swaps them into detailList; it does not redraw anything
     * itself.
     */
    fun refreshRebate(){
        val request = AppUtils.prepareRequest(ActivityDetailRequest(activityType = 13))
        val observable = viewModel.repository.getActivityDetail(request)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
        val observable1 = CommonHelper.bindCallback(RequestCallback(false, this, 0), observable)
            .doOnTerminate(TerminateAction(true, this))
        val observable2 = CommonHelper.bindResultCallback(RequestCallback(true, this, 1), observable1)
        val disposable = observable2
            .filter { isAdded }
            .filter { it.data != null }
            .map { it.data }
            .subscribe({ result->
                detailList.clear()
                // clear followed by addAll keeps the same list object that the other methods use.
                detailList.addAll(result)
            }, Throwable::printStackTrace)
        addDisposable(disposable)
    }

    override fun onClick(v: View) {
        if(v.id == R.id.actFaqImg){
            faqDialog.show()
        }
    }

    override fun onResume() {
        super.onResume()
        binding?.setUserInfo(AppCacheData.userInfo())

        // Nothing is shown or loaded unless currentVipLevel is above zero; otherwise detailList is
        // not refreshed here.
        if(CommonHelper.currentVipLevel(AppCacheData) > 0){
            showClaimableRewards()
            // Runs before refreshRebate, so it draws the list as it stood before this request; an
            // empty list makes it return at once.
            RechargeRebateFragment@ updateRebateViews()
            RechargeRebateFragment@ refreshRebate()
        }
    }

}
