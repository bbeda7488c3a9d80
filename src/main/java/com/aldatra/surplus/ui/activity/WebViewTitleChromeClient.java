/*
 * Keeps a WebViewOldActivity in step with its web view. On every progress update, it records the
 * view's current URL on the activity. When the page reports a title, it writes that title into the
 * binding's title text.
 */
package com.aldatra.surplus.ui.activity;

import android.webkit.WebView;
import android.widget.TextView;

import com.just.agentweb.WebChromeClient;

import app.binding.DragButtonsBinding;
public final class WebViewTitleChromeClient extends WebChromeClient {
    public final WebViewOldActivity activity;

    public WebViewTitleChromeClient(WebViewOldActivity activity) {
        this.activity = activity;
    }

    /** Notes the page shown, for the token check of WebViewOldActivity's bridge. */
    @Override
    public final void onProgressChanged(WebView view, int newProgress) {
        super.onProgressChanged(view, newProgress);
        // Updated on every progress step, not only at load end, so the stored URL follows each
        // page the view reports. getUrl can return null before any page is committed.
        activity.shownUrl = view.getUrl();
    }

    @Override
    public final void onReceivedTitle(WebView view, String title) {
        super.onReceivedTitle(view, title);
        int gameId = WebViewOldActivity.DEFAULT_VALUE;
        DragButtonsBinding binding = (DragButtonsBinding) activity.binding;
        // If the binding or its title view is absent, the title is dropped without error.
        if (binding != null) {
            TextView titleView = binding.title;
            if (titleView != null) {
                titleView.setText(title);
            }
        }
    }
}
