/*
 * Adapts a Callback to RxJava's Consumer so the callback can be handed to operators such as
 * subscribe, and each accepted item is passed to it unchanged. The kind code stored at
 * construction selects a switch branch, but every branch makes the same call, so kind only tags
 * instances. Whatever the callback returns is dropped, and any exception it throws propagates out
 * of accept to the RxJava caller.
 */
package com.aldatra.surplus.ui.activity;

import io.reactivex.functions.Consumer;

import callback.Callback;

public final class IndexedConsumer implements Consumer {
    public final int kind;
    /**
     * Receives every item. It is not null-checked, so a null callback fails on the first accept.
     */
    public final Callback callback;

    public IndexedConsumer(Callback callback, int i) {
        this.kind = i;
        this.callback = callback;
    }

    @Override
    public final void accept(Object obj) {
        int i = this.kind;
        Callback callback = this.callback;
        // Each listed case and the default do the identical invoke, so any kind value behaves the
        // same.
        switch (i) {
            case 0:
                callback.invoke(obj);
                return;
            case 1:
                callback.invoke(obj);
                return;
            case 2:
                callback.invoke(obj);
                return;
            case 3:
                callback.invoke(obj);
                return;
            case 4:
                callback.invoke(obj);
                return;
            case 5:
                callback.invoke(obj);
                return;
            case 6:
                callback.invoke(obj);
                return;
            case 7:
                callback.invoke(obj);
                return;
            case 8:
                callback.invoke(obj);
                return;
            case 9:
                callback.invoke(obj);
                return;
            case 10:
                callback.invoke(obj);
                return;
            case 11:
                callback.invoke(obj);
                return;
            case 12:
                callback.invoke(obj);
                return;
            case 13:
                callback.invoke(obj);
                return;
            case 14:
                callback.invoke(obj);
                return;
            case 15:
                callback.invoke(obj);
                return;
            case 16:
                callback.invoke(obj);
                return;
            case 17:
                callback.invoke(obj);
                return;
            case 18:
                callback.invoke(obj);
                return;
            case 19:
                callback.invoke(obj);
                return;
            case 20:
                callback.invoke(obj);
                return;
            case 21:
                callback.invoke(obj);
                return;
            case 22:
                callback.invoke(obj);
                return;
            case 23:
                callback.invoke(obj);
                return;
            case 24:
                callback.invoke(obj);
                return;
            case 25:
                callback.invoke(obj);
                return;
            case 26:
                callback.invoke(obj);
                return;
            case 27:
                callback.invoke(obj);
                return;
            case 28:
                callback.invoke(obj);
                return;
            // The default also covers negative kinds and any value above 28.
            default:
                callback.invoke(obj);
                return;
        }
    }
}
