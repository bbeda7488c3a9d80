/*
 * Zero-argument Kotlin function that runs one of three actions chosen by kind. Kinds 0 and 1 call
 * AppUtils.claimTaskReward for the activity detail's id with value, differing only in the
 * callback: a DialogCallback on the activity, or a LambdaDispatcher built with 16. Any other kind
 * treats receiver as a Regex and payload as text, and returns find starting at index value, which
 * is null when nothing matches.
 */
package com.lanteno.dad.surplus.utils;

import com.lanteno.dad.surplus.model.data.beans.ActivityDetailBean;
import com.lanteno.dad.surplus.ui.base.BaseActivity;
import com.lanteno.dad.surplus.ui.widget.dialogs.LambdaDispatcher;

import kotlin.text.Regex;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class ActionInvoker implements Function0 {

    /**
     * Chooses the branch in invoke(); receiver and payload must have the types that branch casts
     * to, or invoke throws ClassCastException.
     */
    public final int kind;

    public final Object receiver;

    public final Object payload;

    public final int value;

    public ActionInvoker(Object receiver, Object payload, int value, int kind) {
        this.kind = kind;
        this.receiver = receiver;
        this.payload = payload;
        this.value = value;
    }

    @Override
    public final Object invoke() {
        int value = this.value;
        Object payload = this.payload;
        Object receiver = this.receiver;
        switch (this.kind) {
            case 0: {
                AppUtils.claimTaskReward((BaseActivity) receiver, ((ActivityDetailBean) payload).getId(), value, new DialogCallback((BaseActivity) receiver, 0));
                return Unit.INSTANCE;
            }
            case 1: {
                AppUtils.claimTaskReward((BaseActivity) receiver, ((ActivityDetailBean) payload).getId(), value, new LambdaDispatcher(16));
                return Unit.INSTANCE;
            }
            default: {
                Regex.Companion companion = Regex.Companion;
                return ((Regex) receiver).find((CharSequence) payload, value);
            }
        }
    }
}
