/*
 * Bridges Kotlin callbacks into RxJava. Each instance wraps a Function1 so it can be passed
 * wherever an io.reactivex Consumer is expected, and accept is the only path from the stream into
 * that function. Nothing is stored between calls.
 */
package com.lanteno.dad.surplus.ui.fragment;

import com.aldatra.surplus.ui.activity.ClaimAction;

import io.reactivex.functions.Consumer;
import kotlin.jvm.functions.Function1;

// Forwards each received value to the wrapped callback, whose class depends on type.
public final class MultiDispatchConsumer implements Consumer {
    /**
     * Numbers the call site; every type hands the value to the callback.
     */
    public final int type;
    /**
     * The callback gets the value unchanged. Its return value is dropped, because accept returns
     * void.
     */
    public final Function1 callback;

    public MultiDispatchConsumer(Function1 callback, int i) {
        this.type = i;
        this.callback = callback;
    }

    /**
     * Anything the callback throws propagates out of accept to the RxJava caller.
     */
    @Override
    public final void accept(Object obj) {
        // Values 0 to 15 and any other int, negative ones included, reach the same invoke call, so
        // a new type needs no new case.
        switch (this.type) {
            case 0:
                this.callback.invoke(obj);
                return;
            case 1:
                this.callback.invoke(obj);
                return;
            case 2:
                this.callback.invoke(obj);
                return;
            case 3:
                this.callback.invoke(obj);
                return;
            case 4:
                this.callback.invoke(obj);
                return;
            case 5:
                this.callback.invoke(obj);
                return;
            case 6:
                this.callback.invoke(obj);
                return;
            case 7:
                this.callback.invoke(obj);
                return;
            case 8:
                this.callback.invoke(obj);
                return;
            case 9:
                this.callback.invoke(obj);
                return;
            case 10:
                this.callback.invoke(obj);
                return;
            case 11:
                this.callback.invoke(obj);
                return;
            case 12:
                this.callback.invoke(obj);
                return;
            case 13:
                this.callback.invoke(obj);
                return;
            case 14:
                this.callback.invoke(obj);
                return;
            case 15:
                this.callback.invoke(obj);
                return;
            default:
                this.callback.invoke(obj);
                return;
        }
    }
}
