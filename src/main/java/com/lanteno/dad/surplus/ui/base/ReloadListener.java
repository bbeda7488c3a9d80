/*
 * Receives the load result of a rewarded Unity ad for a BaseActivity: a loaded ad is shown at
 * once, and a failed load shows a toast. Both paths hide the loading indicator first, so it does
 * not stay up after a load attempt finishes.
 */
package com.lanteno.dad.surplus.ui.base;

import android.widget.Toast;

import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.UnityAds;
import com.unity3d.ads.UnityAdsShowOptions;

public final class ReloadListener implements IUnityAdsLoadListener {
    public final BaseActivity activity;

    public ReloadListener(BaseActivity baseActivity) {
        this.activity = baseActivity;
    }

    @Override
    public final void onUnityAdsAdLoaded(String placementId) {
        BaseActivity baseActivity = this.activity;
        baseActivity.hideLoading();
        // The rewarded placement is shown as soon as it loads. RewardAdListener receives the
        // result of the show.
        UnityAds.show(baseActivity, "Rewarded_Android", new UnityAdsShowOptions(), new RewardAdListener(baseActivity));
    }

    @Override
    public final void onUnityAdsFailedToLoad(String placementId, UnityAds.UnityAdsLoadError error, String message) {
        BaseActivity baseActivity = this.activity;
        baseActivity.hideLoading();
        // Duration 1 is Toast.LENGTH_LONG.
        Toast.makeText(baseActivity, "No ads to watch, please try again later.", 1).show();
    }
}
