/*
 * Supplies launch values for a GameWebViewActivity on demand, one per selector. They are the route
 * URL, a param string, the game id and type and a show-title flag, all read from intent extras,
 * and a top inset height from the shared cache. Each call rereads the activity's current intent.
 */
package com.aldatra.surplus.ui.activity;

import android.content.Intent;

import com.lanteno.dad.surplus.model.data.AppCacheData;
import com.lanteno.dad.surplus.utils.AppUtils;
import kotlin.jvm.functions.Function0;

public final class GameWebViewExtrasProvider implements Function0 {
    public final int selector;
    public final GameWebViewActivity activity;

    public GameWebViewExtrasProvider(GameWebViewActivity activity, int selector) {
        this.selector = selector;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        switch (selector) {
            case 0: {
                int status = GameWebViewActivity.DEFAULT_STATE;
                String url = activity.getIntent().getStringExtra("routeUrl");
                // An absent routeUrl becomes an empty string, never null.
                return url != null ? url : "";
            }
            case 1: {
                int status = GameWebViewActivity.DEFAULT_STATE;
                // Unlike routeUrl, a missing param is returned as null.
                return activity.getIntent().getStringExtra("param");
            }
            case 2: {
                int status = GameWebViewActivity.DEFAULT_STATE;
                Intent intent = activity.getIntent();
                // A null intent and a missing extra both yield 0, boxed to Integer as the Object
                // result; the gameType branch below does the same.
                return intent != null ? intent.getIntExtra("gameId", 0) : 0;
            }
            case 3: {
                int status = GameWebViewActivity.DEFAULT_STATE;
                Intent intent = activity.getIntent();
                return intent != null ? intent.getIntExtra("gameType", 0) : 0;
            }
            case 4: {
                int status = GameWebViewActivity.DEFAULT_STATE;
                // Defaults to true when the extra is absent.
                return activity.getIntent().getBooleanExtra("showTitle", true);
            }
            default: {
                int status = GameWebViewActivity.DEFAULT_STATE;
                AppCacheData.INSTANCE.getClass();
                int cutout = AppCacheData.cutoutHeight;
                // Falls back to 40dp when no height has been cached
                if (cutout == 0) {
                    return AppUtils.dpToPx(activity, 40.0f);
                }
                return cutout;
            }
        }
    }
}
