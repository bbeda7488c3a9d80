/*
 * Handles the end of a rank-bonus page load for a MenuOwner fragment. It hides the content layout
 * when a binding exists and switches the activity's status bar to light mode. If the fragment
 * holds a last WebResourceError, it reports that error to Firebase Crashlytics as a non-fatal
 * exception.
 */
package com.lanteno.dad.surplus.ui.fragment;

import android.widget.LinearLayout;

import com.blankj.utilcode.util.BarUtils;
import com.lanteno.dad.surplus.utils.AppUtils;
import com.google.firebase.Firebase;
import com.google.firebase.crashlytics.FirebaseCrashlyticsKt;

import app.binding.WebPageBinding2;
public final class RankBonusLoadRunnable implements Runnable {
    public final MenuOwner fragment;

    public RankBonusLoadRunnable(MenuOwner rankBonusFragment) {
        this.fragment = rankBonusFragment;
    }

    @Override // java.lang.Runnable
    public final void run() {
        LinearLayout linearLayout;
        MenuOwner rankBonusFragment = this.fragment;

        WebPageBinding2 binding = (WebPageBinding2) rankBonusFragment.binding;
        // The null checks skip only the hide step, so the status bar and error report still run
        // without a binding.
        if (binding != null && (linearLayout = binding.contentLayout) != null) {
            AppUtils.hide(linearLayout);
        }

        BarUtils.setStatusBarLightMode(rankBonusFragment.getBaseActivity(), true);

        android.webkit.WebResourceError webResourceError = rankBonusFragment.getLastError();

        // With no recorded error, nothing is sent.
        if (webResourceError != null) {
            // recordException files a non-fatal report and throws nothing, so run returns
            // normally. The message has the form "RankBonus load failed =>
            // code:N,description:text".
            FirebaseCrashlyticsKt.getCrashlytics(Firebase.INSTANCE).recordException(new Exception("RankBonus load failed => code:" + webResourceError.getErrorCode() + ",description:" + ((Object) webResourceError.getDescription())));
        }
    }
}
