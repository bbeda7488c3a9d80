/*
 * Adapts an RxJava Consumer to a Kotlin Function1 callback: accept hands each emitted value to the
 * target given at construction. The kind only picks which concrete callback type the target is
 * cast to before invoke. Every branch passes the value through unchanged and discards invoke's
 * result. Kinds 16 and above, and negative kinds, fall to the default branch, which expects an
 * ApiResponseMapper.
 */
package com.lanteno.dad.surplus.ui.widget;

import com.aldatra.surplus.ui.activity.GameRewardCallback;
import com.aldatra.surplus.ui.activity.LotteryResultConsumer;
import com.lanteno.dad.surplus.ui.base.ActionCallback;
import com.lanteno.dad.surplus.ui.fragment.ApiResponseMapper;
import com.lanteno.dad.surplus.ui.widget.dialogs.DialogActionHandler;

import io.reactivex.functions.Consumer;
import kotlin.jvm.functions.Function1;

public final class ConsumerDispatcher implements Consumer {
    public final int kind;
    public final Function1 target;

    /**
     * The kind must match the target's real class. A mismatch is not caught here; it surfaces only
     * when accept runs, as a ClassCastException.
     */
    public ConsumerDispatcher(Function1 callback, int i) {
        this.kind = i;
        this.target = callback;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.kind) {
            // Kinds 0, 1 and 3 all go to a SendAuthCodeAction and behave identically. So do kinds
            // 4, 5, 12 and 15 with DialogActionHandler, kinds 6 and 9 with TokenLoginCallback, and
            // kinds 7 and 8 with LoginRegisterActions.
            case 0:
                ((SendAuthCodeAction) this.target).invoke(obj);
                return;

            case 1:
                ((SendAuthCodeAction) this.target).invoke(obj);
                return;

            case 2:
                ((ApiResponseMapper) this.target).invoke(obj);
                return;

            case 3:
                ((SendAuthCodeAction) this.target).invoke(obj);
                return;

            case 4:
                ((DialogActionHandler) this.target).invoke(obj);
                return;

            case 5:
                ((DialogActionHandler) this.target).invoke(obj);
                return;

            case 6:
                ((TokenLoginCallback) this.target).invoke(obj);
                return;

            case 7:
                ((LoginRegisterActions) this.target).invoke(obj);
                return;

            case 8:
                ((LoginRegisterActions) this.target).invoke(obj);
                return;

            case 9:
                ((TokenLoginCallback) this.target).invoke(obj);
                return;

            case 10:
                ((GameRewardCallback) this.target).invoke(obj);
                return;

            case 11:
                ((LotteryResultConsumer) this.target).invoke(obj);
                return;

            case 12:
                ((DialogActionHandler) this.target).invoke(obj);
                return;

            case 13:
                // Kind 13 calls through the Function1 interface with no cast, so any Function1
                // target works for it.
                this.target.invoke(obj);
                return;

            case 14:
                ((ActionCallback) this.target).invoke(obj);
                return;

            case 15:
                ((DialogActionHandler) this.target).invoke(obj);
                return;

            default:
                ((ApiResponseMapper) this.target).invoke(obj);
                return;
        }
    }
}
