/*
 * Logs a Unity Ads start-up failure with its ad unit id and error under the tag "DAD_LOG"; a
 * successful start does nothing.
 */
package com.aldatra.surplus.ui.activity

import android.util.Log
import com.unity3d.ads.IUnityAdsInitializationListener
import com.unity3d.ads.UnityAds

class UnityAdsInitListener : IUnityAdsInitializationListener {
    override fun onInitializationComplete() {
    }

    override fun onInitializationFailed(error: UnityAds.UnityAdsInitializationError, adUnitId: String) {
        Log.e("DAD_LOG", "Unity Ads initialization failed ---> adUnitId = $adUnitId, error = $error")
    }
}
