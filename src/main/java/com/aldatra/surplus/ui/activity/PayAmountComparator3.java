package com.aldatra.surplus.ui.activity;

import com.lanteno.dad.surplus.model.data.beans.ActivityDetailBean;

import java.util.Comparator;
import kotlin.comparisons.ComparisonsKt;

public final class PayAmountComparator3 implements Comparator {
    @Override
    public final int compare(Object obj, Object obj2) {
        // Orders beans by getPayAmount, with the first argument's value passed first.
        return ComparisonsKt.compareValues(((ActivityDetailBean) obj).getPayAmount(), ((ActivityDetailBean) obj2).getPayAmount());
    }
}
