/*
 * When the dialog it is attached to closes, gives MyLotteryFragment a newly built LotteryResBean
 * as its countdown item, replacing the one it held.
 */
package com.lanteno.dad.surplus.ui.fragment;

import android.content.DialogInterface;

import com.lanteno.dad.surplus.model.data.beans.LotteryResBean;

public final class DismissResetListener implements DialogInterface.OnDismissListener {
    public final MyLotteryFragment fragment;

    public DismissResetListener(MyLotteryFragment myLotteryFragment) {
        this.fragment = myLotteryFragment;
    }

    @Override // android.content.DialogInterface.OnDismissListener
    public final void onDismiss(DialogInterface dialogInterface) {
        // Built fresh on each dismiss from the fixed arguments shown, mostly nulls and zeros, so
        // nothing from an earlier result carries over.
        final LotteryResBean lotteryResBean = new LotteryResBean(null, 0.0, null, null, null, 0, 0, null, null, null, null, 0L, 0L, 0,
                0, 0, 0, 0, null, 0, 0, 0.0, 0.0, 0, 0, 0L, null, null, null, 0, null, null, 0L, -1, 1, null);
        this.fragment.setCountdownItem(lotteryResBean);
    }
}
