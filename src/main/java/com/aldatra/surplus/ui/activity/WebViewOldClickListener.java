/*
 * Handles clicks for a WebViewOldActivity in two modes. With selector 0, a click on the prompt's
 * right button opens UnityAdsActivity with the activity's route URL and game id, then closes the
 * current screen. With any other selector, every click shows the online tips dialog.
 */
package com.aldatra.surplus.ui.activity;

import android.content.Intent;
import android.view.View;

import com.lanteno.dad.surplus.R;
import com.lanteno.dad.surplus.ui.widget.OnlineTipsDialog;

public final class WebViewOldClickListener implements View.OnClickListener {
    public final int selector;
    public final WebViewOldActivity activity;

    public WebViewOldClickListener(WebViewOldActivity activity, int selector) {
        this.selector = selector;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        switch (selector) {
            case 0: {
                int gameId = WebViewOldActivity.DEFAULT_VALUE;
                // Clicks from any other view do nothing in this mode.
                if (v.getId() == R.id.promptRightBtn) {
                    Intent intent = new Intent(activity, UnityAdsActivity.class);
                    intent.putExtra("routeUrl", (String) activity.urlLazy.getValue());
                    // The holder yields a boxed number, unwrapped with intValue before it goes
                    // into the intent.
                    intent.putExtra("gameId", ((Number) activity.gameIdLazy.getValue()).intValue());
                    activity.startActivity(intent);
                    // finish follows startActivity, so the new screen takes this one's place
                    // rather than stacking above it.
                    activity.finish();
                    break;
                } else {
                    break;
                }
            }
            default:
                ((OnlineTipsDialog) activity.tipsDialogLazy.getValue()).show();
                break;
        }
    }

}
