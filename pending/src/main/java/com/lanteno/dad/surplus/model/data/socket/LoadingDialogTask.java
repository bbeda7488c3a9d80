package com.lanteno.dad.surplus.model.data.socket;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import com.lanteno.dad.surplus.ui.base.BaseActivity;
import com.lanteno.dad.surplus.ui.widget.ProgressDialog;
import com.lanteno.dad.surplus.ui.widget.dialogs.AnnouncementOrVipDialog;

public final class LoadingDialogTask implements Runnable {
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
                Dialog dialog = baseActivity.loadingDialog;
                if (dialog != null && dialog.isShowing()) {
                    ProgressDialog progressDialog = baseActivity.loadingDialog;
                    View view;
                    if (progressDialog != null && (view = progressDialog.messageView) != null) {
                        view.removeCallbacks(progressDialog.cancelListener);
                        return;
                    }
                    return;
                }
                String message = "Loading";
                ProgressDialog dialog2 = new ProgressDialog(baseActivity);
                baseActivity.loadingDialog = dialog2;
                dialog2.show();
                TextView textView = dialog2.messageView;
                if (textView != null) {
                    textView.setText(message);
                }
                View view2 = dialog2.messageView;
                if (view2 != null) {
                    view2.setVisibility(message.length() > 0 ? 0 : 8);
                    return;
                }
                return;
            case 2:
                ProgressDialog progressDialog2 = baseActivity.loadingDialog;
                if (progressDialog2 == null || !progressDialog2.isShowing()) {
                    return;
                }
                progressDialog2.dismiss();
                return;
            default:
                // Schedule the dialog's hide after a short delay.
                ProgressDialog progressDialog3 = baseActivity.loadingDialog;
                if (progressDialog3 == null || !progressDialog3.isShowing()) {
                    return;
                }
                View view3 = progressDialog3.messageView;
                if (view3 == null) {
                    return;
                }
                view3.postDelayed(progressDialog3.cancelListener, 500L);
                return;
        }
    }
}
