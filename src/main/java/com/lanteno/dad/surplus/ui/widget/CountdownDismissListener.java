/*
 * Stops the owner's lazily built countdown timer when a popup closes. Id 0 treats the owner as a
 * CoverPopup, and any other id treats it as a MarkTipHelper.
 */
package com.lanteno.dad.surplus.ui.widget;

import android.os.CountDownTimer;
import android.widget.PopupWindow;

public final class CountdownDismissListener implements PopupWindow.OnDismissListener {

    public final int $id$;

    public final Object instance;

    public CountdownDismissListener(Object obj, int i10) {
        this.$id$ = i10;
        this.instance = obj;
    }

    @Override
    public final void onDismiss() {
        switch (this.$id$) {
            // getValue creates the timer on first access, so this works even if the popup never
            // started it.
            case 0:
                ((CountDownTimer) ((CoverPopup) this.instance).countdownTimer.getValue()).cancel();
                return;
            default:
                ((CountDownTimer) ((MarkTipHelper) this.instance).getCountdownTimer().getValue()).cancel();
                return;
        }
    }
}
