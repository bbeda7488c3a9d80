/*
 * Sorts AdBanner items by sortValue from highest to lowest by comparing the second argument's
 * value against the first's.
 */
package com.lanteno.dad.surplus.ui.fragment;

import com.lanteno.dad.surplus.model.data.beans.AdBanner;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

public final class AdBannerSortComparator2 implements Comparator {
    @Override // java.util.Comparator
    public final int compare(Object t2, Object t) {
        // The swapped operands reverse the order. For sortValues 7 and 3, compare(7, 3) returns
        // compareValues(3, 7) < 0, so 7 sorts first. Kotlin's compareValues ranks null below any
        // value, so null sortValues end up last.
        return ComparisonsKt.compareValues(((AdBanner) t).getSortValue(), ((AdBanner) t2).getSortValue());
    }
}
