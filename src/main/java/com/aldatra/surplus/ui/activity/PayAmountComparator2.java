/*
 * Orders ActivityDetailBean items by pay amount ascending, with the arguments in their given
 * order; compareValues puts null amounts first.
 */
package com.aldatra.surplus.ui.activity;

import com.lanteno.dad.surplus.model.data.beans.ActivityDetailBean;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

public final class PayAmountComparator2 implements Comparator {
    @Override
    public final int compare(Object obj, Object obj2) {
        return ComparisonsKt.compareValues(((ActivityDetailBean) obj).getPayAmount(), ((ActivityDetailBean) obj2).getPayAmount());
    }
}
