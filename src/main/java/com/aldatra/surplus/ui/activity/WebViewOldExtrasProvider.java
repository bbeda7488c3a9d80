/*
 * Supplies values for a WebViewOldActivity on demand, picked by selector: intent extras such as
 * param, route URL, game id and type and several display flags, the online tips dialog, and an
 * action that closes the activity. Selector 1 builds the dialog and gives it another instance of
 * this class with selector 2, so whenever the dialog invokes that, the activity finishes. Each
 * call rereads the current intent.
 */
package com.aldatra.surplus.ui.activity;

import android.content.Intent;

import com.lanteno.dad.surplus.ui.widget.OnlineTipsDialog;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class WebViewOldExtrasProvider implements Function0 {
    public final int selector;
    public final WebViewOldActivity activity;

    public WebViewOldExtrasProvider(WebViewOldActivity activity, int selector) {
        this.selector = selector;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        switch (selector) {
            case 0: {
                int gameId = WebViewOldActivity.DEFAULT_VALUE;
                // A missing param comes back as null, unlike routeUrl below.
                return activity.getIntent().getStringExtra("param");
            }
            case 1: {
                int gameId = WebViewOldActivity.DEFAULT_VALUE;
                // Returns a new dialog on every call.
                return new OnlineTipsDialog(activity, new WebViewOldExtrasProvider(activity, 2));
            }
            case 2: {
                int gameId = WebViewOldActivity.DEFAULT_VALUE;
                activity.finish();
                // Returns Unit so this selector can serve as a Kotlin no-result function for the
                // dialog.
                return Unit.INSTANCE;
            }
            case 3: {
                int gameId = WebViewOldActivity.DEFAULT_VALUE;
                String url = activity.getIntent().getStringExtra("routeUrl");
                // An absent route URL becomes an empty string.
                return url != null ? url : "";
            }
            case 4: {
                int gameId = WebViewOldActivity.DEFAULT_VALUE;
                // A missing intent or extra yields 0; for gameType below (a String, as the
                // callers put it), an empty string.
                Intent intent = activity.getIntent();
                return intent != null ? intent.getIntExtra("gameId", 0) : 0;
            }
            case 5: {
                int gameId = WebViewOldActivity.DEFAULT_VALUE;
                Intent intent = activity.getIntent();
                return intent != null && intent.getStringExtra("gameType") != null ? intent.getStringExtra("gameType") : "";
            }
            case 6: {
                int gameId = WebViewOldActivity.DEFAULT_VALUE;
                // showTitle defaults to true when absent, while showLobby, showFullScreen and
                // useCache below default to false.
                return activity.getIntent().getBooleanExtra("showTitle", true);
            }
            case 7: {
                int gameId = WebViewOldActivity.DEFAULT_VALUE;
                return activity.getIntent().getBooleanExtra("showLobby", false);
            }
            case 8: {
                int gameId = WebViewOldActivity.DEFAULT_VALUE;
                return activity.getIntent().getBooleanExtra("showFullScreen", false);
            }
            default: {
                int gameId = WebViewOldActivity.DEFAULT_VALUE;
                // Any selector from 9 up, or below 0, returns the useCache flag.
                return activity.getIntent().getBooleanExtra("useCache", false);
            }
        }
    }
}
