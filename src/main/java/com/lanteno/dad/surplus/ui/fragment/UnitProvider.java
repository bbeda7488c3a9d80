/*
 * A function that does nothing and returns Unit. AnimatorEventListener passes the single shared
 * INSTANCE to loadBigWin.
 */
package com.lanteno.dad.surplus.ui.fragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class UnitProvider implements Function0 {
    public static final UnitProvider INSTANCE = new UnitProvider();

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
