/*
 * Orders AdBanner objects by sort value, the same way as AdBannerSortComparator3. The second
 * banner's value is passed first, which reverses the order Comparisons.compareValues gives.
 */
package com.lanteno.dad.surplus.ui.fragment;

import com.lanteno.dad.surplus.model.data.beans.AdBanner;

import comparison.Comparisons;

public final class AdBannerSortOrderComparator implements java.util.Comparator {
    @Override // java.util.Comparator
    public final int compare(Object first, Object second) {
        // The casts assume every element is an AdBanner; any other element throws
        // ClassCastException.
        return Comparisons.compareValues(((AdBanner) second).getSortValue(), ((AdBanner) first).getSortValue());
    }
}
