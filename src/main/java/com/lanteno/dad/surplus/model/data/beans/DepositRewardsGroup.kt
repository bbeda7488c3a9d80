package com.lanteno.dad.surplus.model.data.beans

import j5.b_2

/**
 * Rewards holds the list under the "rewards" key. Unlike the beans above, this group is not
 * Serializable.
 */
data class DepositRewardsGroup(
    @b_2("rewards") val rewards: ArrayList<ExpectedDepositRewards>,
)
