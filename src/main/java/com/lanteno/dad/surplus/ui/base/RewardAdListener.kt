/*
 * Receives Unity Ads show callbacks for a rewarded ad on behalf of one activity. Failure, start
 * and click events are only logged. On completion it checks the completion state: a fully watched
 * ad adds one to the local coin counter and sends a coin recharge request through the activity's
 * payment view model, registering the subscription with the activity; any other state shows a
 * toast instead.
 */
package com.lanteno.dad.surplus.ui.base

import android.util.Log
import com.lanteno.dad.surplus.model.data.AppCacheData
import com.lanteno.dad.surplus.model.data.beans.request.CoinRechargeRequest
import com.lanteno.dad.surplus.model.vm.PayMethodViewModel
import com.lanteno.dad.surplus.utils.toRequest
import com.unity3d.ads.IUnityAdsShowListener
import com.unity3d.ads.UnityAds

class RewardAdListener(private val activity: BaseActivity<*, *>) : IUnityAdsShowListener {
    override fun onUnityAdsShowFailure(
        placementId: String?,
        error: UnityAds.UnityAdsShowError?,
        message: String?
    ) {
        // A failed show is only logged; no coins and no message reach the user.
        Log.e("DAD_LOG", "unity---> Unity Ads show error " + error)
    }

    override fun onUnityAdsShowStart(placementId: String?) {
        Log.e("DAD_LOG", "unity---> Unity Ads show start " + placementId)
    }

    override fun onUnityAdsShowClick(placementId: String?) {
        Log.e("DAD_LOG", "unity---> Unity Ads show click " + placementId)
    }

    override fun onUnityAdsShowComplete(
        placementId: String?,
        state: UnityAds.UnityAdsShowCompletionState?
    ) {
        // Only COMPLETED pays out; SKIPPED or a null state falls to the toast branch.
        if (UnityAds.UnityAdsShowCompletionState.COMPLETED == state) {
            // The local counter rises before the request is sent, whatever the server later
            // returns.
            AppCacheData.coinCounter.add(1)
            activity.addDisposable(
                RX.bindActivity(
                    activity.payMethodViewModel.api.rechargeCoin(
                        CoinRechargeRequest().toRequest()
                    ),
                    activity,
                    callback = SuccessHandler(activity, 2))
            )
        } else {
            activity.showToast("Can't get coins until you finish watching ads")
        }
    }
}
