/*
 * Runs one deferred action on a WebViewActivity, chosen by kind. Kinds 0 and 5 and any unlisted
 * kind finish the activity, 1 shows a bonus prompt dialog, 2 calls reloadUserInfo() in the page, 3
 * opens RechargeProActivity, and 4 shows a ChoiceDialog whose callbacks announce a login to the
 * page. WebViewValueSupplier posts kind 5 with a 200 ms delay after reporting a close.
 */
package com.aldatra.surplus.ui.activity;

import android.webkit.WebView;

import com.lanteno.dad.surplus.ui.widget.BonusExplainDialog;
import com.lanteno.dad.surplus.ui.widget.ChoiceDialog;
import com.lanteno.dad.surplus.utils.AppUtils;

import app.binding.WebDragBinding;
public final class WebViewActionRunnable implements Runnable {
    // Selects which action run() performs.
    public final int kind;
    public final WebViewActivity activity;

    public WebViewActionRunnable(WebViewActivity webViewActivity, int i) {
        this.kind = i;
        this.activity = webViewActivity;
    }

    @Override
    public final void run() {
        WebViewActivity this$0 = this.activity;
        switch (this.kind) {
            case 0:
                int defaultIndex = WebViewActivity.DEFAULT_INDEX;
                this$0.finish();
                return;
            case 1:
                int defaultIndex2 = WebViewActivity.DEFAULT_INDEX;
                // The dialog's button handling goes through ClickHandler kind 6 on the same
                // activity.
                BonusExplainDialog bonusExplainDialog = new BonusExplainDialog(this$0, new ClickHandler(this$0, 6));
                bonusExplainDialog.setContent("Do you need to watch a commercial to get gold coins?", "No", "Yes", "");
                bonusExplainDialog.show();
                return;
            case 2:
                int defaultIndex3 = WebViewActivity.DEFAULT_INDEX;
                // When the binding or its WebView is null the reload is skipped and run() simply
                // returns.
                WebDragBinding webDragBinding = (WebDragBinding) this$0.binding;
                WebView webView;
                if (webDragBinding != null && (webView = webDragBinding.webView) != null) {
                    // Calls the page's global reloadUserInfo function through a javascript: URL;
                    // no result comes back to the app.
                    webView.loadUrl("javascript:reloadUserInfo()");
                    return;
                }
                return;
            case 3:
                int defaultIndex4 = WebViewActivity.DEFAULT_INDEX;
                AppUtils.startActivitySimple(this$0, RechargeProActivity.class, false);
                return;
            case 4:
                int defaultIndex5 = WebViewActivity.DEFAULT_INDEX;
                // Both callbacks, WebViewValueSupplier kinds 10 and 11, run the same
                // appLoginSuccess() call in the page.
                new ChoiceDialog(this$0, this$0.getViewModel(), false, new WebViewValueSupplier(this$0, 10), new WebViewValueSupplier(this$0, 11), 4).show();
                return;
            // Kind 5 and any other unlisted kind finish the activity, exactly as kind 0 does.
            default:
                int defaultIndex6 = WebViewActivity.DEFAULT_INDEX;
                this$0.finish();
                return;
        }
    }
}
