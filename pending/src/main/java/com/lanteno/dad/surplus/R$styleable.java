/*
 * Describes the custom XML attributes of several view classes for Android's styled-attribute
 * lookup. For each view it gives an int[] of attribute IDs plus one int per attribute giving that
 * attribute's position in the array. Code passes the array to the lookup and then uses the
 * matching index to read each value from the result. Each array holds its IDs in ascending order,
 * and the index constants follow the attribute names in character order, so the position of each
 * name and each ID agree. None of the fields is final, so their values are read at run time.
 */
package com.lanteno.dad.surplus;

public final class R$styleable {
  /**
   * Index 0 picks the first element of the ApertureFrameLayout array, 2130968645. That value is
   * 0x7F040045, so all attribute IDs here share 0x7F04 in their top half.
   */
  public static int ApertureFrameLayout_aperture_border_angle = 0;

  public static int ApertureFrameLayout_aperture_border_width = 1;

  public static int ApertureFrameLayout_aperture_color1 = 2;

  public static int ApertureFrameLayout_aperture_color2 = 3;

  public static int ApertureFrameLayout_aperture_duration = 4;

  public static int ApertureFrameLayout_aperture_middle_color = 5;

  /**
   * The six elements rise strictly, and indexes 0 to 5 point at them in that order. Passing an
   * index from another view's group would read the wrong attribute.
   */
  public static int[] ApertureFrameLayout = new int[] { 2130968645, 2130968646, 2130968647,
      2130968648, 2130968649, 2130968650 };

  public static int CircularProgressBar_cpb_background_progressbar_color = 0;

  public static int CircularProgressBar_cpb_background_progressbar_color_direction = 1;

  public static int CircularProgressBar_cpb_background_progressbar_color_end = 2;

  public static int CircularProgressBar_cpb_background_progressbar_color_start = 3;

  public static int CircularProgressBar_cpb_background_progressbar_width = 4;

  public static int CircularProgressBar_cpb_indeterminate_mode = 5;

  public static int CircularProgressBar_cpb_progress = 6;

  public static int CircularProgressBar_cpb_progress_direction = 7;

  public static int CircularProgressBar_cpb_progress_max = 8;

  public static int CircularProgressBar_cpb_progressbar_color = 9;

  public static int CircularProgressBar_cpb_progressbar_color_direction = 10;

  public static int CircularProgressBar_cpb_progressbar_color_end = 11;

  public static int CircularProgressBar_cpb_progressbar_color_start = 12;

  public static int CircularProgressBar_cpb_progressbar_width = 13;

  public static int CircularProgressBar_cpb_round_border = 14;

  public static int CircularProgressBar_cpb_start_angle = 15;

  /**
   * The array has sixteen elements, so valid indexes run from 0 to 15. For example,
   * CircularProgressBar_cpb_start_angle is 15 and selects the last ID, 2130968924.
   */
  public static int[] CircularProgressBar = new int[] { 2130968909, 2130968910, 2130968911,
      2130968912, 2130968913, 2130968914, 2130968915, 2130968916, 2130968917, 2130968918, 2130968919,
      2130968920, 2130968921, 2130968922, 2130968923, 2130968924 };

  public static int DanMuView_maxItem = 0;

  /**
   * A one-element array, so DanMuView_maxItem can only be 0.
   */
  public static int[] DanMuView = new int[] { 2130969529 };

  public static int ElephantCardView_clearPercent = 0;

  public static int ElephantCardView_columnShowCount = 1;

  /**
   * clearPercent at index 0 selects 2130968823 and columnShowCount at index 1 selects 2130968865,
   * matching both name order and ID order.
   */
  public static int[] ElephantCardView = new int[] { 2130968823, 2130968865 };

  public static int ExpandableTextView_animAlphaStart = 0;

  public static int ExpandableTextView_animDuration = 1;

  public static int ExpandableTextView_collapseIndicator = 2;

  public static int ExpandableTextView_expandCollapseToggleId = 3;

  public static int ExpandableTextView_expandIndicator = 4;

  public static int ExpandableTextView_expandToggleOnTextClick = 5;

  public static int ExpandableTextView_expandToggleType = 6;

  public static int ExpandableTextView_expandableTextId = 7;

  public static int ExpandableTextView_maxCollapsedLines = 8;

  /**
   * The order follows character codes, so expandToggleType (index 6) comes before expandableTextId
   * (index 7), because the capital 'T' sorts before the lowercase 'a'. Index 8, maxCollapsedLines,
   * picks the last ID, 2130969526.
   */
  public static int[] ExpandableTextView = new int[] { 2130968640, 2130968641, 2130968837,
      2130969008, 2130969009, 2130969010, 2130969011, 2130969012, 2130969526 };

