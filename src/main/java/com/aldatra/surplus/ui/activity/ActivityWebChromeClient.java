/*
 * Routes WebView page events into one of two view bindings, chosen by the type given at
 * construction. Type 0 expects a WebDragBinding and a WebViewActivity owner: it shows load
 * progress and page titles in that binding and opens a file picker through the activity. Every
 * other type expects a WebPageBinding2 and a MenuOwner owner; it updates that binding's progress
 * bar, and at full progress it finishes the refresh layout and removes the owner's pending load
 * runnable. The binding and owner are cast on each event, so a mismatched pair throws
 * ClassCastException at the first event rather than at construction.
 */
package com.aldatra.surplus.ui.activity;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import androidx.databinding.ViewDataBinding;

import app.binding.WebDragBinding;
import app.binding.WebPageBinding2;
import com.lanteno.dad.surplus.ui.fragment.MenuOwner;
import com.lanteno.dad.surplus.ui.fragment.RankBonusLoadRunnable;

public final class ActivityWebChromeClient extends WebChromeClient {

    public final int type;

    public final ViewDataBinding binding;

    /**
     * Held as Object because its required class depends on type: WebViewActivity for 0, MenuOwner
     * for any other value.
     */
    public final Object owner;

    public ActivityWebChromeClient(int type, ViewDataBinding binding, Object owner) {
        this.type = type;
        this.binding = binding;
        this.owner = owner;
    }

    private void onPageTitle(WebView view, String title) {
        switch (type) {

            default:
        }
    }

    @Override
    public void onProgressChanged(WebView view, int progress) {
        switch (type) {
            default:
                WebPageBinding2 pageBinding = (WebPageBinding2) binding;
                pageBinding.progressBar.setProgress(progress);
                if(progress == 100) {
                    pageBinding.refreshLayout.finishRefresh();
                    if(view != null) {
                        // At 100 the page has finished loading, so the runnable in the owner's
                        // loadRunnable is taken off the view's queue; view may be null, hence the
                        // check.
                        view.removeCallbacks((RankBonusLoadRunnable)((MenuOwner)owner).loadRunnable.getValue());
                    }
                }
                break;
            // Case 0 is still matched first even though it sits after default; it only sets the
            // progress bar and has no finish step.
            case 0:
                ((WebDragBinding)binding).progressBar.setProgress(progress);
        }
    }

    @Override
    public void onReceivedTitle(WebView view, String title) {
        switch (type) {
            // Only type 0 displays titles; every other type ignores them.
            case 0:
                ((WebDragBinding) binding).labelText.setText(title);
                break;
        }
    }

    @Override
    public boolean onShowFileChooser(WebView webView, ValueCallback valueCallback, WebChromeClient.FileChooserParams fileChooserParams) {
        switch (this.type) {
            case 0:
                WebViewActivity activity = (WebViewActivity) this.owner;
                // The callback is stored on the activity first, so it is in place by the time
                // openFileChooser runs.
                activity.filePathCallback = valueCallback;
                boolean shown;
                try {
                    // Prefers the intent built from the page's chooser parameters and falls back
                    // to a GET_CONTENT intent for any openable file type.
                    Intent createIntent = fileChooserParams != null ? fileChooserParams.createIntent() : null;
                    if (createIntent == null) {
                        createIntent = new Intent("android.intent.action.GET_CONTENT");
                        createIntent.addCategory("android.intent.category.OPENABLE");
                        createIntent.setType("*/*");
                    }
                    activity.fileChooserIntent = createIntent;
                    WebViewActivity.openFileChooser(activity);
                    shown = true;
                } catch (ActivityNotFoundException e) {
                    // If no app can handle the intent, the callback is answered with null so the
                    // page's file request is closed, and false tells the WebView no chooser was
                    // shown.
                    if (valueCallback != null) {
                        valueCallback.onReceiveValue(null);
                    }
                    shown = false;
                }
                return shown;
            default:
                // Other types keep WebChromeClient's default handling.
                return super.onShowFileChooser(webView, valueCallback, fileChooserParams);
        }
    }

}
