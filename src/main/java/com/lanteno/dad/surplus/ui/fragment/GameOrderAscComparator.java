/*
 * Sorts AllGameBean items by orderNum in ascending order. Kotlin's compareValues puts null
 * orderNums first.
 */
package com.lanteno.dad.surplus.ui.fragment;

import com.lanteno.dad.surplus.model.data.beans.AllGameBean;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

public final class GameOrderAscComparator implements Comparator {
    @Override // java.util.Comparator
    public final int compare(Object t, Object t2) {
        // For example, orderNums 2 and 8 give compareValues(2, 8) < 0, so 2 comes first.
        return ComparisonsKt.compareValues(((AllGameBean) t).getOrderNum(), ((AllGameBean) t2).getOrderNum());
    }
}
