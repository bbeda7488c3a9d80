/*
 * Adapts one Kotlin callback into an RxJava Consumer: accept passes each emitted value to the
 * callback's invoke and drops whatever it returns. The index is fixed at construction and picks
 * the concrete class the callback is cast to before the call, so whoever builds an ActionWrapper
 * must pair each index with a callback of the matching class. Index 0 calls through the plain
 * Function1 interface with no cast, and any index above 28 or below 0 treats the callback as a
 * ThrowableConsumer.
 */
package com.lanteno.dad.surplus.ui.base;

import serialization.internal.ThrowableConsumer;

import com.aldatra.surplus.ui.activity.InitResponseHandler;
import com.aldatra.surplus.ui.activity.ResponseMapper;
import com.aldatra.surplus.ui.activity.ResponseHandler3;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;

// Forwards an Rx emission to the callback selected by index.
public final class ActionWrapper implements Consumer {
    /**
     * Selects the cast in accept; the values 0 to 28 each have their own case, and every other
     * value shares the default branch.
     */
    public final int index;

    /**
     * Typed as Function1 so that one field can hold any of the callback classes; its real class
     * must match the one named by the case for index.
     */
    public final Function1 handler;

    public ActionWrapper(Function1 callback, int index) {
        this.index = index;
        this.handler = callback;
    }

    @Override
    public final void accept(Object obj) {
        // A mismatched pairing fails here at run time: index 9 with a ResponseMapper callback, for
        // example, throws ClassCastException out of accept instead of reaching the callback.
        switch (this.index) {
            case 0:
                this.handler.invoke(obj);
                return;
            // Several indices share one callback class, such as 1, 5, 6, 7, 8, 10 and 11 for
            // ResponseResultCallback, so the index only has to match the class.
            case 1:
                ((ResponseResultCallback) this.handler).invoke(obj);
                return;
            case 2:
                ((AppDataSyncCallback) this.handler).invoke(obj);
                return;
            case 3:
                ((ResponseMapper) this.handler).invoke(obj);
                return;
            case 4:
                ((AppDataSyncCallback) this.handler).invoke(obj);
                return;
            case 5:
                ((ResponseResultCallback) this.handler).invoke(obj);
                return;
            case 6:
                ((ResponseResultCallback) this.handler).invoke(obj);
                return;
            case 7:
                ((ResponseResultCallback) this.handler).invoke(obj);
                return;
            case 8:
                ((ResponseResultCallback) this.handler).invoke(obj);
                return;
            case 9:
                ((ResponseHandler3) this.handler).invoke(obj);
                return;
            case 10:
                ((ResponseResultCallback) this.handler).invoke(obj);
                return;
            case 11:
                ((ResponseResultCallback) this.handler).invoke(obj);
                return;
            case 12:
                ((ResponseMapper2) this.handler).invoke(obj);
                return;
            case 13:
                ((ResponseMapper2) this.handler).invoke(obj);
                return;
            case 14:
                ((ResponseMapper2) this.handler).invoke(obj);
                return;
            case 15:
                ((AppDataSyncCallback) this.handler).invoke(obj);
                return;
            case 16:
                ((ResponseMapper2) this.handler).invoke(obj);
                return;
            case 17:
                ((AppDataSyncCallback) this.handler).invoke(obj);
                return;
            case 18:
                ((InitResponseHandler) this.handler).invoke(obj);
                return;
            case 19:
                ((ThrowableConsumer) this.handler).invoke(obj);
                return;
            case 20:
                ((ResponseMapper2) this.handler).invoke(obj);
                return;
            case 21:
                ((SuccessHandler) this.handler).invoke(obj);
                return;
            case 22:
                ((ResponseMapper2) this.handler).invoke(obj);
                return;
            case 23:
                ((ResponseMapper2) this.handler).invoke(obj);
                return;
            case 24:
                ((ResponseMapper2) this.handler).invoke(obj);
                return;
            case 25:
                ((ResponseMapper2) this.handler).invoke(obj);
                return;
            case 26:
                ((ResponseMapper2) this.handler).invoke(obj);
                return;
            case 27:
                ((ResponseMapper2) this.handler).invoke(obj);
                return;
            case 28:
                ((ResponseMapper2) this.handler).invoke(obj);
                return;
            // Reached by index 29 and above and by negative values, so an out-of-range index still
            // needs a ThrowableConsumer callback.
            default:
                ((ThrowableConsumer) this.handler).invoke(obj);
                return;
        }
    }
}
