/*
 * Wraps a Kotlin Function1 as an RxJava Consumer, so recharge-screen lambdas can be handed to
 * RxJava calls that take a Consumer. Each instance holds one callback and one type number, both
 * fixed at construction. accept passes whatever value arrives straight to the callback and
 * discards the callback's return value. Cases 0 to 28 and the default branch all run the same
 * invoke, so the type only tags the instance.
 */
package com.lanteno.dad.surplus.ui.fragment;


import io.reactivex.functions.Consumer;
import kotlin.jvm.functions.Function1;

// Forwards each received value to the wrapped callback, whose class depends on type.
public final class RechargeEventConsumer implements Consumer {
    /** Numbers the call site; every number hands the value to the callback. */
    public final int type;
    /**
     * Both fields are final, so an instance always forwards to the same callback for its whole
     * life.
     */
    public final Function1 callback;

    /**
     * No null check is made. A null callback is stored and fails with NullPointerException only
     * when accept runs.
     */
    public RechargeEventConsumer(Function1 callback, int i) {
        this.type = i;
        this.callback = callback;
    }

    /** Each type forwards the value to the callback. */
    @Override
    public final void accept(Object obj) {
        // There are 29 numbered cases plus default, and every arm is identical. A type of 29 or -1
        // therefore behaves exactly like 0.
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
            case 16:
                this.callback.invoke(obj);
                return;
            case 17:
                this.callback.invoke(obj);
                return;
            case 18:
                this.callback.invoke(obj);
                return;
            case 19:
                this.callback.invoke(obj);
                return;
            case 20:
                this.callback.invoke(obj);
                return;
            case 21:
                this.callback.invoke(obj);
                return;
            case 22:
                this.callback.invoke(obj);
                return;
            case 23:
                this.callback.invoke(obj);
                return;
            case 24:
                this.callback.invoke(obj);
                return;
            case 25:
                this.callback.invoke(obj);
                return;
            case 26:
                this.callback.invoke(obj);
                return;
            case 27:
                this.callback.invoke(obj);
                return;
            case 28:
                this.callback.invoke(obj);
                return;
            default:
                this.callback.invoke(obj);
                return;
        }
    }
}
