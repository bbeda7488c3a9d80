/*
 * Orders AdBanner objects by sort value. The second banner's value is passed before the first's,
 * so the result is the reverse of the order that Comparisons.compareValues defines.
 */
package com.lanteno.dad.surplus.ui.fragment;

import com.lanteno.dad.surplus.model.data.beans.AdBanner;

import comparison.Comparisons;

public final class AdBannerSortComparator3 implements java.util.Comparator {
    @Override // java.util.Comparator
    public final int compare(Object first, Object second) {
        // Both arguments are cast, so a non-AdBanner throws ClassCastException and a null element
        // throws NullPointerException.
        return Comparisons.compareValues(((AdBanner) second).getSortValue(), ((AdBanner) first).getSortValue());
    }
}
