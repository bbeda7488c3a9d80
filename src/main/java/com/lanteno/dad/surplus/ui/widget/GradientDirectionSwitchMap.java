/*
 * Builds, once at class load, a table indexed by each CircularProgressBar.GradientDirection
 * ordinal that maps the four named directions to 1 through 4, for switch statements to use.
 */
package com.lanteno.dad.surplus.ui.widget;

public abstract class GradientDirectionSwitchMap {

    public static final int[] $SwitchMap$com$cdlz$dad$surplus$ui$widget$CircularProgressBar$GradientDirection;

    static {
        int[] map = new int[CircularProgressBar.GradientDirection.values().length];
        // Each lookup is guarded separately, so a missing constant leaves its slot at 0 instead of
        // failing class initialization.
        try {
            map[CircularProgressBar.GradientDirection.LEFT_TO_RIGHT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[CircularProgressBar.GradientDirection.RIGHT_TO_LEFT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            map[CircularProgressBar.GradientDirection.TOP_TO_BOTTOM.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            map[CircularProgressBar.GradientDirection.BOTTOM_TO_END.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$cdlz$dad$surplus$ui$widget$CircularProgressBar$GradientDirection = map;
    }
}
