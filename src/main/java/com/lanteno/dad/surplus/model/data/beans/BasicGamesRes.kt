package com.lanteno.dad.surplus.model.data.beans

import j5.b_2

import java.io.Serializable

/**
 * Game list paired with gameVersion, which travels alongside so the list can be matched to a
 * version.
 */
data class BasicGamesRes(
    @b_2("gameBasicVOList")
    val gameBasicVOList: ArrayList<AllGameBean>,
    @b_2("gameVersion")
    val gameVersion: Int,
) : Serializable
