/*
 * Comparator that orders LotteryNperGroup items by draw time with the latest first.
 */
package com.lanteno.dad.surplus.ui.fragment;

import com.lanteno.dad.surplus.model.data.beans.LotteryNperGroup;

import java.util.Comparator;
import kotlin.comparisons.ComparisonsKt;

public final class LotteryNperDrawTimeComparator implements Comparator {

    // descending by draw time
    @Override
    public final int compare(Object first, Object second) {
        // Reversed arguments make the order descending; a null draw time, if possible, sorts last
        // since compareValues ranks null lowest, e.g. 10, null, 30 gives 30, 10, null.
        return ComparisonsKt.compareValues(((LotteryNperGroup) second).getDrawTime(), ((LotteryNperGroup) first).getDrawTime());
    }
}
