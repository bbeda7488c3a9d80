package com.lanteno.dad.surplus.ui.fragment;

import com.aldatra.surplus.ui.activity.ClaimAction;

import io.reactivex.functions.Consumer;
import kotlin.jvm.functions.Function1;

// Forwards each received value to the wrapped callback, whose class depends on type.
public final class MultiDispatchConsumer implements Consumer {
    /**
     * Chooses the callback cast; every type above 15 goes to ApiResponseMapper.
     */
    public final int type;
    public final Function1 callback;

    public MultiDispatchConsumer(Function1 callback, int i) {
        this.type = i;
        this.callback = callback;
    }

    /**
     * Several types share a callback class, for example 1, 7, 9, 11 and 14 with ClaimAction, so
     * only the callback passed decides the behaviour.
     */
    @Override
    public final void accept(Object obj) {
        switch (this.type) {
            case 0:
                ((WithdrawProDialogAction) this.callback).invoke(obj);
                return;
            case 1:
                ((ClaimAction) this.callback).invoke(obj);
                return;
            case 2:
                ((UiCallback) this.callback).invoke(obj);
                return;
            case 3:
                ((ResponseConsumer) this.callback).invoke(obj);
                return;
            case 4:
                ((ResponseFilter) this.callback).invoke(obj);
                return;
            case 5:
                ((ResponseConsumer) this.callback).invoke(obj);
                return;
            case 6:
                ((ResponseFilter) this.callback).invoke(obj);
                return;
            case 7:
                ((ClaimAction) this.callback).invoke(obj);
                return;
            case 8:
                ((UiCallback) this.callback).invoke(obj);
                return;
            case 9:
                ((ClaimAction) this.callback).invoke(obj);
                return;
            case 10:
                ((UiCallback) this.callback).invoke(obj);
                return;
            case 11:
                ((ClaimAction) this.callback).invoke(obj);
                return;
            case 12:
                ((UiCallback) this.callback).invoke(obj);
                return;
            case 13:
                ((WinTradeBoostCallback) this.callback).invoke(obj);
                return;
            case 14:
                ((ClaimAction) this.callback).invoke(obj);
                return;
            case 15:
                ((ResponseConsumer) this.callback).invoke(obj);
                return;
            default:
                ((ApiResponseMapper) this.callback).invoke(obj);
                return;
        }
    }
}
