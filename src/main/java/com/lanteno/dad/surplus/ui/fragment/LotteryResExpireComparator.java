/*
 * Orders LotteryResBean objects by expiry value. The second item's value is passed first, which
 * reverses the order Comparisons.compareValues defines.
 */
package com.lanteno.dad.surplus.ui.fragment;

import com.lanteno.dad.surplus.model.data.beans.LotteryResBean;

import comparison.Comparisons;

public final class LotteryResExpireComparator implements java.util.Comparator {
    @Override // java.util.Comparator
    public final int compare(Object first, Object second) {
        return Comparisons.compareValues(((LotteryResBean) second).getExpire(), ((LotteryResBean) first).getExpire());
    }
}
