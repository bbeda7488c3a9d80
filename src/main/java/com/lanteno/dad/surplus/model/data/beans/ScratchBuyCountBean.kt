package com.lanteno.dad.surplus.model.data.beans

import java.io.Serializable

/**
 * Holds a purchase count and its bonus count; selected is mutable so a list can toggle it in
 * place.
 */
data class ScratchBuyCountBean(
    val count: Int,
    val giveAwayCount: Int = 0,
    var selected: Boolean = false,
    /** The bonus of this count as the activity of the play page gives it (the bonus count at first). */
    val rewardAmount: Int = giveAwayCount,

) : Serializable
