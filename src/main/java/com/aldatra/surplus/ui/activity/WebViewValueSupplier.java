/*
 * Supplies values and side effects for a WebViewActivity as Kotlin Function0 lambdas, one per
 * kind. Most kinds read launch extras from the activity's intent, with fallbacks for absent
 * extras; others build helper objects such as a JS bridge, an OnlineTipsDialog or a WebMenuPopup,
 * or run script in the page and return Unit. Kind 9 hands kind 12 to its tips dialog, and kind 12
 * reports a close before posting WebViewActionRunnable kind 5 to finish the activity 200 ms later.
 */
package com.aldatra.surplus.ui.activity;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;

import com.lanteno.dad.surplus.model.data.AppCacheData;
import com.lanteno.dad.surplus.ui.widget.OnlineTipsDialog;
import com.lanteno.dad.surplus.ui.widget.WebMenuPopup;
import com.lanteno.dad.surplus.utils.AppUtils;

import app.binding.WebDragBinding;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class WebViewValueSupplier implements Function0 {
    // Selects which value invoke() produces.
    public final int kind;
    public final WebViewActivity activity;

    public WebViewValueSupplier(WebViewActivity webViewActivity, int i) {
        this.kind = i;
        this.activity = webViewActivity;
    }

    @Override
    public final Object invoke() {
        WebViewActivity this$0 = this.activity;
        switch (this.kind) {
            case 0:
                int defaultIndex = WebViewActivity.DEFAULT_INDEX;
                AppCacheData.INSTANCE.getClass();
                int i = AppCacheData.cachedHeight;
                // A cached height of 0 is treated as unset: with cachedHeight 120 the result is
                // 120, with 0 it is 32 dp converted to pixels.
                return Integer.valueOf(i == 0 ? AppUtils.dpToPx(this$0, 32.0f) : i);
            case 1:
                int defaultIndex2 = WebViewActivity.DEFAULT_INDEX;
                return new WebViewJsBridge(this$0);
            case 2:
                int defaultIndex3 = WebViewActivity.DEFAULT_INDEX;
                Intent intent = this$0.getIntent();
                // Returns 0 when the activity has no intent or the gameId extra is absent.
                return Integer.valueOf(intent != null ? intent.getIntExtra("gameId", 0) : 0);
            case 3:
                int defaultIndex4 = WebViewActivity.DEFAULT_INDEX;
                Intent intent2 = this$0.getIntent();
                String stringExtra = intent2 != null ? intent2.getStringExtra("gameType") : null;
                // A missing intent or extra yields an empty string rather than null.
                return stringExtra == null ? "" : stringExtra;
            case 4:
                int defaultIndex5 = WebViewActivity.DEFAULT_INDEX;
                // Kinds 4 to 7 read boolean extras that default to false when absent.
                return Boolean.valueOf(this$0.getIntent().getBooleanExtra("showTitle", false));
            case 5:
                int defaultIndex6 = WebViewActivity.DEFAULT_INDEX;
                return Boolean.valueOf(this$0.getIntent().getBooleanExtra("showLobby", false));
            case 6:
                int defaultIndex7 = WebViewActivity.DEFAULT_INDEX;
                return Boolean.valueOf(this$0.getIntent().getBooleanExtra("useCache", false));
            case 7:
                int defaultIndex8 = WebViewActivity.DEFAULT_INDEX;
                return Boolean.valueOf(this$0.getIntent().getBooleanExtra("gameReport", false));
            case 8:
                int defaultIndex9 = WebViewActivity.DEFAULT_INDEX;
                // Returns null when the param extra is absent, unlike kinds 3 and 13 which
                // substitute an empty string.
                return this$0.getIntent().getStringExtra("param");
            case 9:
                int defaultIndex10 = WebViewActivity.DEFAULT_INDEX;
                return new OnlineTipsDialog(this$0, new WebViewValueSupplier(this$0, 12));
            case 10:
                int defaultIndex11 = WebViewActivity.DEFAULT_INDEX;
                WebDragBinding webDragBinding = (WebDragBinding) this$0.binding;
                WebView webView4;
                if (!(webDragBinding == null || (webView4 = webDragBinding.webView) == null)) {
                    // Kinds 10 and 11 behave identically: they call appLoginSuccess() in the page,
                    // hand the result to WebValueCallback kind 0, and skip the call when the
                    // binding or WebView is null.
                    webView4.evaluateJavascript("javascript:appLoginSuccess()", new WebValueCallback(0));
                }
                return Unit.INSTANCE;
            case 11:
                int defaultIndex12 = WebViewActivity.DEFAULT_INDEX;
                WebDragBinding webDragBinding2 = (WebDragBinding) this$0.binding;
                WebView webView3;
                if (!(webDragBinding2 == null || (webView3 = webDragBinding2.webView) == null)) {
                    webView3.evaluateJavascript("javascript:appLoginSuccess()", new WebValueCallback(0));
                }
                return Unit.INSTANCE;
            case 12:
                int defaultIndex13 = WebViewActivity.DEFAULT_INDEX;
                // The close is reported first; the finish is then posted to the WebView 200 ms
                // later, so with a null binding or WebView the activity is not finished by this
                // path.
                this$0.reportAction("Close");
                WebDragBinding webDragBinding3 = (WebDragBinding) this$0.binding;
                View webView2;
                if (!(webDragBinding3 == null || (webView2 = webDragBinding3.webView) == null)) {
                    webView2.postDelayed(new WebViewActionRunnable(this$0, 5), 200);
                }
                return Unit.INSTANCE;
            case 13:
                int defaultIndex14 = WebViewActivity.DEFAULT_INDEX;
                String stringExtra2 = this$0.getIntent().getStringExtra("routeUrl");
                // An absent routeUrl extra becomes an empty string.
                return stringExtra2 == null ? "" : stringExtra2;
            default:
                int defaultIndex15 = WebViewActivity.DEFAULT_INDEX;
                // Kind 14 and any other unlisted kind build a WebMenuPopup, passing the activity
                // as both arguments.
                return new WebMenuPopup(this$0, this$0);
        }
    }
}
