/*
 * Runs one of two updates on an ElephantCardView, chosen by kind. Kind 0 passes the view to its
 * static checkClearPercent. Any other kind moves the view's scale by one 0.1 step and requests a
 * redraw.
 */
package com.lanteno.dad.surplus.ui.widget;

public final class ElephantCardTask implements Runnable {
    public final int kind;
    public final ElephantCardView cardView;

    public ElephantCardTask(ElephantCardView elephantCardView, int i) {
        this.kind = i;
        this.cardView = elephantCardView;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                ElephantCardView.checkClearPercent(this.cardView);
                return;

            default:
                // Pulses the scale back and forth between 0.8 and 1.2.
                ElephantCardView elephantCardView = this.cardView;
                float f = elephantCardView.scale;
                // The direction flips only at or past the bounds, so between 0.8 and 1.2 the scale
                // keeps its last direction. Each run adds or subtracts 0.1.
                if (f >= 1.2f) {
                    elephantCardView.animEnabled = false;
                } else if (f <= 0.8f) {
                    elephantCardView.animEnabled = true;
                }
                if (elephantCardView.animEnabled) {
                    elephantCardView.scale = f + 0.1f;
                } else {
                    elephantCardView.scale = f - 0.1f;
                }
                // postInvalidate may be called off the UI thread. The redraw happens later with
                // the new scale.
                elephantCardView.postInvalidate();
                return;
        }
    }
}
