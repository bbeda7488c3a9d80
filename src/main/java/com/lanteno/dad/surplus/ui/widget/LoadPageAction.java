/*
 * Asks the dialog to claim its activity reward for the stored from and to values. It passes true
 * and an ActivityResponseHandler of kind 1 for the reply, then returns Unit.
 */
package com.lanteno.dad.surplus.ui.widget;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class LoadPageAction implements Function0 {
    public final int from;
    public final NewUserActPackDialog owner;
    public final int to;

    public LoadPageAction(NewUserActPackDialog newUserActPackDialog, int i, int i2) {
        this.owner = newUserActPackDialog;
        this.from = i;
        this.to = i2;
    }

    @Override
    public final Object invoke() {
        NewUserActPackDialog newUserActPackDialog = this.owner;
        newUserActPackDialog.claimActivityReward(this.from, this.to, true, new ActivityResponseHandler(newUserActPackDialog, 1));
        return Unit.INSTANCE;
    }
}
