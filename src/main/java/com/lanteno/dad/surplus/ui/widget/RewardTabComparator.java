/*
 * Orders Reward items by ascending tab index. Kotlin's compareValues sorts null before any value.
 */
package com.lanteno.dad.surplus.ui.widget;

import java.util.Comparator;
import kotlin.comparisons.ComparisonsKt;

public final class RewardTabComparator implements Comparator {
    @Override
    public final int compare(Object obj, Object obj2) {
        return ComparisonsKt.compareValues(((Reward) obj).getTabIndex(), ((Reward) obj2).getTabIndex());
    }
}
