/*
 * Reads one intent extra of LotteryRecordsActivity per call, chosen by the selector set at
 * construction: 0 gives the gameType string, and any other value gives the showType int. Both
 * cases call getIntent without a null check and substitute a default when the extra is missing.
 */
package com.aldatra.surplus.ui.activity;

import android.app.Activity;
import functions.EraseCompleteListener;

/**
 * Lazily reads the intent extras of {@link LotteryRecordsActivity}.
 */
public final class LotteryIntentProvider implements EraseCompleteListener {
    public final int selector;
    public final LotteryRecordsActivity activity;

    public LotteryIntentProvider(LotteryRecordsActivity lotteryRecordsActivity, int selector) {
        this.selector = selector;
        this.activity = lotteryRecordsActivity;
    }

    @Override // functions.EraseCompleteListener
    public final Object invoke() {
        Activity lotteryRecordsActivity = this.activity;
        switch (this.selector) {
            case 0:
                int defaultValue = LotteryRecordsActivity.DEFAULT_VALUE;
                String stringExtra = lotteryRecordsActivity.getIntent().getStringExtra("gameType");
                // A missing gameType becomes an empty string, so this case never returns null.
                return stringExtra == null ? "" : stringExtra;
            default:
                int defaultValue2 = LotteryRecordsActivity.DEFAULT_VALUE;
                // showType falls back to 1 when it is absent, and is boxed as an Integer because
                // invoke returns Object.
                return Integer.valueOf(lotteryRecordsActivity.getIntent().getIntExtra("showType", 1));
        }
    }
}
