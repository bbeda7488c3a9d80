/*
 * Orders AllGameBean items newest first by add date, because the arguments are swapped before
 * compareValues; null dates therefore sort last.
 */
package com.aldatra.surplus.ui.activity;

import com.lanteno.dad.surplus.model.data.beans.AllGameBean;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

public final class AddDateComparator implements Comparator {
    @Override
    public final int compare(Object obj, Object obj2) {
        AllGameBean allGameBean = (AllGameBean) obj2;
        return ComparisonsKt.compareValues(allGameBean.getAddDate(), ((AllGameBean) obj).getAddDate());
    }
}
