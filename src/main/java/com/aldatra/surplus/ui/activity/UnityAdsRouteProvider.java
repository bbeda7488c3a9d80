/*
 * Reads a launch parameter from UnityAdsActivity's Intent, chosen by kind: 0 returns the routeUrl
 * string extra, and any other value returns the gameId int extra boxed as an Integer.
 */
package com.aldatra.surplus.ui.activity;

import android.content.Intent;

import functions.EraseCompleteListener;

public final class UnityAdsRouteProvider implements EraseCompleteListener {
    public final int kind;
    public final UnityAdsActivity activity;

    public UnityAdsRouteProvider(UnityAdsActivity unityAdsActivity, int i) {
        this.kind = i;
        this.activity = unityAdsActivity;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        UnityAdsActivity unityAdsActivity = this.activity;
        switch (i) {
            case 0:
                String stringExtra = unityAdsActivity.getIntent().getStringExtra("routeUrl");
                // A missing routeUrl extra gives an empty string instead of null.
                return stringExtra == null ? "" : stringExtra;
            default:
                Intent intent = unityAdsActivity.getIntent();
                if (intent != null) {
                    // gameId defaults to 0 when the extra is absent, and 0 is also returned with
                    // no Intent, so callers cannot tell either case from a real id of 0.
                    return Integer.valueOf(intent.getIntExtra("gameId", 0));
                }
                return 0;
        }
    }
}
