/*
 * Runnable that acts on a BaseActivity's dialogs by action code. Code 0 opens an
 * AnnouncementOrVipDialog, 1 shows the loading dialog, 2 dismisses it at once, and any other code
 * dismisses it after 500 ms. Delayed dismissals go to the main-thread handler with the dialog as
 * their token, which lets a later show cancel them.
 */
package com.lanteno.dad.surplus.model.data.socket;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.lanteno.dad.surplus.ui.base.BaseActivity;
import com.lanteno.dad.surplus.ui.widget.ProgressDialog;
import com.lanteno.dad.surplus.ui.widget.dialogs.AnnouncementOrVipDialog;

public final class LoadingDialogTask implements Runnable {
    // The delayed hides, keyed by their dialog so that showing it again cancels them.
    private static final Handler PENDING_HIDE = new Handler(Looper.getMainLooper());

    public final BaseActivity activity;
    public final int action;

    public LoadingDialogTask(BaseActivity baseActivity, int i) {
        this.action = i;
        this.activity = baseActivity;
    }

    @Override
    public final void run() {
        int i = this.action;
        BaseActivity baseActivity = this.activity;
        switch (i) {
            case 0:
                DadWsUtils socketManager = DadWsUtils.INSTANCE;
                new AnnouncementOrVipDialog(baseActivity, 1).show();
                return;
            case 1:
                // Show the loading dialog, or cancel its pending hide if it is already showing.
                ProgressDialog dialog = baseActivity.getLoadingDialog();
                if (dialog != null && dialog.isShowing()) {
                    // Example: a delayed hide posted at time t would fire at t+500, and a show at
                    // t+300 removes it, so the dialog stays up.
                    PENDING_HIDE.removeCallbacksAndMessages(dialog);
                    return;
                }
                String message = "Loading";
                baseActivity.showLoading(message);
                return;
            case 2:
                ProgressDialog progressDialog2 = baseActivity.getLoadingDialog();
                if (progressDialog2 == null || !progressDialog2.isShowing()) {
                    return;
                }
                // This dismisses at once and leaves in place any hide that was already posted.
                progressDialog2.dismiss();
                return;
            default:
                // Schedule the dialog's hide after a short delay.
                ProgressDialog progressDialog3 = baseActivity.getLoadingDialog();
                if (progressDialog3 == null || !progressDialog3.isShowing()) {
                    return;
                }
                // Posting with the dialog as token is what removeCallbacksAndMessages matches in
                // the show case.
                PENDING_HIDE.postAtTime(progressDialog3::dismiss, progressDialog3, SystemClock.uptimeMillis() + 500L);
                return;
        }
    }
}
