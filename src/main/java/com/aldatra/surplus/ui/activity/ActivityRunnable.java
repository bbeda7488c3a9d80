/*
 * Writes a fixed integer into a TickerView as text when run. Both branches render it the same way,
 * so a value of 42 always sets the text to "42".
 */
package com.aldatra.surplus.ui.activity;

import com.robinhood.ticker.TickerView;

public final class ActivityRunnable implements Runnable {
    public final int selector;
    public final TickerView view;
    /**
     * Captured at construction, so later changes to the source number do not reach the view. run
     * has to execute on the thread that owns the view.
     */
    public final int value;

    public ActivityRunnable(TickerView view, int value, int selector) {
        this.selector = selector;
        this.view = view;
        this.value = value;
    }

    @Override
    public final void run() {
        switch (selector) {
            case 0: {
                final TickerView tickerView = view;
                String valueOf = String.valueOf(value);
                tickerView.setText(valueOf);
                break;
            }
            default: {
                final TickerView tickerView = view;
                String valueOf = String.valueOf(value);
                tickerView.setText(valueOf);
                break;
            }
        }
    }
}