  /**
   * This array is declared before its index fields. Each static field is initialised on its own,
   * so their order in the source does not change any value.
   */
  public static int[] FlipLayout = new int[] { 2130969036, 2130969037, 2130969038 };

  public static int FlipLayout_flipTextBackground = 0;

  public static int FlipLayout_flipTextColor = 1;

  public static int FlipLayout_flipTextSize = 2;

  public static int GradientLayout_end_color = 0;

  public static int GradientLayout_gradient = 1;

  public static int GradientLayout_radius_corner_bottom_left = 2;

  public static int GradientLayout_radius_corner_bottom_right = 3;

  public static int GradientLayout_radius_corner_top_left = 4;

  public static int GradientLayout_radius_corner_top_right = 5;

  public static int GradientLayout_radius_corners = 6;

  public static int GradientLayout_start_color = 7;

  /**
   * GradientLayout_start_color is 7 and selects 2130970219, the largest of the eight IDs. It sorts
   * after the radius_ names, which take indexes 2 to 6.
   */
  public static int[] GradientLayout = new int[] { 2130968996, 2130969282, 2130970070, 2130970071,
      2130970072, 2130970073, 2130970074, 2130970219 };

  public static int MarqueeTV_backgroundColor = 0;

  public static int MarqueeTV_bottomLeftRadius = 1;

  public static int MarqueeTV_bottomRightRadius = 2;

  public static int MarqueeTV_cornerRadius = 3;

  public static int MarqueeTV_marqueeSpeed = 4;

  public static int MarqueeTV_marqueeText = 5;

  public static int MarqueeTV_textColor = 6;

  public static int MarqueeTV_textSize = 7;

  public static int MarqueeTV_textSpacing = 8;

  public static int MarqueeTV_topLeftRadius = 9;

  public static int MarqueeTV_topRightRadius = 10;

  /**
   * Eleven IDs give indexes 0 to 10. MarqueeTV_topRightRadius at 10 selects 2130970368, the
   * highest attribute ID in this class.
   */
  public static int[] MarqueeTV = new int[] { 2130968667, 2130968723, 2130968725, 2130968896,
      2130969500, 2130969501, 2130970304, 2130970317, 2130970318, 2130970367, 2130970368 };

  public static int MarqueeTextView_scroll_first_delay = 0;

  public static int MarqueeTextView_scroll_interval = 1;

  public static int MarqueeTextView_scroll_mode = 2;

  public static int[] MarqueeTextView = new int[] { 2130970106, 2130970107, 2130970108 };

  public static int MarqueeViewStyle_mvAnimDuration = 0;

  public static int MarqueeViewStyle_mvDirection = 1;

  public static int MarqueeViewStyle_mvFont = 2;

  public static int MarqueeViewStyle_mvGravity = 3;

  public static int MarqueeViewStyle_mvInterval = 4;

  public static int MarqueeViewStyle_mvSingleLine = 5;

  public static int MarqueeViewStyle_mvTextColor = 6;

  public static int MarqueeViewStyle_mvTextSize = 7;

  public static int[] MarqueeViewStyle = new int[] { 2130969576, 2130969577, 2130969578,
      2130969579, 2130969580, 2130969581, 2130969582, 2130969583 };

  public static int RobotTextView_textStyle = 0;

  public static int[] RobotTextView = new int[] { 2130970322 };

  public static int RoundedFrameLayout_corner_radius = 0;

  public static int[] RoundedFrameLayout = new int[] { 2130968902 };

  public static int RoundedImageView_image_radius = 0;

  public static int[] RoundedImageView = new int[] { 2130969332 };

  public static int RoundedLottieAnimationView_lottie_radius = 0;

  public static int[] RoundedLottieAnimationView = new int[] { 2130969491 };

  public static int RubikTextView_textWeight = 0;

  public static int[] RubikTextView = new int[] { 2130970323 };

  public static int StrokeTextView_strokeColor = 0;

  public static int StrokeTextView_strokeWidth = 1;

  public static int StrokeTextView_textFont = 2;

  public static int StrokeTextView_textStrokeColor = 3;

  public static int StrokeTextView_textStrokeWidth = 4;

  /**
   * strokeColor (index 0) and textStrokeColor (index 3) are separate attributes with separate IDs,
   * 2130970230 and 2130970320. Reading one does not read the other.
   */
  public static int[] StrokeTextView = new int[] { 2130970230, 2130970231, 2130970309, 2130970320,
      2130970321 };

  /**
   * The private constructor allows no instances, so the arrays and indexes are used only through
   * the class.
   */
  private R$styleable() {}
}
