/*
 * Adapts a Kotlin one-argument function to an RxJava Consumer, so each item a stream emits is
 * passed to the wrapped callback. The selector picks a branch, but every branch, including the
 * default, ends in the same callback.invoke(data) call.
 */
package com.aldatra.surplus.ui.activity;

import io.reactivex.functions.Consumer;
import kotlin.jvm.functions.Function1;

public final class ActivityEventConsumer implements Consumer {

    /**
     * Branch index fixed at construction. Values 0 to 5 have their own case, and any other value,
     * negative included, falls to the default.
     */
    public final int selector;
    public final Function1 callback;

    public ActivityEventConsumer(Function1 callback, int selector) {
        this.selector = selector;
        this.callback = callback;
    }

    @Override
    public final void accept(Object data) {
        // The callback's return value is dropped. An exception it throws propagates out of accept
        // to whichever RxJava operator called it.
        switch (selector) {
            case 0: {
                int gameType = TradeGameActivity.DEFAULT_MODE;
                callback.invoke(data);
                break;
            }
            case 1: {
                int gameType = TradeGameActivity.DEFAULT_MODE;
                callback.invoke(data);
                break;
            }
            case 2: {
                int gameType = TradeGameActivity.DEFAULT_MODE;
                callback.invoke(data);
                break;
            }
            case 3: {
                int gameType = TradeGameActivity.DEFAULT_MODE;
                callback.invoke(data);
                break;
            }
            case 4: {
                int key = WebViewActivity.DEFAULT_VALUE;
                callback.invoke(data);
                break;
            }
            case 5: {
                int key = WithdrawProActivity.DEFAULT_VALUE;
                callback.invoke(data);
                break;
            }
            default: {
                int key = WithdrawProActivity.DEFAULT_VALUE;
                callback.invoke(data);
                break;
            }
        }
    }
}
