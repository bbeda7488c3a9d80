/*
 * Holds a fixed reference to a WebViewActivity, set once in the constructor.
 */
package com.aldatra.surplus.ui.activity;

public final class WebViewHolder {

    public final WebViewActivity activity;

    public WebViewHolder(WebViewActivity activity) {
        this.activity = activity;
    }
}
