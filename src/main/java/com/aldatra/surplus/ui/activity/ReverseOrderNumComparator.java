package com.aldatra.surplus.ui.activity;

import com.lanteno.dad.surplus.model.data.beans.AllGameBean;

import java.util.Comparator;
import kotlin.comparisons.ComparisonsKt;

public final class ReverseOrderNumComparator implements Comparator {
    @Override
    public final int compare(Object obj, Object obj2) {
        // Passes the second bean's order number first, swapping the argument order.
        return ComparisonsKt.compareValues(((AllGameBean) obj2).getOrderNum(), ((AllGameBean) obj).getOrderNum());
    }
}
