/*
 * Routes clicks on list rows for two dialogs, and `kind` picks which one. For kind 0 the rows are
 * `NewUserActivity` items in `NewUserActPackDialog`, and only the claim image reacts, with the
 * outcome chosen by `activityType` and `taskStatus`. For any other kind the rows are
 * `PayMethodBean` items in `PayTypeDialog`, where a tap hands the method to the dialog's callback
 * and closes it. In the kind 0 path a tap is ignored when it comes too quickly or when the login
 * check fails. A finished task (`taskStatus` 2) opens the matching screen and dismisses the
 * dialog, and an unfinished one fetches or claims the reward through the owner.
 */
package com.lanteno.dad.surplus.ui.widget

import android.view.View
import com.lanteno.dad.surplus.R
import com.lanteno.dad.surplus.model.data.AppCacheData
import com.lanteno.dad.surplus.model.data.beans.NewUserActivity
import com.lanteno.dad.surplus.model.data.beans.PayMethodBean
import com.lanteno.dad.surplus.model.data.beans.doOnErrorCallback
import com.lanteno.dad.surplus.model.data.beans.doOnSubscribeCallback
import com.lanteno.dad.surplus.model.data.beans.doOnTerminateDismiss
import com.lanteno.dad.surplus.model.vm.event.Type
import com.lanteno.dad.surplus.model.vm.event.UiEvent
import com.lanteno.dad.surplus.ui.base.ActionCallback
import com.lanteno.dad.surplus.ui.base.BaseActivity
import com.lanteno.dad.surplus.ui.base.BaseDialog
import com.lanteno.dad.surplus.ui.fragment.FragmentCallbacks
import com.lanteno.dad.surplus.utils.AppUtils
import com.lanteno.dad.surplus.utils.RequestCallback
import com.aldatra.surplus.ui.activity.GameRewardCallback
import functions.FilterPredicate
import logging.Logger2
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import presenter.ItemPresenter

/**
 * `owner` is cast to `NewUserActPackDialog` for kind 0 and to `PayTypeDialog` otherwise, so the
 * kind must match the dialog passed in or the cast throws `ClassCastException`.
 */
class ClaimClickListener(val owner: BaseDialog, val kind:Int) : ItemPresenter<Any> {
    override fun onChildClick(view: View, t: Any?) {
        when(kind){
            0->{
                val item=t as NewUserActivity
                if (view.id == R.id.claimActImg) {
                    when (item.activityType) {
                        11 -> {
                            // The fast-click test runs first, so the login check is reached only
                            // for accepted taps, and the branch goes on only when
                            // `showLoginIfNeeded(true)` returns true.
                            if (!AppUtils.isFastClick(view) && (owner as NewUserActPackDialog).showLoginIfNeeded(true)) {
                                // A status of 2 skips any request, sends the lottery-record UI
                                // event and closes the dialog.
                                if (item.taskStatus == 2) {
                                    AppUtils.sendUiEvent(Type.SHOW_LOTTERY_RECORD, null)
                                    owner.dismiss()
                                } else {
                                    // The request runs on the IO scheduler and its callbacks on
                                    // the main thread. Each result passes two filters and one map
                                    // before reaching the reward consumer, and errors go to the
                                    // second consumer.
                                    val disposable=   owner.userViewModel.fetchActivityDetail(item.activityId, item.activityType)
                                            .subscribeOn(Schedulers.io())
                                            .observeOn(AndroidSchedulers.mainThread())
                                            .doOnSubscribeCallback(RequestCallback(true, owner.activity, 0))
                                            .doOnTerminateDismiss(true, owner.activity)
                                            .doOnErrorCallback(RequestCallback(true, owner.activity, 1))
                                            .filter(FilterPredicate(DetailHandler(owner.activity, 3), 14))
                                            .filter(FilterPredicate(FragmentCallbacks(13), 9))
                                            .map(MapperAdapter(FragmentCallbacks(14), 3))
                                            .subscribe(ConsumerDispatcher(GameRewardCallback(item.activityType, owner, item.activityRewardId, 3), 10),
                                                    ActionConsumer(StackTracePrinter, 6))
                                   // Handing the disposable to the dialog lets the dialog dispose
                                   // of the request together with its own subscriptions.
                                   owner.addDisposable(disposable)
                                }
                            }
                            // The event is logged on every tap on a type 11 claim image, including
                            // taps dropped by the fast-click or login check.
                            Logger2.logEvent(owner.mContext as BaseActivity<*, *>, "lottery")
                        }
                        12 -> {

                            if (!AppUtils.isFastClick(view) && (owner as NewUserActPackDialog).showLoginIfNeeded(true)) {
                                if (item.taskStatus == 2) {
                                    // Posting to the cached UI-event LiveData delivers
                                    // `SHOW_SCRATCHCARDS` to its observers on the main thread
                                    // after this call returns.
                                    AppCacheData.getUiEventData().postValue(UiEvent(Type.SHOW_SCRATCHCARDS))
                                    owner.dismiss()
                                } else {
                                    owner.claimActivityReward(item.activityRewardId,
                                            item.activityType, true, ActivityResponseHandler(owner, 0))
                                }
                            }
                            Logger2.logEvent(owner.mContext as BaseActivity<*, *>, "scratch_card")
                        }
                        // Type 24 sends no UI event for a finished task and only closes the
                        // dialog.
                        24 -> {
                            if (!AppUtils.isFastClick(view) && (owner as NewUserActPackDialog).showLoginIfNeeded(true)) {
                                if (item.taskStatus == 2) {
                                    owner.dismiss()
                                } else {
                                    owner.claimActivityReward(item.activityRewardId,
                                            item.activityType, false, ActionCallback(owner, item, 11))
                                }
                            }
                            Logger2.logEvent(owner.mContext as BaseActivity<*, *>, "dimond")
                        }
                        else -> {
                            // Every other activity type ignores `taskStatus`: an accepted tap
                            // always posts `SHOW_MONTH_CARD` and closes, and nothing is logged.
                            if (!AppUtils.isFastClick(view) && (owner as NewUserActPackDialog).showLoginIfNeeded(true)) {
                                AppCacheData.getUiEventData().postValue(UiEvent(Type.SHOW_MONTH_CARD))
                                owner.dismiss()
                            }
                        }
                    }
                }
            }
            else->{
                val p0 = t as PayMethodBean
                (owner as PayTypeDialog).callback?.invoke(p0)
                owner.dismiss()
            }
        }

    }

    /**
     * Only casts the item to confirm its type, so a null or wrong-typed row throws here.
     */
    override fun checkData(t: Any?) {
        when(kind){
            0->{
                t as NewUserActivity
            }
            else->{
                 t as PayMethodBean
            }
        }

    }
}
