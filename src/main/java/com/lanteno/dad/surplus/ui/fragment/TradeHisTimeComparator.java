/*
 * Comparator that orders TradeHisBean items by time with the most recent first.
 */
package com.lanteno.dad.surplus.ui.fragment;

import com.lanteno.dad.surplus.model.data.beans.TradeHisBean;

import java.util.Comparator;
import kotlin.comparisons.ComparisonsKt;

public final class TradeHisTimeComparator implements Comparator {

    // descending by time
    @Override
    public final int compare(Object first, Object second) {
        // Swapped arguments give descending order; a null time, if possible, sorts last since
        // compareValues ranks null lowest, e.g. 5, null, 9 gives 9, 5, null.
        return ComparisonsKt.compareValues(((TradeHisBean) second).getTime(), ((TradeHisBean) first).getTime());
    }
}
