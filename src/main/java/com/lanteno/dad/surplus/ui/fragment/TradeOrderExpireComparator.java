/*
 * Comparator that orders TradeGameOrder items by expiry with the latest expiry first.
 */
package com.lanteno.dad.surplus.ui.fragment;

import com.lanteno.dad.surplus.model.data.beans.TradeGameOrder;

import java.util.Comparator;
import kotlin.comparisons.ComparisonsKt;

public final class TradeOrderExpireComparator implements Comparator {

    // descending by expiry
    @Override
    public final int compare(Object first, Object second) {
        // Reversing first and second makes the result descending; a null expiry, if possible,
        // sorts last since compareValues treats null as smallest, e.g. 6, null, 2 gives 6, 2,
        // null.
        return ComparisonsKt.compareValues(((TradeGameOrder) second).getExpire(), ((TradeGameOrder) first).getExpire());
    }
}
