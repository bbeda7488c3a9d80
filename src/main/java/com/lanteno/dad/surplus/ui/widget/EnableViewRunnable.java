/*
 * When run, sets the held view enabled again. Both id branches do the same thing, so the id
 * doesn't change the outcome.
 */
package com.lanteno.dad.surplus.ui.widget;

import android.view.View;

// Runnable 适配器 Lambda
public final class EnableViewRunnable implements Runnable {
    public final int $id$;

    public final View view;

    public EnableViewRunnable(int i10, View view) {
        this.$id$ = i10;
        this.view = view;
    }

    @Override
    public final void run() {
        switch (this.$id$) {
            case 0:
                this.view.setEnabled(true);
                return;
            default:
                this.view.setEnabled(true);
                return;
        }
    }
}
