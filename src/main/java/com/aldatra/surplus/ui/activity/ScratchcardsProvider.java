/*
 * Supplies lazy values and erase callbacks of ScratchcardsPlayActivity, chosen by the selector.
 * Selectors 0 and 1 post a ScratchEraseRunnable with the same selector to the UI thread, 2 reads
 * the card type extra, 3 builds the buy-count dialog, and any other value builds the notice
 * dialog. Because cases 0 and 1 go through runOnUiThread, their view changes run on the main
 * thread whichever thread calls invoke.
 */
package com.aldatra.surplus.ui.activity;

import com.lanteno.dad.surplus.model.data.beans.enumerate.ScratchcardsTypeEnum;
import com.lanteno.dad.surplus.ui.widget.AmazingNoticeDialog;
import com.lanteno.dad.surplus.ui.widget.ScratchcardBuyCountDialog;
import functions.EraseCompleteListener;
import kotlin.Unit;

/**
 * Lazily supplies the card type, dialogs and erase handlers of {@link ScratchcardsPlayActivity}.
 */
public final class ScratchcardsProvider implements EraseCompleteListener {
    public final int selector;
    public final ScratchcardsPlayActivity activity;

    public ScratchcardsProvider(ScratchcardsPlayActivity scratchcardsPlayActivity, int selector) {
        this.selector = selector;
        this.activity = scratchcardsPlayActivity;
    }

    @Override // functions.EraseCompleteListener
    public final Object invoke() {
        switch (this.selector) {
            case 0:
                int defaultValue = ScratchcardsPlayActivity.DEFAULT_VALUE;
                // Selector 0 maps to ScratchEraseRunnable 0, which locks the elephant card;
                // selector 1 maps to runnable 1, which locks the power card.
                this.activity.runOnUiThread(new ScratchEraseRunnable(this.activity, 0));
                // Returns Unit as soon as the runnable is posted. When invoke is called off the
                // main thread, the runnable can run after this return.
                return Unit.INSTANCE;
            case 1:
                int defaultValue2 = ScratchcardsPlayActivity.DEFAULT_VALUE;
                this.activity.runOnUiThread(new ScratchEraseRunnable(this.activity, 1));
                return Unit.INSTANCE;
            case 2:
                ScratchcardsPlayActivity scratchcardsPlayActivity = this.activity;
                int defaultValue3 = ScratchcardsPlayActivity.DEFAULT_VALUE;
                // A missing type extra defaults to the value of ScratchcardsTypeEnum.POWERBALL.
                return Integer.valueOf(scratchcardsPlayActivity.getIntent().getIntExtra("type", ScratchcardsTypeEnum.POWERBALL.getValue()));
            case 3:
                ScratchcardsPlayActivity scratchcardsPlayActivity2 = this.activity;
                int defaultValue4 = ScratchcardsPlayActivity.DEFAULT_VALUE;
                // Each call builds a new dialog from the list that getBuyCountList returns at that
                // moment.
                return new ScratchcardBuyCountDialog(scratchcardsPlayActivity2, scratchcardsPlayActivity2.getBuyCountList());
            default:
                ScratchcardsPlayActivity scratchcardsPlayActivity3 = this.activity;
                int defaultValue5 = ScratchcardsPlayActivity.DEFAULT_VALUE;
                // The dialog's callback is ScratchcardsPlayCallbacks with selector 5.
                return new AmazingNoticeDialog(scratchcardsPlayActivity3, new ScratchcardsPlayCallbacks(scratchcardsPlayActivity3, 5));
        }
    }
}
