/*
 * Adapts a Kotlin Function1 callback to an RxJava Consumer, so it can be passed wherever a
 * Consumer is expected. accept() casts the stored callback to the handler type that kind names and
 * invokes it with the emitted value, discarding invoke's result. Several kinds share a type
 * (ErrorLogger, ResponseHandlers, QuizResponseHandler and others), so kind only has to agree with
 * the class of the callback given to the constructor.
 */
package com.aldatra.surplus.ui.activity;

import io.reactivex.functions.Consumer;
import kotlin.jvm.functions.Function1;

public final class SafeResultConsumer implements Consumer {
    // Selects which callback type the value is forwarded to.
    public final int kind;
    /**
     * Must be an instance of the type that accept() casts to for this kind; a mismatch throws
     * ClassCastException when a value arrives, not at construction.
     */
    public final Function1 listener;

    /**
     * Stores the pair unchecked; kinds 0 to 28 each have their own case and any other value takes
     * the default branch.
     */
    public SafeResultConsumer(Function1 callback, int i) {
        this.kind = i;
        this.listener = callback;
    }

    @Override
    public final void accept(Object obj) {
        // Every branch calls invoke(obj) on the same Function1 object, so the branches differ only
        // in the type they cast it to.
        Function1 callback = this.listener;
        switch (this.kind) {
            // Kinds 0, 1, 3, 4 and 5 all forward to an ErrorLogger.
            case 0:
                int i = MainActivity.DEFAULT_PAGE;
                ((ErrorLogger) callback).invoke(obj);
                return;
            case 1:
                int i2 = MainActivity.DEFAULT_PAGE;
                ((ErrorLogger) callback).invoke(obj);
                return;
            // Kind 2 alone expects an InitResponseHandler.
            case 2:
                int i3 = MainActivity.DEFAULT_PAGE;
                ((InitResponseHandler) callback).invoke(obj);
                return;
            case 3:
                int i4 = MainActivity.DEFAULT_PAGE;
                ((ErrorLogger) callback).invoke(obj);
                return;
            case 4:
                int i5 = MainActivity.DEFAULT_PAGE;
                ((ErrorLogger) callback).invoke(obj);
                return;
            case 5:
                int i6 = MainActivity.DEFAULT_PAGE;
                ((ErrorLogger) callback).invoke(obj);
                return;
            // Kind 6 expects a MainActivityObserver, and kinds 7 to 9 a ResponseHandlers.
            case 6:
                int i7 = MainActivity.DEFAULT_PAGE;
                ((MainActivityObserver) callback).invoke(obj);
                return;
            case 7:
                int i8 = MainActivity.DEFAULT_PAGE;
                ((ResponseHandlers) callback).invoke(obj);
                return;
            case 8:
                int i9 = MainActivity.DEFAULT_PAGE;
                ((ResponseHandlers) callback).invoke(obj);
                return;
            case 9:
                int i10 = MainActivity.DEFAULT_PAGE;
                ((ResponseHandlers) callback).invoke(obj);
                return;
            // Kinds 10 and 11 expect a MyFavoriteGamesHandler, and kind 12 a PlayedGamesCallback.
            case 10:
                int i11 = MyFavoriteGamesActivity.DEFAULT_TAB_INDEX;
                ((MyFavoriteGamesHandler) callback).invoke(obj);
                return;
            case 11:
                int i12 = MyFavoriteGamesActivity.DEFAULT_TAB_INDEX;
                ((MyFavoriteGamesHandler) callback).invoke(obj);
                return;
            case 12:
                int i13 = MyPlayedGamesActivity.DEFAULT_TAB_INDEX;
                ((PlayedGamesCallback) callback).invoke(obj);
                return;
            // Kinds 13 to 22 alternate between ResponseHandlers (13, 16, 18, 21, 22) and
            // QuizResponseHandler (14, 15, 17, 19, 20).
            case 13:
                int i14 = QuizActivity.DEFAULT_SCROLL_POS;
                ((ResponseHandlers) callback).invoke(obj);
                return;
            case 14:
                int i15 = QuizActivity.DEFAULT_SCROLL_POS;
                ((QuizResponseHandler) callback).invoke(obj);
                return;
            case 15:
                int i16 = QuizActivity.DEFAULT_SCROLL_POS;
                ((QuizResponseHandler) callback).invoke(obj);
                return;
            case 16:
                int i17 = QuizActivity.DEFAULT_SCROLL_POS;
                ((ResponseHandlers) callback).invoke(obj);
                return;
            case 17:
                int i18 = QuizActivity.DEFAULT_SCROLL_POS;
                ((QuizResponseHandler) callback).invoke(obj);
                return;
            case 18:
                int i19 = QuizActivity.DEFAULT_SCROLL_POS;
                ((ResponseHandlers) callback).invoke(obj);
                return;
            case 19:
                int i20 = QuizActivity.DEFAULT_SCROLL_POS;
                ((QuizResponseHandler) callback).invoke(obj);
                return;
            case 20:
                int i21 = QuizActivity.DEFAULT_SCROLL_POS;
                ((QuizResponseHandler) callback).invoke(obj);
                return;
            case 21:
                int i22 = QuizActivity.DEFAULT_SCROLL_POS;
                ((ResponseHandlers) callback).invoke(obj);
                return;
            case 22:
                int i23 = QuizActivity.DEFAULT_SCROLL_POS;
                ((ResponseHandlers) callback).invoke(obj);
                return;
            // Kind 23 expects a ResponseHandler3, and kind 24 a ResponseHandlers.
            case 23:
                int i24 = QuizRecordActivity.DEFAULT_PAGE_SIZE;
                ((ResponseHandler3) callback).invoke(obj);
                return;
            case 24:
                int i25 = QuizRecordActivity.DEFAULT_PAGE_SIZE;
                ((ResponseHandlers) callback).invoke(obj);
                return;
            // Kinds 25 and 27 expect a ResponseHandlers, while kinds 26 and 28 expect a
            // ScratchcardsBuyCallback.
            case 25:
                int i26 = ScratchcardsBuyActivity.DEFAULT_INDEX;
                ((ResponseHandlers) callback).invoke(obj);
                return;
            case 26:
                int i27 = ScratchcardsBuyActivity.DEFAULT_INDEX;
                ((ScratchcardsBuyCallback) callback).invoke(obj);
                return;
            case 27:
                int i28 = ScratchcardsBuyActivity.DEFAULT_INDEX;
                ((ResponseHandlers) callback).invoke(obj);
                return;
            case 28:
                int i29 = ScratchcardsBuyActivity.DEFAULT_INDEX;
                ((ScratchcardsBuyCallback) callback).invoke(obj);
                return;
            // Every kind outside 0 to 28, such as 29 or a negative value, is treated as a
            // ScratchcardsBuyCallback.
            default:
                int i30 = ScratchcardsBuyActivity.DEFAULT_INDEX;
                ((ScratchcardsBuyCallback) callback).invoke(obj);
                return;
        }
    }
}
