/*
 * ScratchcardsProvider posts this runnable to the UI thread. The selector picks which card view of
 * ScratchcardsPlayActivity to lock: 0 for the elephant card and any other value for the power
 * card. Both paths then call openScratchCard, so erasing is turned off before the card opens.
 */
package com.aldatra.surplus.ui.activity;

import app.binding.ScratchCountBinding;
import com.lanteno.dad.surplus.ui.widget.ElephantCardView;
import com.lanteno.dad.surplus.ui.widget.PowerCardView;

/**
 * Locks the scratched card against further erasing and opens it.
 */
public final class ScratchEraseRunnable implements Runnable {
    public final int selector;
    public final ScratchcardsPlayActivity activity;

    public ScratchEraseRunnable(ScratchcardsPlayActivity scratchcardsPlayActivity, int selector) {
        this.selector = selector;
        this.activity = scratchcardsPlayActivity;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.selector) {
            case 0:
                ScratchcardsPlayActivity scratchcardsPlayActivity = this.activity;
                int defaultValue2 = ScratchcardsPlayActivity.DEFAULT_VALUE;
                ScratchCountBinding scratchCountBinding = (ScratchCountBinding) scratchcardsPlayActivity.binding;
                // If the binding or the view is null, the lock is skipped, but openScratchCard
                // still runs.
                ElephantCardView elephantCardView = scratchCountBinding != null ? scratchCountBinding.elephantCard : null;
                if (elephantCardView != null) {
                    elephantCardView.setCanErase(false);
                }
                scratchcardsPlayActivity.openScratchCard();
                return;
            default:
                ScratchcardsPlayActivity scratchcardsPlayActivity2 = this.activity;
                int defaultValue3 = ScratchcardsPlayActivity.DEFAULT_VALUE;
                ScratchCountBinding scratchCountBinding2 = (ScratchCountBinding) scratchcardsPlayActivity2.binding;
                // Same steps as case 0, except that the power card view is the one locked.
                PowerCardView powerCardView = scratchCountBinding2 != null ? scratchCountBinding2.powerCard : null;
                if (powerCardView != null) {
                    powerCardView.setCanErase(false);
                }
                scratchcardsPlayActivity2.openScratchCard();
                return;
        }
    }
}
