/*
 * Maps the ordinals of four ranking Type constants to case numbers 1 to 4, so switch statements
 * can branch on them. Every other Type constant maps to 0.
 */
package com.lanteno.dad.surplus.ui.fragment;

import com.lanteno.dad.surplus.model.vm.event.Type;

public abstract class RankingEventSwitchMap {
    public static final int[] $SwitchMap$com$cdlz$dad$surplus$model$vm$event$Type;

    static {
        // Sized to the number of Type constants, so any ordinal indexes safely.
        int[] ordinals = new int[Type.values().length];
        try {
            // Each assignment has its own try, so a missing constant raises NoSuchFieldError only
            // for its entry and leaves the others set.
            ordinals[Type.SHOW_RANKING_BONUS.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinals[Type.SHOW_RANKING_DAILY_TASK.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinals[Type.SHOW_RANKING_WEEKLY_TASK.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinals[Type.SHOW_RANKING_GAMES.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$com$cdlz$dad$surplus$model$vm$event$Type = ordinals;
    }
}
