/*
 * A single click listener serves several screens: kind picks the branch and the type that target
 * is cast to, so a wrong pairing throws ClassCastException on click. The branches forward a click
 * to an about-us logo, add a chat message and schedule a follow-up, log out, refresh daily gift
 * data, open the game integration page and toggle the drawer, re-check a trade order, or leave the
 * web view for the ads screen. Several branches act only when the clicked view is the prompt's
 * right button.
 */
package com.aldatra.surplus.ui.activity

import android.content.Intent
import android.view.View
import app.adapter.BaseViewHolder
import app.binding.AboutUsBinding
import functions.FilterPredicate
import com.lanteno.dad.surplus.R
import com.lanteno.dad.surplus.model.data.AppCacheData
import com.lanteno.dad.surplus.model.data.beans.AiChatBean
import com.lanteno.dad.surplus.model.data.beans.request.RefreshTokenReq
import com.lanteno.dad.surplus.model.vm.event.Type
import com.lanteno.dad.surplus.model.vm.event.UiEvent
import com.lanteno.dad.surplus.ui.base.ActionWrapper
import com.lanteno.dad.surplus.ui.base.ResponseMapper2
import com.lanteno.dad.surplus.ui.base.SuccessHandler
import com.lanteno.dad.surplus.utils.AppUtils
import com.lanteno.dad.surplus.utils.RequestCallback
import com.lanteno.dad.surplus.utils.TerminateAction
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import com.aldatra.surplus.ui.activity.UiActionRunnable as ErrorConsumerWrapper

class ClickHandler(@JvmField val target: Any, @JvmField val kind: Int) : View.OnClickListener {
  
  
  override fun onClick(v: View) {
    val activity = target
    when (kind) {
      0 -> {
        activity as BaseViewHolder
        (activity.binding as AboutUsBinding).logoView.performClick()
      }
      
      1 -> {
        activity as AiChatActivity
        // The message is appended and the list redrawn at once; UiActionRunnable kind 0 is posted
        // on the clicked view to run one second later.
        activity.messages.add(AiChatBean(4))
        activity.refreshChatList()
        v.postDelayed(ErrorConsumerWrapper(activity, 0), 1_000L)
      }
      
      2 -> {
        activity as BasicInfoActivity
        when (v.id) {
          R.id.promptRightBtn -> {
            // isPosted is set before the request starts, so it stays true even if logout fails.
            activity.isPosted = true
            val req = AppUtils.prepareRequest(RefreshTokenReq()) as RefreshTokenReq
            // logout runs on the io scheduler and delivers on the main thread. RequestCallback
            // kind 0 runs on subscribe, TerminateAction on completion or error, and
            // RequestCallback kind 1 on error. The filter then decides which responses reach
            // SuccessHandler.
            val disposable = activity.viewModel.repository
              .logout(req)
              .subscribeOn(Schedulers.io())
              .observeOn(AndroidSchedulers.mainThread())
              .doOnSubscribe(RequestCallback(true, activity, 0))
              .doOnTerminate(TerminateAction(true, activity))
              .doOnError(RequestCallback(true, activity, 1))
              .filter(FilterPredicate(ActivityToastGuard(activity, 10), 14))
              .doOnSubscribe(ActionWrapper(ResponseMapper2(13), 20))
              .subscribe(
                ActionWrapper(SuccessHandler(activity, 0), 21),
                ActionWrapper(ResponseMapper2(14), 22)
              )
            // The subscription is registered with the activity rather than kept here.
            activity.addDisposable(disposable)
          }
        }
      }
      
      3 -> {
        activity as DailyGiftActivity
        when (v.id) {
          R.id.promptRightBtn -> {
            activity.showStatusToast(true, "User info refresh success")
            activity.refreshData()
          }
        }
      }
      
      4 -> {
        activity as MainActivity
        // If the config has no integration URL, no page opens, but the drawer event is still
        // posted.
        AppCacheData.appConfig().h5GameActivityUrl?.activityIntegration?.let { url ->
          AppUtils.startActivityWithExtra(activity, WebViewActivity::class.java, "routeUrl", url, false)
        }
        AppCacheData.uiEventBus().postValue(UiEvent(Type.HANDLE_DRAWER))
      }
      
      5 -> {
        activity as TradeGameActivity
        activity.checkOrder(activity.orderDirection)
      }
      
      else -> {
        activity as WebViewActivity
        when (v.id) {
          R.id.promptRightBtn -> {
            
            // The ads screen gets the current routeUrl and gameId; finishing the web view removes
            // it from the back stack.
            val intent2 = Intent(activity, UnityAdsActivity::class.java)
            intent2.putExtra("routeUrl", activity.routeUrl)
            intent2.putExtra("gameId", activity.gameId())
            activity.startActivity(intent2)
            activity.finish()
          }
        }
      }
    }
  }
}
