/*
 * Holds app-wide statics: lazyValue, computed on first access from a ValueSupplier built with 12,
 * and sharedConfig, a BaseAdapter2 that any code may set.
 */
package com.lanteno.dad.surplus.utils;

import app.adapter.BaseAdapter2;

import com.lanteno.dad.surplus.ui.widget.ValueSupplier;
import kotlin.Lazy;
import kotlin.LazyKt;

public final class GlobalHolder {

    public static final GlobalHolder INSTANCE = new GlobalHolder();

    public static final Lazy lazyValue = LazyKt.lazy(new ValueSupplier(12));

    public static BaseAdapter2 sharedConfig;

    static {
        LazyKt.lazy(new ValueSupplier(13));
    }

    private GlobalHolder() {
    }
}
