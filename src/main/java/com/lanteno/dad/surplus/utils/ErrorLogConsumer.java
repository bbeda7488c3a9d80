/*
 * RxJava Consumer that forwards each item to the wrapped function after casting it to the class
 * its kind names. Kind 0 casts to ActivityDetailHandler, kind 1 to ClaimAction, kinds 3, 5 and 7
 * to LambdaDispatcher, and kinds 2, 4, 6 and any other kind to BitmapConsumer. Kinds 5 to 7 and
 * the default also read a utility singleton before the call.
 */
package com.lanteno.dad.surplus.utils;

import com.aldatra.surplus.ui.activity.ClaimAction;
import com.lanteno.dad.surplus.ui.widget.dialogs.LambdaDispatcher;

import io.reactivex.functions.Consumer;
import kotlin.jvm.functions.Function1;

public final class ErrorLogConsumer implements Consumer {

    /**
     * Must agree with the concrete class of callback, or accept throws ClassCastException before
     * invoking it.
     */
    public final int kind;

    public final Function1 callback;

    public ErrorLogConsumer(Function1 callback, int kind) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public final void accept(Object obj) {
        Function1 callback = this.callback;
        switch (kind) {
            case 0: {
                ((ActivityDetailHandler) callback).invoke(obj);
                return;
            }
            case 1: {
                ((ClaimAction) callback).invoke(obj);
                return;
            }
            case 2: {
                ((BitmapConsumer) callback).invoke(obj);
                return;
            }
            case 3: {
                ((LambdaDispatcher) callback).invoke(obj);
                return;
            }
            case 4: {
                ((BitmapConsumer) callback).invoke(obj);
                return;
            }
            case 5: {
                HeartbeatManager.INSTANCE.getClass();
                ((LambdaDispatcher) callback).invoke(obj);
                return;
            }
            case 6: {
                UtilsHolder utilsHolder = UtilsHolder.INSTANCE;
                ((BitmapConsumer) callback).invoke(obj);
                return;
            }
            case 7: {
                UtilsHolder.INSTANCE.getClass();
                ((LambdaDispatcher) callback).invoke(obj);
                return;
            }
            default: {
                AnnouncementUtils.instance.getClass();
                ((BitmapConsumer) callback).invoke(obj);
                return;
            }
        }
    }
}
