package com.aldatra.surplus.ui.activity;

import com.lanteno.dad.surplus.model.data.beans.AllGameBean;

import java.util.Comparator;
import kotlin.comparisons.ComparisonsKt;

public final class ReverseAddDateComparator2 implements Comparator {
    @Override
    public final int compare(Object obj, Object obj2) {
        // Same ordering as LikeOrderComparator: the second bean's add date goes first.
        return ComparisonsKt.compareValues(((AllGameBean) obj2).getAddDate(), ((AllGameBean) obj).getAddDate());
    }
}
