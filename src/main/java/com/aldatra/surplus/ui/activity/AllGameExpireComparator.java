/*
 * Compares two AllGameBean values by getExpire through Kotlin's compareValues, which ranks null
 * before any non-null value; an element of any other type fails the cast.
 */
package com.aldatra.surplus.ui.activity;

import com.lanteno.dad.surplus.model.data.beans.AllGameBean;
import kotlin.comparisons.ComparisonsKt;

import java.util.Comparator;

/**
 * Orders games by their expire value.
 */
public final class AllGameExpireComparator implements Comparator {
    @Override // java.util.Comparator
    public final int compare(Object first, Object second) {
        return ComparisonsKt.compareValues(((AllGameBean) first).getExpire(), ((AllGameBean) second).getExpire());
    }
}
