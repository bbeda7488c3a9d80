package com.aldatra.surplus.ui.activity

import com.lanteno.dad.surplus.R
import com.lanteno.dad.surplus.model.data.AppCacheData
import com.lanteno.dad.surplus.model.vm.AboutViewModel
import com.lanteno.dad.surplus.ui.base.BaseActivity
import com.lanteno.dad.surplus.ui.base.ReloadListener as RewardedAdLoadListener
import binding.ActivityUnityAdsBindingImpl
import com.unity3d.ads.UnityAds

class UnityAdsActivity : BaseActivity<AboutViewModel, ActivityUnityAdsBindingImpl>() {
    val rewardedAdState by lazy(UnityAdsRouteProvider(this, 0))
    val rewardedAdListener by lazy(UnityAdsRouteProvider(this, 1))

    /** The game page to open once the ad is over, and its game (the "routeUrl" and "gameId" extras). */
    val routeUrl: Lazy<String> = lazy { rewardedAdState as String }
    val gameId: Lazy<Int> = lazy { rewardedAdListener as Int }

    /** The coin count when the screen opened (the counter keeps its last value, no coin of this ad). */
    val openCount: Int? = AppCacheData.cacheEvents.value

    override fun getLayoutId() = R.layout.activity_unity_ads


    override fun createViewModel(): AboutViewModel? = null

    override fun initViews() {
        // Observing with this activity ties delivery to its lifecycle.
        AppCacheData.cacheEvents.observe(this, BoundCallbacks(this, 5))
        showLoadingOnUiThread()
        // Rewarded_Android is the placement ID; load results arrive on RewardedAdLoadListener.
        UnityAds.load("Rewarded_Android", RewardedAdLoadListener(this))
    }

    override fun initData() {

    }

    companion object {
        /** A marker the app's merged lambda classes read; its value is not used. */
        const val DEFAULT_STATE = 0
        const val initialZero = 0
    }
}
