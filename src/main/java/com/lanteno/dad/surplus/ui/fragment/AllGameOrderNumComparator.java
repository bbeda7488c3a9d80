/*
 * Orders AllGameBean items by ascending order number. compareValues ranks a null order number
 * before any non-null one and treats two nulls as equal.
 */
package com.lanteno.dad.surplus.ui.fragment;

import com.lanteno.dad.surplus.model.data.beans.AllGameBean;

import java.util.Comparator;
import kotlin.comparisons.ComparisonsKt;

public final class AllGameOrderNumComparator implements Comparator {
    @Override
    public final int compare(Object obj, Object obj2) {
        // Both arguments are cast, so sorting a list that holds anything else throws
        // ClassCastException.
        AllGameBean allGameBean = (AllGameBean) obj;
        AllGameBean allGameBean2 = (AllGameBean) obj2;
        return ComparisonsKt.compareValues(allGameBean.getOrderNum(), allGameBean2.getOrderNum());
    }
}
