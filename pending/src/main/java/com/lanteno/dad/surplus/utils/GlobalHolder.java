package com.lanteno.dad.surplus.utils;

import app.adapter.BaseAdapter2;

import com.lanteno.dad.surplus.ui.widget.ValueSupplier;

/**
 * Singleton holding a lazily built value and a mutable, shared adapter reference.
 */
public final class GlobalHolder {

    public static final GlobalHolder INSTANCE = new GlobalHolder();

    public static final l8.h_2 lazyValue = kotlin.b_2.b(new ValueSupplier(12));

    public static BaseAdapter2 sharedConfig;

    static {
        // Runs once on class load, and its result is discarded.
        kotlin.b_2.b(new ValueSupplier(13));
    }

    private GlobalHolder() {
    }
}
