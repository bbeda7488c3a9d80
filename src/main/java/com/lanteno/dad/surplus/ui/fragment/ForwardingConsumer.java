/*
 * Adapts a Kotlin Function1 to an RxJava Consumer, so a lambda can be passed where RxJava expects
 * a Consumer. Every branch of accept, default included, invokes the callback with the received
 * value, so the type number does not change the behaviour.
 */
package com.lanteno.dad.surplus.ui.fragment;

import io.reactivex.functions.Consumer;
import kotlin.jvm.functions.Function1;

public final class ForwardingConsumer implements Consumer {
    /**
     * Any int is accepted. Values outside 0 to 8 take the default branch, which does the same
     * thing.
     */
    public final int type;
    public final Function1 callback;

    public ForwardingConsumer(Function1 callback, int i) {
        this.type = i;
        this.callback = callback;
    }

    @Override
    public final void accept(Object obj) {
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
            default:
                this.callback.invoke(obj);
                return;
        }
    }
}
