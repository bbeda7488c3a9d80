/*
 * Orders AllGameBean items by ascending order number using Kotlin's compareValues, which puts a
 * null order number before any non-null one.
 */
package com.lanteno.dad.surplus.ui.base;

import com.lanteno.dad.surplus.model.data.beans.AllGameBean;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

public final class OrderNumComparator implements Comparator {
    public OrderNumComparator() {
    }

    @Override
    public final int compare(Object first, Object second) {
        return ComparisonsKt.compareValues(((AllGameBean) first).getOrderNum(), ((AllGameBean) second).getOrderNum());
    }
}
