/*
 * Toggles a TradeGameActivity's assets list each time a dialog it is set on is dismissed, whether
 * the dismissal comes from the user or from code.
 */
package com.aldatra.surplus.ui.activity;

import android.content.DialogInterface;

/**
 * 交易游戏
 */
public final class TradeGameDismissListener implements DialogInterface.OnDismissListener {
    /**
     * Strong reference to the activity, held for as long as the dialog keeps this listener.
     */
    public final TradeGameActivity activity;

    public TradeGameDismissListener(TradeGameActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        int gameType = TradeGameActivity.DEFAULT_MODE;
        activity.toggleAssetsList();
    }
}
