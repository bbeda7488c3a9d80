/*
 * Orders KLineData items by ascending event time; Long.compare avoids subtraction overflow, and
 * other types throw ClassCastException.
 */
package com.lanteno.dad.surplus.ui.widget;

import com.lanteno.dad.surplus.model.data.beans.KLineData;

import java.util.Comparator;

public final class KLineEventTimeComparator implements Comparator {
  public KLineEventTimeComparator() {
  }

  @Override
  public final int compare(Object obj, Object obj2) {
    return Long.compare(((KLineData) obj).getEventTime(), ((KLineData) obj2).getEventTime());
  }
}
