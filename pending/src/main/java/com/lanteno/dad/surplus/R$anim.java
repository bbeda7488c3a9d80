/*
 * Holds integer ids for animation resources: each static field is the handle passed to
 * AnimationUtils.loadAnimation or Activity.overridePendingTransition, and the private constructor
 * blocks instances.
 */
package com.lanteno.dad.surplus;

public final class R$anim {
    private R$anim() {}

    public static int anim_bottom_in = 2130771980;

    public static int anim_bottom_out = 2130771981;

    public static int anim_left_in = 2130771982;

    public static int anim_left_out = 2130771983;

    public static int anim_right_in = 2130771984;

    public static int anim_right_out = 2130771985;

    public static int anim_top_in = 2130771986;

    public static int anim_top_out = 2130771987;

    public static int breath_anim = 2130771988;

    public static int hand_anim = 2130772018;

    public static int hide_lobby_anim = 2130772019;

    public static int modal_in = 2130772020;

    public static int modal_out = 2130772021;

    public static int red_dot_modal_anim = 2130772029;

    public static int show_lobby_anim = 2130772032;
}
