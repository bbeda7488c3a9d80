// Stand-in for WheelView (com.contrarywind:wheelview, not served). The app never shows one; it only
// flings one in its merged gesture listener (WidgetGestureListener kind 3), which uses these
// members under the library's obfuscated names: h = the executor of the fling steps, i = the
// running fling, a() = cancel it. The fling task e3.a_2 moves totalScrollY.
package com.contrarywind.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;

public class WheelView extends View {
    /** Runs the fling steps. */
    public final ScheduledExecutorService h = Executors.newSingleThreadScheduledExecutor();
    /** The fling in progress, or null. */
    public ScheduledFuture<?> i;
    /** How far the wheel has been scrolled, in px. */
    public volatile float totalScrollY;

    public WheelView(Context context) {
        super(context);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Cancels the fling in progress, if any. */
    public void a() {
        if (i != null && !i.isCancelled()) {
            i.cancel(true);
            i = null;
        }
    }
}
