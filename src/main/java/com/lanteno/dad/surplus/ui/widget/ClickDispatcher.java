/*
 * Routes a click by kind. Kinds 0 and 1 both run a GameActionHandler and then dismiss a
 * WinPrizeDialog. Other kinds do nothing.
 */
package com.lanteno.dad.surplus.ui.widget;

import android.view.View;

import com.aldatra.surplus.ui.activity.GameActionHandler;

public final class ClickDispatcher implements View.OnClickListener {
    public final int kind;
    public final Object primary;
    public final Object secondary;

    public ClickDispatcher(Object obj, Object obj2, int i) {
        this.kind = i;
        this.primary = obj;
        this.secondary = obj2;
    }

    @Override
    public final void onClick(View v) {
        switch (this.kind) {
            // primary must be a GameActionHandler and secondary a WinPrizeDialog, or these casts
            // throw ClassCastException. The handler runs before the dialog closes.
            case 0:
                ((GameActionHandler) this.primary).invoke();
                ((WinPrizeDialog) this.secondary).dismiss();
                return;

            case 1:
                ((GameActionHandler) this.primary).invoke();
                ((WinPrizeDialog) this.secondary).dismiss();
                return;

            default:
                // The other kind was the banner library's own item click, merged here by R8; no app
                // code creates it.
                return;
        }
    }
}
