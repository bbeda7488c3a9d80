/*
 * Bridges RxJava emissions to screen callbacks: accept casts the stored Function1 to the type its
 * selector expects and passes the emitted item on. The selector and the callback must be paired at
 * construction, because the field is typed only as Function1 and the cast happens on each
 * emission. Selectors 0 to 28 are listed explicitly, and any other value, negative included, takes
 * the default, which expects a TradeGameCallback. The callback's return value is ignored.
 */
package com.aldatra.surplus.ui.activity;

import io.reactivex.functions.Consumer;
import kotlin.jvm.functions.Function1;

public final class ScratchcardsConsumer implements Consumer {

    /**
     * Fixed per instance; it alone decides which cast accept performs.
     */
    public final int selector;
    public final Function1 callback;

    /**
     * Nothing is checked here, so a wrong selector and callback pairing surfaces only on the first
     * accept.
     */
    public ScratchcardsConsumer(Function1 callback, int selector) {
        this.selector = selector;
        this.callback = callback;
    }

    @Override
    public final void accept(Object data) {
        // ResponseHandlers is expected at 0, 2, 3, 6, 7, 9, 12, 14, 16 and 17,
        // ScratchcardsBuyCallback at 1 and 4, and BoundCallbacks at 5. ScratchcardsPlayCallbacks
        // is expected at 8, 10, 11, 13, 15 and 18.
        switch (selector) {
            case 0: {
                int startIndex = ScratchcardsBuyActivity.DEFAULT_INDEX;
                ((ResponseHandlers) callback).invoke(data);
                break;
            }
            case 1: {
                int startIndex = ScratchcardsBuyActivity.DEFAULT_INDEX;
                ((ScratchcardsBuyCallback) callback).invoke(data);
                break;
            }
            case 2: {
                int startIndex = ScratchcardsBuyActivity.DEFAULT_INDEX;
                ((ResponseHandlers) callback).invoke(data);
                break;
            }
            case 3: {
                int startIndex = ScratchcardsBuyActivity.DEFAULT_INDEX;
                ((ResponseHandlers) callback).invoke(data);
                break;
            }
            case 4: {
                int startIndex = ScratchcardsBuyActivity.DEFAULT_INDEX;
                ((ScratchcardsBuyCallback) callback).invoke(data);
                break;
            }
            case 5: {
                int index = ScratchcardsHomeActivity.DEFAULT_INDEX;
                ((BoundCallbacks) callback).invoke(data);
                break;
            }
            case 6: {
                int index = ScratchcardsHomeActivity.DEFAULT_INDEX;
                ((ResponseHandlers) callback).invoke(data);
                break;
            }
            case 7: {
                int state = ScratchcardsPlayActivity.DEFAULT_VALUE;
                ((ResponseHandlers) callback).invoke(data);
                break;
            }
            case 8: {
                int state = ScratchcardsPlayActivity.DEFAULT_VALUE;
                ((ScratchcardsPlayCallbacks) callback).invoke(data);
                break;
            }
            case 9: {
                int state = ScratchcardsPlayActivity.DEFAULT_VALUE;
                ((ResponseHandlers) callback).invoke(data);
                break;
            }
            case 10: {
                int state = ScratchcardsPlayActivity.DEFAULT_VALUE;
                ((ScratchcardsPlayCallbacks) callback).invoke(data);
                break;
            }
            case 11: {
                int state = ScratchcardsPlayActivity.DEFAULT_VALUE;
                ((ScratchcardsPlayCallbacks) callback).invoke(data);
                break;
            }
            case 12: {
                int state = ScratchcardsPlayActivity.DEFAULT_VALUE;
                ((ResponseHandlers) callback).invoke(data);
                break;
            }
            case 13: {
                int state = ScratchcardsPlayActivity.DEFAULT_VALUE;
                ((ScratchcardsPlayCallbacks) callback).invoke(data);
                break;
            }
            case 14: {
                int state = ScratchcardsPlayActivity.DEFAULT_VALUE;
                ((ResponseHandlers) callback).invoke(data);
                break;
            }
            case 15: {
                int state = ScratchcardsPlayActivity.DEFAULT_VALUE;
                ((ScratchcardsPlayCallbacks) callback).invoke(data);
                break;
            }
            case 16: {
                int state = ScratchcardsPlayActivity.DEFAULT_VALUE;
                ((ResponseHandlers) callback).invoke(data);
                break;
            }
            case 17: {
                int state = ScratchcardsPlayActivity.DEFAULT_VALUE;
                ((ResponseHandlers) callback).invoke(data);
                break;
            }
            case 18: {
                int state = ScratchcardsPlayActivity.DEFAULT_VALUE;
                ((ScratchcardsPlayCallbacks) callback).invoke(data);
                break;
            }
            // ResponseHandler3 is expected only here. ResponseHandlers is expected at 20, 21 and
            // 23, and SelectAvatarCallback at 22 and 24.
            case 19: {
                int startIndex = ScratchcardsRecordActivity.DEFAULT_INDEX;
                ((ResponseHandler3) callback).invoke(data);
                break;
            }
            case 20: {
                int startIndex = ScratchcardsRecordActivity.DEFAULT_INDEX;
                ((ResponseHandlers) callback).invoke(data);
                break;
            }
            case 21: {
                int DEFAULT_COUNTDOWN = SelectAvatarActivity.DEFAULT_POSITION;
                ((ResponseHandlers) callback).invoke(data);
                break;
            }
            case 22: {
                int DEFAULT_COUNTDOWN = SelectAvatarActivity.DEFAULT_POSITION;
                ((SelectAvatarCallback) callback).invoke(data);
                break;
            }
            case 23: {
                int DEFAULT_COUNTDOWN = SelectAvatarActivity.DEFAULT_POSITION;
                ((ResponseHandlers) callback).invoke(data);
                break;
            }
            case 24: {
                int DEFAULT_COUNTDOWN = SelectAvatarActivity.DEFAULT_POSITION;
                ((SelectAvatarCallback) callback).invoke(data);
                break;
            }
            // SplashCallback is expected at 25 and 26, and CountdownHandler at 27.
            case 25: {
                int s = SplashActivity.initialZero;
                ((SplashCallback) callback).invoke(data);
                break;
            }
            case 26: {
                int s = SplashActivity.initialZero;
                ((SplashCallback) callback).invoke(data);
                break;
            }
            case 27: {
                int s = SplashActivity.initialZero;
                ((CountdownHandler) callback).invoke(data);
                break;
            }
            // Case 28 is the only selector in this class that casts to ResponseMapper.
            case 28: {
                int gameType = TradeGameActivity.DEFAULT_MODE;
                ((ResponseMapper) callback).invoke(data);
                break;
            }
            // For example, selector 29 or -1 lands here and casts to TradeGameCallback. A
            // ResponseHandlers passed with such a selector throws ClassCastException on the first
            // item, not when the consumer is built.
            default: {
                int gameType = TradeGameActivity.DEFAULT_MODE;
                ((TradeGameCallback) callback).invoke(data);
                break;
            }
        }
    }
}
