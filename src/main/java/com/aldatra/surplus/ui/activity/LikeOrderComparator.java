/*
 * Sorts AllGameBean items by descending getAddDate() by comparing the second argument against the
 * first; compareValues ranks null below any value, so null dates sort last.
 */
package com.aldatra.surplus.ui.activity;

import com.lanteno.dad.surplus.model.data.beans.AllGameBean;

import java.util.Comparator;
import kotlin.comparisons.ComparisonsKt;

public final class LikeOrderComparator implements Comparator {
    @Override
    public final int compare(Object obj, Object obj2) {
        return ComparisonsKt.compareValues(((AllGameBean) obj2).getAddDate(), ((AllGameBean) obj).getAddDate());
    }
}
