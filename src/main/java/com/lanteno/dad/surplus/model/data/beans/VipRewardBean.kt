package com.lanteno.dad.surplus.model.data.beans

import j5.b_2

import java.io.Serializable

data class VipRewardBean(
    @b_2(value = "claimedStatus")
    val claimedStatus: Int = 0,
    @b_2(value = "ea")
    val ea: Long = 0,
    @b_2(value = "expireTime")
    val expireTime: Long = 0,
    @b_2(value = "id")
    val id: Int = 0,
    @b_2(value = "pb")
    val pb: Double = 0.0,
    @b_2(value = "rn")
    val rn: String = "",
    @b_2(value = "rt")
    val rt: Int = 0,
    @b_2(value = "vl")
    val vl: Int = 0,
    @b_2(value = "vlrId")
    val vlrId: Int = 0,
    @Transient var tabIndex: Int = 0
) : Serializable
