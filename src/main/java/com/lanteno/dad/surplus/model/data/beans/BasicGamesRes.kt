/*
 * Carries the basic game list as AllGameBean entries, together with an integer game version, read
 * by Gson.
 */
package com.lanteno.dad.surplus.model.data.beans

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class BasicGamesRes(
    @SerializedName("gameBasicVOList")
    val gameBasicVOList: ArrayList<AllGameBean>,
    @SerializedName("gameVersion")
    val gameVersion: Int,
) : Serializable
