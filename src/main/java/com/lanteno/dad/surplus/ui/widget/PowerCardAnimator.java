/*
 * A Runnable for a PowerCardView that acts by id. Id 0 calls PowerCardView.checkErasedThreshold.
 * Any other id advances one step of a scale pulse between about 0.8 and 1.2 and then asks for a
 * redraw.
 */
package com.lanteno.dad.surplus.ui.widget;

// Runnable 适配器 Lambda
public final class PowerCardAnimator implements Runnable {
    public final int $id$;

    public final PowerCardView instance;

    public PowerCardAnimator(PowerCardView powerCardView, int i10) {
        this.$id$ = i10;
        this.instance = powerCardView;
    }

    @Override
    public final void run() {
        switch (this.$id$) {
            case 0:
                PowerCardView.checkErasedThreshold(this.instance);
                return;
            default:
                PowerCardView powerCardView = this.instance;
                float f10 = powerCardView.scale;
                // ready marks the growing direction. It turns false at 1.2 or above and true at
                // 0.8 or below, and otherwise keeps its value. So from 0.8 the scale steps up by
                // 0.1 toward 1.2 and then back down.
                if (f10 >= 1.2f) {
                    powerCardView.ready = false;
                } else {
                    if (f10 <= 0.8f) {
                        powerCardView.ready = true;
                    }
                }
                if (powerCardView.ready) {
                    powerCardView.scale = f10 + 0.1f;
                } else {
                    powerCardView.scale = f10 - 0.1f;
                }
                // postInvalidate may be called from any thread, so this step doesn't have to run
                // on the UI thread.
                powerCardView.postInvalidate();
                return;
        }
    }
}
