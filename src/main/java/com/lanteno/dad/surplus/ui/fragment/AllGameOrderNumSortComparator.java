/*
 * Compares two AllGameBean items by getOrderNum in ascending order; compareValues places a null
 * order number ahead of any value.
 */
package com.lanteno.dad.surplus.ui.fragment;

import com.lanteno.dad.surplus.model.data.beans.AllGameBean;

import java.util.Comparator;
import kotlin.comparisons.ComparisonsKt;

public final class AllGameOrderNumSortComparator implements Comparator {
    @Override
    public final int compare(Object t, Object t2) {
        return ComparisonsKt.compareValues(((AllGameBean) t).getOrderNum(), ((AllGameBean) t2).getOrderNum());
    }
}
