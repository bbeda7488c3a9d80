/*
 * RxJava Consumer that hands each emitted item to the wrapped Kotlin function. Every kind ends in
 * the same callback.invoke(obj); kind 3 first reads HeartbeatManager.INSTANCE and kinds above 3
 * read AnnouncementUtils.instance, which can trigger that class's static initialization.
 */
package com.lanteno.dad.surplus.utils;

import io.reactivex.functions.Consumer;
import kotlin.jvm.functions.Function1;

public final class CallbackConsumer implements Consumer {

    public final int kind;

    public final Function1 callback;

    public CallbackConsumer(Function1 callback, int kind) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public final void accept(Object obj) {
        Function1 callback = this.callback;
        switch (kind) {
            case 0: {
                callback.invoke(obj);
                return;
            }
            case 1: {
                callback.invoke(obj);
                return;
            }
            case 2: {
                callback.invoke(obj);
                return;
            }
            case 3:
                HeartbeatManager.INSTANCE.getClass();
                callback.invoke(obj);
                return;
            default: {
                AnnouncementUtils.instance.getClass();
                callback.invoke(obj);
            }
        }
    }
}
