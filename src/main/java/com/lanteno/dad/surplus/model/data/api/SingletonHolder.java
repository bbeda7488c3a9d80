/*
 * Creates its single instance eagerly in the static initializer, and the private constructor keeps
 * other code from calling new.
 */
package com.lanteno.dad.surplus.model.data.api;

public final class SingletonHolder {
    public static final SingletonHolder INSTANCE;

    static {
        SingletonHolder singletonHolder = new SingletonHolder();
        INSTANCE = singletonHolder;
    }

    private SingletonHolder() {
    }
}
