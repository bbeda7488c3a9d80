/*
 * Routes RxJava emissions to screen callbacks: accept casts the stored Function1 to the concrete
 * type its selector implies and invokes it with the emitted item. The selector and the callback's
 * class must be paired by whoever builds this consumer. A mismatch fails with ClassCastException
 * at the first emission, not at construction. Selectors 0 to 15 have explicit cases, and anything
 * else takes the default, which expects a ResponseMapper.
 */
package com.aldatra.surplus.ui.activity;

import io.reactivex.functions.Consumer;
import kotlin.jvm.functions.Function1;

public final class ActivityResultConsumer implements Consumer {
    /**
     * Chooses which cast accept performs and stays fixed for the object's life.
     */
    public final int selector;
    /**
     * Declared only as Function1, so the compiler cannot check that it matches the selector.
     */
    public final Function1 callback;

    public ActivityResultConsumer(Function1 callback, int selector) {
        this.selector = selector;
        this.callback = callback;
    }

    @Override
    public final void accept(Object t) {
        // For example, new ActivityResultConsumer(handler, 9) requires handler to be a
        // WithdrawProCallback. Given a ResponseMapper, it throws on the first item, while selector
        // 11 or 13 would accept that ResponseMapper.
        switch (selector) {
            case 0: {
                int gameType = TradeGameActivity.DEFAULT_MODE;
                ((TradeGameCallback) callback).invoke(t);
                break;
            }
            case 1: {
                int gameType = TradeGameActivity.DEFAULT_MODE;
                ((TradeGameCallback) callback).invoke(t);
                break;
            }
            // Among cases 0 to 5, only this one casts to CountdownHandler and case 4 casts to
            // ClaimAction; the rest cast to TradeGameCallback.
            case 2: {
                int gameType = TradeGameActivity.DEFAULT_MODE;
                ((CountdownHandler) callback).invoke(t);
                break;
            }
            case 3: {
                int gameType = TradeGameActivity.DEFAULT_MODE;
                ((TradeGameCallback) callback).invoke(t);
                break;
            }
            case 4: {
                int gameType = TradeGameActivity.DEFAULT_MODE;
                ((ClaimAction) callback).invoke(t);
                break;
            }
            case 5: {
                int gameType = TradeGameActivity.DEFAULT_MODE;
                ((TradeGameCallback) callback).invoke(t);
                break;
            }
            case 6: {
                int cardId = WebViewActivity.DEFAULT_VALUE;
                ((WebViewCallback) callback).invoke(t);
                break;
            }
            case 7: {
                int cardId = WebViewActivity.DEFAULT_VALUE;
                ((WebViewCallback) callback).invoke(t);
                break;
            }
            // Case 8 alone casts to WebViewCallback2, while cases 6 and 7 use WebViewCallback.
            case 8: {
                int cardId = WebViewActivity.DEFAULT_VALUE;
                ((WebViewCallback2) callback).invoke(t);
                break;
            }
            case 9: {
                int key = WithdrawProActivity.DEFAULT_VALUE;
                ((WithdrawProCallback) callback).invoke(t);
                break;
            }
            case 10: {
                int key = WithdrawProActivity.DEFAULT_VALUE;
                ((WithdrawProCallback) callback).invoke(t);
                break;
            }
            // ResponseMapper is expected at 11, 13 and the default, and WithdrawProCallback at 9,
            // 10, 12 and 14.
            case 11: {
                int key = WithdrawProActivity.DEFAULT_VALUE;
                ((ResponseMapper) callback).invoke(t);
                break;
            }
            case 12: {
                int key = WithdrawProActivity.DEFAULT_VALUE;
                ((WithdrawProCallback) callback).invoke(t);
                break;
            }
            case 13: {
                int key = WithdrawProActivity.DEFAULT_VALUE;
                ((ResponseMapper) callback).invoke(t);
                break;
            }
            case 14: {
                int key = WithdrawProActivity.DEFAULT_VALUE;
                ((WithdrawProCallback) callback).invoke(t);
                break;
            }
            case 15: {
                int key = WithdrawRecordActivity.DEFAULT_VALUE;
                ((ResponseHandler3) callback).invoke(t);
                break;
            }
            // Catches every selector above 15 or below 0, so an out-of-range value is not rejected
            // but treated as a ResponseMapper callback.
            default: {
                int key = WithdrawRecordActivity.DEFAULT_VALUE;
                ((ResponseMapper) callback).invoke(t);
                break;
            }
        }
    }
}
