/*
 * Shows the new-user bonus pack as a dialog over a BaseActivity, listing its paid activities and
 * offering register, login and reward claims. Pack data comes from AppCacheData: onCreate
 * subscribes the lazy pack observer, show applies the current cached pack through updatePack, and
 * dismiss removes the observer. show and dismiss also move HeartbeatManager's avatar animation
 * between this dialog's list and the list that held it before. Reward claims run on the IO
 * scheduler and report on the main thread.
 */
package com.lanteno.dad.surplus.ui.widget

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.binding.NewUserActivityBinding4
import functions.FilterPredicate
import logging.Logger2
import com.lanteno.dad.surplus.R
import com.lanteno.dad.surplus.model.data.AppCacheData
import com.lanteno.dad.surplus.model.data.beans.BaseResponse
import com.lanteno.dad.surplus.model.data.beans.CommonHelper
import com.lanteno.dad.surplus.model.data.beans.NewUserActivity
import com.lanteno.dad.surplus.model.data.beans.NewUserActivityPack
import com.lanteno.dad.surplus.model.data.beans.request.BuryPointRequest
import com.lanteno.dad.surplus.model.data.beans.request.GetTaskRewardRequest
import com.lanteno.dad.surplus.model.vm.LotteryViewModel
import com.lanteno.dad.surplus.ui.base.BaseActivity
import com.lanteno.dad.surplus.ui.base.BaseDialog
import com.lanteno.dad.surplus.ui.fragment.ApiResponseMapper
import com.lanteno.dad.surplus.utils.AppUtils
import com.lanteno.dad.surplus.utils.DialogManager
import com.lanteno.dad.surplus.utils.HeartbeatManager
import com.lanteno.dad.surplus.utils.RequestCallback
import com.aldatra.surplus.ui.activity.LotteryResultConsumer
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

