/*
 * Lists ids of attribute resources that layouts and styles set on custom views and that view
 * constructors read back. A constructor passes a group of these ids to obtainStyledAttributes. The
 * returned TypedArray is indexed by position within that requested group, not by these values. The
 * fields are static but not final, so each read fetches the current field value rather than a
 * constant folded in at compile time, and none can serve as a switch case label.
 */
package com.lanteno.dad.surplus;

public final class R$attr {
    private R$attr() {}

    public static int animAlphaStart = 2130968640;

    public static int animDuration = 2130968641;

    public static int aperture_border_angle = 2130968645;

    public static int aperture_border_width = 2130968646;

    public static int aperture_color1 = 2130968647;

    public static int aperture_color2 = 2130968648;

    public static int aperture_duration = 2130968649;

    public static int aperture_middle_color = 2130968650;

    public static int backgroundColor = 2130968667;

    public static int bottomLeftRadius = 2130968723;

    public static int bottomRightRadius = 2130968725;

    public static int clearPercent = 2130968823;

    public static int collapseIndicator = 2130968837;

    public static int columnShowCount = 2130968865;

    /**
     * cornerRadius and corner_radius are separate attributes with different ids, so a value set in
     * XML under one name is not found when a view reads the other.
     */
    public static int cornerRadius = 2130968896;

    public static int corner_radius = 2130968902;

    public static int cpb_background_progressbar_color = 2130968909;

    public static int cpb_background_progressbar_color_direction = 2130968910;

    public static int cpb_background_progressbar_color_end = 2130968911;

    public static int cpb_background_progressbar_color_start = 2130968912;

    public static int cpb_background_progressbar_width = 2130968913;

    public static int cpb_indeterminate_mode = 2130968914;

    public static int cpb_progress = 2130968915;

    public static int cpb_progress_direction = 2130968916;

    public static int cpb_progress_max = 2130968917;

    public static int cpb_progressbar_color = 2130968918;

    public static int cpb_progressbar_color_direction = 2130968919;

    public static int cpb_progressbar_color_end = 2130968920;

    public static int cpb_progressbar_color_start = 2130968921;

    public static int cpb_progressbar_width = 2130968922;

    public static int cpb_round_border = 2130968923;

    public static int cpb_start_angle = 2130968924;

    /**
     * start_color and end_color are distinct from the cpb_ start and end color attributes; a
     * lookup matches only the exact attribute name used in XML.
     */
    public static int end_color = 2130968996;

    public static int expandCollapseToggleId = 2130969008;

    public static int expandIndicator = 2130969009;

    public static int expandToggleOnTextClick = 2130969010;

    public static int expandToggleType = 2130969011;

    public static int expandableTextId = 2130969012;

    public static int flipTextBackground = 2130969036;

    public static int flipTextColor = 2130969037;

    public static int flipTextSize = 2130969038;

    public static int gradient = 2130969282;

    public static int image_radius = 2130969332;

    public static int lottie_radius = 2130969491;

    public static int marqueeSpeed = 2130969500;

    public static int marqueeText = 2130969501;

    public static int maxCollapsedLines = 2130969526;

    public static int maxItem = 2130969529;

    public static int mvAnimDuration = 2130969576;

    public static int mvDirection = 2130969577;

    public static int mvFont = 2130969578;

    public static int mvGravity = 2130969579;

    public static int mvInterval = 2130969580;

    public static int mvSingleLine = 2130969581;

    public static int mvTextColor = 2130969582;

    public static int mvTextSize = 2130969583;

    /**
     * The radius_corner_ entries are distinct from bottomLeftRadius, bottomRightRadius,
     * topLeftRadius and topRightRadius, and each id matches only its own attribute name.
     */
    public static int radius_corner_bottom_left = 2130970070;

    public static int radius_corner_bottom_right = 2130970071;

    public static int radius_corner_top_left = 2130970072;

    public static int radius_corner_top_right = 2130970073;

    public static int radius_corners = 2130970074;

    public static int scroll_first_delay = 2130970106;

    public static int scroll_interval = 2130970107;

    public static int scroll_mode = 2130970108;

    public static int start_color = 2130970219;

    public static int strokeColor = 2130970230;

    public static int strokeWidth = 2130970231;

    public static int textColor = 2130970304;

    public static int textFont = 2130970309;

    public static int textSize = 2130970317;

    public static int textSpacing = 2130970318;

    public static int textStrokeColor = 2130970320;

    public static int textStrokeWidth = 2130970321;

    public static int textStyle = 2130970322;

    public static int textWeight = 2130970323;

    /**
     * Ids rise in declaration order here, from animAlphaStart at 2130968640 to topRightRadius at
     * 2130970368, but with gaps, such as 2130968650 to 2130968667 before backgroundColor, so no id
     * can be computed from another by adding an offset.
     */
    public static int topLeftRadius = 2130970367;

    public static int topRightRadius = 2130970368;
}
