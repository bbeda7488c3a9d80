/*
 * Orders ExpectedDepositRewards by recharge amount. Passing the second item's amount before the
 * first's reverses the order Comparisons.compareValues defines.
 */
package com.lanteno.dad.surplus.ui.fragment;

import com.lanteno.dad.surplus.model.data.beans.ExpectedDepositRewards;

import comparison.Comparisons;

public final class ExpectedRewardComparator implements java.util.Comparator {
    @Override // java.util.Comparator
    public final int compare(Object first, Object second) {
        return Comparisons.compareValues(((ExpectedDepositRewards) second).getRechargeAmount(), ((ExpectedDepositRewards) first).getRechargeAmount());
    }
}
