/*
 * Orders AllGameBean items by sort value in descending order, because the arguments are swapped;
 * null sort values land last.
 */
package com.aldatra.surplus.ui.activity;

import com.lanteno.dad.surplus.model.data.beans.AllGameBean;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

public final class GameOrderComparator implements Comparator {
    @Override
    public final int compare(Object obj, Object obj2) {
        return ComparisonsKt.compareValues(((AllGameBean) obj2).getSort(), ((AllGameBean) obj).getSort());
    }
}
