/*
 * Comparator that orders AllGameBean items by degree with the highest degree first.
 */
package com.lanteno.dad.surplus.ui.fragment;

import com.lanteno.dad.surplus.model.data.beans.AllGameBean;

import java.util.Comparator;
import kotlin.comparisons.ComparisonsKt;

public final class AllGameDegreeComparator implements Comparator {

    // descending by degree
    @Override
    public final int compare(Object first, Object second) {
        // Passing second before first makes the order descending; a null degree, if possible,
        // sorts last because compareValues treats null as smallest, e.g. 2, null, 7 gives 7, 2,
        // null.
        return ComparisonsKt.compareValues(((AllGameBean) second).getDegree(), ((AllGameBean) first).getDegree());
    }
}
