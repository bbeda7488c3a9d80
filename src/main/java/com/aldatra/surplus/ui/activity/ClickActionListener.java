/*
 * Handles a view click according to the action code fixed at construction; the clicked view itself
 * is never read.
 */
package com.aldatra.surplus.ui.activity;

import android.view.View;

import com.lanteno.dad.surplus.model.vm.event.Type;
import com.lanteno.dad.surplus.ui.widget.ProgressDialog;
import com.lanteno.dad.surplus.utils.AppUtils;

public final class ClickActionListener implements View.OnClickListener {
    public final int action;

    public ClickActionListener(int i) {
        this.action = i;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                int i = WithdrawProActivity.DEFAULT_VALUE;
                return;
            case 1:
                // Posts a SHOW_DEPOSIT UI event through AppUtils with a null payload, and whatever
                // handles that event decides what appears.
                AppUtils.sendUiEvent(Type.SHOW_DEPOSIT, null);
                return;
            default:
                int i2 = ProgressDialog.DEFAULT_VALUE;
                return;
        }
    }
}
