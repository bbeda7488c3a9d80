/*
 * Comparator that orders LotteryNper items by sort value with the highest first.
 */
package com.lanteno.dad.surplus.ui.fragment;

import com.lanteno.dad.surplus.model.data.beans.LotteryNper;

import java.util.Comparator;
import kotlin.comparisons.ComparisonsKt;

public final class LotteryNperSortComparator implements Comparator {

    // descending by sort
    @Override
    public final int compare(Object first, Object second) {
        // Putting second before first makes the order descending; a null sort value, if possible,
        // sorts last since compareValues ranks null lowest, e.g. 2, null, 8 gives 8, 2, null.
        return ComparisonsKt.compareValues(((LotteryNper) second).getSort(), ((LotteryNper) first).getSort());
    }
}
