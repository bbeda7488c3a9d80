/*
 * Holds ids of dimension resources, resolved through Resources.getDimension or
 * getDimensionPixelSize.
 */
package com.lanteno.dad.surplus;

public final class R$dimen {
    private R$dimen() {}

    public static int _0dp = 2131165184;

    public static int _3dp = 2131165185;

    public static int default_background_stroke_width = 2131165280;

    public static int default_stroke_width = 2131165283;
}
