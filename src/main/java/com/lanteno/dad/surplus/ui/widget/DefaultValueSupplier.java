/*
 * Builds a default value on each invoke call, with kind choosing which one: an empty list, a fixed
 * list of five image file names, the user data held by AppCacheData, a packed color int, an empty
 * Path, an HH:mm:ss time formatter, or a decimal formatter that truncates. Objects made with new
 * are fresh on every call, so two callers never receive the same one.
 */
package com.lanteno.dad.surplus.ui.widget;

import android.graphics.Color;
import android.graphics.Path;

import com.lanteno.dad.surplus.model.data.AppCacheData;
import functions.EraseCompleteListener;

import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Locale;
import kotlin.collections.CollectionsKt;

public final class DefaultValueSupplier implements EraseCompleteListener {
  /**
   * Read only in invoke; values outside 0 to 28 fall to the default branch and yield an empty
   * ArrayList.
   */
  public final int kind;

  public DefaultValueSupplier(int i) {
    this.kind = i;
  }

  // Builds the initial value chosen by kind
  @Override
  public final Object invoke() {
    switch (this.kind) {
      case 0:
        return new ArrayList();
      case 1:
        return CollectionsKt.listOf(new String[]{"dad_r_b1.webp", "dad_r_b2.webp", "dad_r_b3.webp", "dad_r_b4.webp", "dad_r_b5.webp"});
      case 2:
        return new ArrayList();
      case 3:
        return new ArrayList();
      case 4:
        // Capacity 5 only presizes the backing array; the list is still empty.
        return new ArrayList(5);
      case 5:
        return AppCacheData.userDataHolder.getUerData();
      case 6:
        return new ArrayList();
      case 7:
        return new ArrayList();
      case 8:
        return new ArrayList();
      case 9:
        return new ArrayList();
      case 10:
        return new ArrayList();
      case 11:
        // Color results are ints boxed to Integer because invoke returns Object.
        return Color.parseColor("#99FFFFFF");
      case 12:
        return new ArrayList();
      case 13:
        return Color.parseColor("#33FFFFFF");
      case 14:
        return Color.parseColor("#1AFFFFFF");
      case 15:
        return Color.parseColor("#333333");
      case 16:
        return Color.rgb(20, 20, 20);
      case 17:
        return Color.rgb(153, 153, 153);
      case 18:
        return Color.rgb(123, 80, 232);
      case 19:
        return Color.parseColor("#0D7B50E8");
      case 20:
        return new Path();
      case 21:
        return Color.parseColor("#667B50E8");
      case 22:
        return Color.parseColor("#35B556");
      case 23:
        return Color.parseColor("#DC323F");
      case 24:
        return new Path();
      case 25:
        // Locale.getDefault is read when the formatter is built, so a later locale change does not
        // affect an instance already returned.
        return new SimpleDateFormat("HH:mm:ss", Locale.getDefault());
      case 26:
        DecimalFormat decimalFormat = new DecimalFormat("#.####");
        // DOWN truncates instead of rounding, and the # pattern drops trailing zeros: 1.23456789
        // formats as 1.2345, and 3.0 as 3.
        decimalFormat.setRoundingMode(RoundingMode.DOWN);
        return decimalFormat;
      case 27:
        // Same truncation with six fraction digits: 1.23456789 becomes 1.234567.
        DecimalFormat decimalFormat2 = new DecimalFormat("#.######");
        decimalFormat2.setRoundingMode(RoundingMode.DOWN);
        return decimalFormat2;
      case 28:
        return new SimpleDateFormat("HH:mm:ss", Locale.getDefault());
      default:
        return new ArrayList();
    }
  }
}
