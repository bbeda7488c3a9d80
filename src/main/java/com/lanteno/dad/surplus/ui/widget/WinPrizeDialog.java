/*
 * Dialog showing the win_prize_dialog layout. Back press and outside touches cannot cancel it, so
 * it closes only when code dismisses it, as ClickDispatcher kinds 0 and 1 do.
 */
package com.lanteno.dad.surplus.ui.widget;

import android.content.Context;
import android.os.Bundle;

import com.lanteno.dad.surplus.R;
import com.lanteno.dad.surplus.ui.base.BaseDialog;

public final class WinPrizeDialog extends BaseDialog {
    @Override
    public final int getLayoutId() {
        return R.layout.win_prize_dialog;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setCancelable(false);
    }

    public WinPrizeDialog(Context context, int i) {
        super(context, i);
    }
}
