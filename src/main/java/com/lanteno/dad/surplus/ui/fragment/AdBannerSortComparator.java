/*
 * Comparator that orders AdBanner items by sort value with the highest first, as used for the
 * cached notice list in FragmentValueSupplier.
 */
package com.lanteno.dad.surplus.ui.fragment;

import com.lanteno.dad.surplus.model.data.beans.AdBanner;

import java.util.Comparator;
import kotlin.comparisons.ComparisonsKt;

public final class AdBannerSortComparator implements Comparator {

    // descending by sort value
    @Override
    public final int compare(Object first, Object second) {
        // Swapping first and second reverses the natural order; if the value can be null,
        // compareValues ranks null lowest so it ends last, e.g. 3, null, 5 gives 5, 3, null.
        return ComparisonsKt.compareValues(((AdBanner) second).getSortValue(), ((AdBanner) first).getSortValue());
    }
}
