/*
 * When an Animation ends, waits 300 ms and then runs ActivityRunnable with this ticker view, the
 * stored position and id 1.
 */
package com.lanteno.dad.surplus.ui.fragment;

import android.view.animation.Animation;

import animation.AnimationAdapter;

import com.aldatra.surplus.ui.activity.ActivityRunnable;
import com.robinhood.ticker.TickerView;

public final class TickerAnimationListener extends AnimationAdapter {
    public final TickerView view;
    public final int position;

    public TickerAnimationListener(TickerView view, int i) {
        this.view = view;
        this.position = i;
    }

    @Override // animation.AnimationAdapter
    public final void onAnimationEnd(Animation p0) {
        TickerView tickerView = this.view;
        int i = this.position;
        // postDelayed queues the task on the view's message queue, so it never runs inside
        // onAnimationEnd itself.
        tickerView.postDelayed(new ActivityRunnable(tickerView, i, 1), 300L);
    }
}
