// Stand-in for Unity Ads (com.unity3d.ads:unity-ads, not served). No ad network is reached and no
// ad is shown: initialize completes, load reports the placement loaded, and show reports start and
// then a completed view. Every callback reaches the app's listener on the main thread, posted
// after the call returns, as the SDK delivers them.
package com.unity3d.ads;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public final class UnityAds {
    // This stand-in never fails, so the error types carry no values.
    public enum UnityAdsInitializationError { }

    public enum UnityAdsLoadError { }

    public enum UnityAdsShowError { }

    public enum UnityAdsShowCompletionState { COMPLETED }

    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private UnityAds() {
    }

    public static void initialize(Context context, String gameId, boolean testMode,
                                  IUnityAdsInitializationListener listener) {
        if (listener != null) {
            MAIN.post(listener::onInitializationComplete);
        }
    }

    public static void load(String placementId, IUnityAdsLoadListener listener) {
        if (listener != null) {
            MAIN.post(() -> listener.onUnityAdsAdLoaded(placementId));
        }
    }

    /** Reports the show as started and then as watched to the end. */
    public static void show(Activity activity, String placementId, UnityAdsShowOptions options,
                            IUnityAdsShowListener listener) {
        if (listener != null) {
            MAIN.post(() -> {
                listener.onUnityAdsShowStart(placementId);
                listener.onUnityAdsShowComplete(placementId, UnityAdsShowCompletionState.COMPLETED);
            });
        }
    }
}
