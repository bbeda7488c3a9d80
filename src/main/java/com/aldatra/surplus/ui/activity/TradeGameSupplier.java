/*
 * Supplies launch options and dialogs for a TradeGameActivity, one kind per instance, chosen by
 * the type given at construction. Types 0 to 2 read the landscape flag, market id and
 * diamond-account flag from the activity's intent. Types 3 and 4 build dialogs from the activity's
 * view model and dialog data, and any other type builds an AmazingNoticeDialog. Each invoke
 * creates a new dialog, so the caller decides whether to reuse one.
 */
package com.aldatra.surplus.ui.activity;

import android.app.Dialog;
import android.content.Intent;

import com.lanteno.dad.surplus.model.data.AppCacheData;
import com.lanteno.dad.surplus.ui.widget.AmazingNoticeDialog;
import com.lanteno.dad.surplus.ui.widget.AssetsSelectDialog;
import com.lanteno.dad.surplus.ui.widget.TradeResultDialog;

import functions.EraseCompleteListener;

public final class TradeGameSupplier implements EraseCompleteListener {

    public final int type;

    public final TradeGameActivity activity;

    public TradeGameSupplier(TradeGameActivity activity, int index) {
        this.type = index;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        switch (type) {
            case 4:
                int dialogFlag = TradeGameActivity.DEFAULT_MODE;
                Dialog dialog = new AssetsSelectDialog(this.activity, this.activity.isLandscape(), this.activity.getDialogData(), new ItemActionHandler(this.activity, 5));
                // The dismiss listener is attached before the dialog is returned, so it is in
                // place before any caller can show it.
                dialog.setOnDismissListener(new TradeGameDismissListener(this.activity));
                return dialog;
            case 3:
                int resultFlag = TradeGameActivity.DEFAULT_MODE;
                return new TradeResultDialog(this.activity, this.activity.getViewModel());
            case 2:
                int accountFlag = TradeGameActivity.DEFAULT_MODE;
                boolean diamondAccount = false;
                // When diamond is disabled the result is false whatever the intent holds;
                // otherwise a missing intent or extra falls back to whether the cached user has
                // logged in.
                if (AppCacheData.isDiamondEnabled()) {
                    Intent accountIntent = this.activity.getIntent();
                    if (accountIntent != null) {
                        diamondAccount = accountIntent.getBooleanExtra("isDiamondAccount", AppCacheData.getUser().hasLogin());
                    } else {
                        diamondAccount = AppCacheData.getUser().hasLogin();
                    }
                }
                return diamondAccount;
            case 1:
                int marketFlag = TradeGameActivity.DEFAULT_MODE;
                // -1 is returned when the intent is null or carries no marketId extra.
                long marketId = -1;
                Intent marketIntent = this.activity.getIntent();
                if (marketIntent != null) {
                    marketId = marketIntent.getLongExtra("marketId", marketId);
                }
                return marketId;
            case 0:
                int landscapeFlag = TradeGameActivity.DEFAULT_MODE;
                Intent landscapeIntent = this.activity.getIntent();
                // Yields false when there is no intent or no IS_LANDSCAPE extra.
                return landscapeIntent != null && landscapeIntent.getBooleanExtra("IS_LANDSCAPE", false);
            default:
                int noticeFlag = TradeGameActivity.DEFAULT_MODE;
                return new AmazingNoticeDialog(this.activity, new TradeGameCallback(this.activity, 3));
        }
    }

}
