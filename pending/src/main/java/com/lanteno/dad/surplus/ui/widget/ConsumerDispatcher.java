package com.lanteno.dad.surplus.ui.widget;

import io.reactivex.functions.Consumer;
import kotlin.jvm.functions.Function1;

/**
 * Forwards each item to the target's invoke.
 */
public final class ConsumerDispatcher implements Consumer {
    public final int kind;
    public final Function1 target;

    public ConsumerDispatcher(Function1 callback, int i) {
        this.kind = i;
        this.target = callback;
    }

    @Override
    public final void accept(Object obj) {
        // Every kind passes the item to the target's invoke; the kind only numbers the call site
        // (the login and captcha steps, the dialogs' result handlers).
        this.target.invoke(obj);
    }
}
