/*
 * Comparator that orders AllGameBean items by order number with the lowest first.
 */
package com.lanteno.dad.surplus.ui.fragment;

import com.lanteno.dad.surplus.model.data.beans.AllGameBean;

import java.util.Comparator;
import kotlin.comparisons.ComparisonsKt;

public final class AllGameOrderComparator implements Comparator {

    // ascending by order number
    @Override
    public final int compare(Object first, Object second) {
        // Arguments keep their natural order, so the result is ascending; a null order number, if
        // possible, sorts first because compareValues treats null as smallest, e.g. 4, null, 1
        // gives null, 1, 4.
        return ComparisonsKt.compareValues(((AllGameBean) first).getOrderNum(), ((AllGameBean) second).getOrderNum());
    }
}