class NewUserActPackDialog(act: BaseActivity<*, *>, userViewModel: LotteryViewModel) :
    BaseDialog(act, R.style.CustomDialog) {
    val activity: BaseActivity<*, *> = act
    val userViewModel: LotteryViewModel = userViewModel
    /**
     * Rows for the banner adapter; updatePack clears and refills this same list rather than
     * replacing it.
     */
    val activityList: Lazy<MutableList<NewUserActivity>> = lazy(ListInitializer(2)) as Lazy<MutableList<NewUserActivity>>
    val adapter: Lazy<TrialCardAdapter> = lazy(ActPackAdapterFactory(this, 0)) as Lazy<TrialCardAdapter>
    val packObserver: Lazy<PackObserver> = lazy(ActPackAdapterFactory(this, 1)) as Lazy<PackObserver>
    var recyclerView: RecyclerView? = null
    override fun getLayoutId(): Int {
        return R.layout.new_user_act_pack_dialog
    }

    override fun dismiss() {
        super.dismiss()
        if (recyclerView != null) {
            HeartbeatManager.startAvatarAnim(recyclerView!!)
        }
        // Removing the same lazy observer instance added in onCreate stops later pack updates from
        // calling updatePack on a dismissed dialog.
        AppCacheData.newUserActPackData().removeObserver(packObserver.value)
    }

    /**
     * @return true: 已登录
     */
    fun showLoginIfNeeded(registerPage: Boolean): Boolean {
        // A logged-out user gets this dialog closed and the login/register choice dialog opened
        // with registerPage passed through; a logged-in user sees no change.
        val buyUser = AppCacheData.isLogin()
        if (!buyUser) {
            dismiss()
            ChoiceDialog(activity, userViewModel, registerPage).show()
        }
        return buyUser
    }

    fun claimActivityReward(
        filterEvent: Int,
        taskIndex: Int,
        openLoginPage: Boolean,
        callback: (Any?) -> Any?
    ) {
        val request = AppUtils.signRequest(
            GetTaskRewardRequest(
                filterEvent, taskIndex
            )
        )
        // Network work runs on the IO scheduler and results return on the main thread, where the
        // callback and dialog can touch views.
        val single: Observable<BaseResponse<String>> = userViewModel.service
            .claimTaskReward(request)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
        val t = CommonHelper.doOnTerminateDismiss(
            true, activity,
            CommonHelper.doOnSubscribeCallback(
                RequestCallback(true, activity, 0), single
            )
        )
        // The call is wrapped with CommonHelper's subscribe, terminate and error hooks bound to
        // the activity, then two filters decide which responses reach LotteryResultConsumer with
        // the caller's callback and openLoginPage; errors go to the stack-trace consumer.
        val disposable: Disposable = CommonHelper.doOnErrorCallback(
            RequestCallback(true, activity, 1), t
        ).filter(FilterPredicate(DetailHandler(activity, 2), 14))
            .filter(SelectionDispatcher(ApiResponseMapper(12), 8))
            .subscribe(
                ConsumerDispatcher(
                    LotteryResultConsumer(callback, 2, this, openLoginPage), 11
                ),
                ActionConsumer(StackTracePrinter, 7)
            )
        addDisposable(disposable)
    }

    fun updatePack(pack: NewUserActivityPack) {
        (binding as NewUserActivityBinding4).setPack(pack)
        val list = pack.activities
        activityList.value.clear()
        // Only activities with a positive rewardCost are listed, each given its position and the
        // listed count: five activities of which three cost something give indices 0, 1, 2 and
        // totalAct 3.
        val list2: List<NewUserActivity> = list.filter { it.rewardCost > 0 }
        list2.forEachIndexed { i, activity ->
            activity.index = i
            activity.totalAct = list2.size
        }
        activityList.value.addAll(list2)
        adapter.value.notifyDataSetChanged()

        // 如果活动都完成，关闭界面
        val list3 = pack.activities
        // Completion checks the unfiltered list, so zero-cost activities must also reach status 2;
        // an empty activity list passes all() and closes the dialog at once.
        if (list3.all { activity ->
                val status = activity.taskStatus
                status == 2
            }
        ) {
            dismiss()
        }
    }

    override fun onClick(v: View) {
        val id = v.id
        val ctx: Context = mContext
        if (id == R.id.closeDialogImg) {
            dismiss()
            Logger2.logPageEvent(ctx as BaseActivity<*, *>, "welcom_bonus_close_click", "NewUserActPackDialog")
            // Closing while logged in also dismisses the DialogManager instance; a logged-out
            // close leaves it alone.
            if (AppCacheData.isLogin()) {
                DialogManager.dismiss(DialogManager.instance)
            }
        } else if (id == R.id.registerClaimTv) {
            showLoginIfNeeded(false)
            // The register event is logged whether or not the user was already logged in.
            Logger2.logEvent(ctx as BaseActivity<*, *>, "register")
        } else if (id == R.id.haveAccTv) {
            showLoginIfNeeded(true)
            Logger2.logPageEvent(ctx as BaseActivity<*, *>, "welcom_bonus_haveacc_click", "NewUserActPackDialog")
        } else if (id == R.id.rootLay) {
            dismiss()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        updateWindow(height = -1)
        val binding = this.binding as NewUserActivityBinding4
        AppUtils.setLinearOrientation(binding.fakeAvRec, false)
        binding.fakeAvRec.setAdapter(
            HeartbeatManager.getAdapter(activity)
        )
        AppUtils.setLinearOrientation(binding.bannerList, true)
        binding.bannerList.setAdapter(adapter.value)
        // Delivery is tied to the activity's lifecycle, not the dialog's, which is why dismiss
        // removes the observer itself.
        AppCacheData.newUserActPackData()
            .observe(activity, packObserver.value)
    }

    override fun show() {
        super.show()
        // Applies the cached pack at once instead of waiting for the observer; if every activity
        // is already done, updatePack dismisses and the lines below still run.
        val pack = AppCacheData.newUserActPackData().getValue() as NewUserActivityPack?
        if (pack != null) {
            updatePack(pack)
        }

        // Remember the previously animated list so dismiss() can hand the animation back to it.
        recyclerView = HeartbeatManager.recyclerView
        // Takes the shared avatar animation for this dialog's fake avatar list.
        HeartbeatManager.startAvatarAnim((binding as NewUserActivityBinding4).fakeAvRec)
        // Records the pop-up impression on every show.
        BaseActivity.buryPointStatic(
            mContext as BaseActivity<*, *>,
            BuryPointRequest("welcom_bonus_pop", "NewUserActPackDialog")
        )
    }
}

/** The new-user pack dialog under the name the lobby's floating button gives it. */
typealias NewUserBonusDialog = NewUserActPackDialog
