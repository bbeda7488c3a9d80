/*
 * Shows the signed-in user's cashback entries and VIP level progress. onResume fetches the
 * cashback page into one shared list, redraws the adapter and passes rewards to the reward view.
 * claimCashback re-runs that query when a claim succeeds. Each request runs on the IO scheduler
 * and delivers on the main thread. Each is registered through addDisposable. The adapter, FAQ
 * dialog and reward view are built lazily by CashbackLazyProvider from an integer key.
 */
package com.lanteno.dad.surplus.ui.fragment

import com.lanteno.dad.surplus.model.data.beans.BaseRequestPageBean
import com.lanteno.dad.surplus.utils.TerminateAction
import com.lanteno.dad.surplus.utils.RequestCallback
import android.view.View
import com.lanteno.dad.surplus.R
import com.lanteno.dad.surplus.model.data.AppCacheData
import com.lanteno.dad.surplus.model.data.beans.KeralaCashback
import com.lanteno.dad.surplus.model.data.beans.request.ClaimVipRewardReq
import com.lanteno.dad.surplus.model.vm.CashbackViewModel
import com.lanteno.dad.surplus.model.vm.event.Type
import com.lanteno.dad.surplus.model.vm.event.UiEvent
import com.aldatra.surplus.ui.activity.ActivityDataFactory
import com.lanteno.dad.surplus.ui.base.BaseFragment
import com.lanteno.dad.surplus.ui.widget.FaqDialog2
import com.lanteno.dad.surplus.ui.widget.RewardView
import com.lanteno.dad.surplus.utils.AnalyticsHelper
import com.lanteno.dad.surplus.utils.AppUtils
import databinding.FragmentKeralaCashbackBinding
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import org.koin.androidx.viewmodel.ext.android.viewModel

class KeralaCashbackFragment: BaseFragment<CashbackViewModel, FragmentKeralaCashbackBinding>() {
    val viewModel: CashbackViewModel by viewModel()
    override fun getLayoutId(): Int =
         R.layout.fragment_kerala_cashback

    val vipRewardLazy = lazy(CashbackLazyProvider(this, 3))

    override fun initView() {
        binding?.winBoostRec?.apply {
            AppUtils.setLinearLayoutManager(this, true)
            adapter = cashbackAdapter.value as KeralaCashbackAdapter
        }
    }

    override fun createViewModel() = viewModel


    /**
     * Sends a claim for the given index with the fixed second argument 6. A failed response or one
     * with null data ends the chain without reloading. Errors are only printed after the
     * START/ERROR callbacks have run.
     */
    fun claimCashback(index:Int) {
        addDisposable(
            viewModel.repository.claimVipReward(
                AppUtils.prepareRequest(ClaimVipRewardReq(index, 6))
            )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe(RequestCallback(true, this, RequestCallback.START))
            .doOnTerminate(TerminateAction(true, this))
            .doOnError(RequestCallback(true, this, RequestCallback.ERROR))
            .filter { it.isSuccess }
            .filter { it.data!=null }
            .map { it.data!! }
            .subscribe({
                // Reloads so the list and reward view show the state after the claim.
                queryCashback()
            }, {
                it.printStackTrace()
            })
        )
    }

    /**
     * Every read of cashbackList casts this one lazily made object, so all callers share the same
     * list instance.
     */
    private val cashbackListLazy = lazy(ActivityDataFactory(28))
    @Suppress("UNCHECKED_CAST")
    val cashbackList: ArrayList<KeralaCashback>
        get() = cashbackListLazy.value as ArrayList<KeralaCashback>



    private val cashbackAdapter = lazy (CashbackLazyProvider(this,4))

    /** The list's adapter, under the name KeralaCashbackCallback reads. */
    val adapter: KeralaCashbackAdapter get() = cashbackAdapter.value as KeralaCashbackAdapter


    /**
     * Without a login the method returns silently and leaves the current list untouched.
     */
    fun queryCashback() {
        if (!AppCacheData.userInfo().hasLogin()) {
            return
        }




        addDisposable(viewModel.repository.getKeralaCashbackPage(AppUtils.prepareRequest(BaseRequestPageBean())).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe(RequestCallback(true, this, RequestCallback.START))
            .doOnTerminate(TerminateAction(true, this))
            .doOnError(RequestCallback(true, this, RequestCallback.ERROR)).filter { it.isSuccess }
            .filter { it.data!=null }
            .map { it.data!! }
            .subscribe({
                // The list is emptied and refilled in place rather than replaced, so every holder
                // of this instance sees the new entries.
                cashbackList.clear()
                cashbackList.addAll(it)
                (cashbackAdapter.value as KeralaCashbackAdapter).notifyDataSetChanged()
                // Must run after the list is refilled, because the reward view is built from
                // cashbackList.
                updateRewardView()
            },{
                it.printStackTrace()
            }))
    }
    private val faqDialog = lazy(CashbackLazyProvider(this, 0))
    val rewardView: Lazy<RewardView?> = lazy { CashbackLazyProvider(this, 1).invoke() as RewardView? }

    /**
     * Keeps only entries whose rewardAmount is above zero. For example, amounts 0, 5 and 12 give
     * two entries. Those entries are shared with cashbackList, so setting tabIndex changes them
     * there too. A null reward view skips the update.
     */
    fun updateRewardView() {
        val list = cashbackList.filter {
            it.rewardAmount>0
        }
        list.forEach {
            it.tabIndex = 8
        }
        (rewardView.value as RewardView?)?.let {
            RewardView.applyKeralaCashbacks(it, list)
        }
    }

    /**
     * The deposit and Kerala buttons post a UiEvent on the app-wide bus instead of navigating from
     * here.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.actFaqImg -> {
                (faqDialog.value as FaqDialog2).show()
            }
            R.id.rechargeTv->{
                AppCacheData.uiEventBus().postValue(UiEvent(Type.SHOW_DEPOSIT))
            }
            R.id.goToWinTradeTv,R.id.goToPlayWinTradeTv->{
                AppCacheData.uiEventBus().postValue(UiEvent(Type.SHOW_KERALA))
            }

            R.id.keralaFaq->{
                showToast("You can claim your bonus next week")
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Users at VIP level 0 get no query, no reward refresh and no level display.
        if (AppCacheData.userInfo().currentVipLevel > 0) {
            queryCashback()
            // Draws at once from the current list contents; the query redraws again when its data
            // arrives.
            updateRewardView()
            parentFragment?.let {
                // Assumes the parent is a RewardFragment; any other parent type makes this cast
                // throw.
                val list = (it as RewardFragment).vipList
                var level = AppCacheData.userInfo().currentVipLevel
                // Shows the current level and the next one; the top level is its own next level
                if (binding!=null && list.size>=15 && level <=15 && level < list.size) {
                    binding?.setCurrentLevel(list[level])
                    // With 16 levels, level 3 shows list[3] and list[4]. Level 15 fails both
                    // bounds, so list[15] is shown as current and next.
                    binding?.setNextLevel(if (level<15 && level<list.size-1) list[++level] else list[level])
                }
            }

            if (AppCacheData.userInfo().hasLogin()) {
                // Falls back to ic_vip0 when the icon lookup for the level yields null.
                binding?.vipLevelImg?.setImageResource(AnalyticsHelper.vipLevelIcons[AppCacheData.userInfo().currentVipLevel] ?:R.drawable.ic_vip0)
            }
        }
    }
}
