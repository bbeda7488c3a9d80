/*
 * Gson-mapped wrapper holding a list of ExpectedDepositRewards entries.
 */
package com.lanteno.dad.surplus.model.data.beans

import com.google.gson.annotations.SerializedName

data class DepositRewardsGroup(
    @SerializedName("rewards") val rewards: ArrayList<ExpectedDepositRewards>,
)
