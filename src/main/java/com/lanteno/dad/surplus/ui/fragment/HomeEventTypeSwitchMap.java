/*
 * Builds a lookup table once, at class load. The table is indexed by Type ordinal and turns six
 * event types into case numbers 1 to 6. Every other Type keeps 0, which matches no numbered case.
 */
package com.lanteno.dad.surplus.ui.fragment;

import com.lanteno.dad.surplus.model.vm.event.Type;

// Maps each event type to its case number for switch statements.
public abstract class HomeEventTypeSwitchMap {
    public static final int[] $SwitchMap$com$cdlz$dad$surplus$model$vm$event$Type;

    static {
        // The table is sized from Type.values() at run time, so it matches the enum as loaded.
        int[] values = new int[Type.values().length];
        // Each assignment sits in its own try block. A constant missing from the loaded enum
        // throws NoSuchFieldError, which leaves only that slot at 0 instead of failing class
        // initialisation.
        try {
            values[Type.SHOW_LOTTERY.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            values[Type.SHOW_SCRATCHCARDS.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            values[Type.SHOW_WIN_TRADE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            values[Type.HIDE_HOME_BANNER.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            values[Type.HANDEL_HOME_FLOATING.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            values[Type.REFRESH_GAMES.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$cdlz$dad$surplus$model$vm$event$Type = values;
    }
}
