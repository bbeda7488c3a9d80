/*
 * Orders ActivityDetailBean objects by pay amount, smallest first, through Kotlin's compareValues,
 * which ranks a null amount before any non-null one.
 */
package com.aldatra.surplus.ui.activity;

import com.lanteno.dad.surplus.model.data.beans.ActivityDetailBean;

import java.util.Comparator;
import kotlin.comparisons.ComparisonsKt;

public final class PayAmountComparator implements Comparator {
    public PayAmountComparator() {
    }

    @Override
    public final int compare(Object t, Object t2) {
        return ComparisonsKt.compareValues(((ActivityDetailBean) t).getPayAmount(), ((ActivityDetailBean) t2).getPayAmount());
    }
}
