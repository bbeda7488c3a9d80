/*
 * Holds a token pair and checks expiry against the current time in whole seconds, so both
 * expiresIn fields are read as epoch seconds. needRefresh is true when the access token is within
 * 60 s of expiring and the refresh window is still longer than two minutes.
 */
package com.lanteno.dad.surplus.model.data.beans

import com.google.gson.annotations.SerializedName
import logging.Logger2
import java.io.Serializable

data class TokenRes(
    @SerializedName("accessToken") val accessToken: String = "",
    @SerializedName("refreshToken") val refreshToken: String = "",
    @SerializedName("accessExpiresIn") var accessExpiresIn: Long = 0L,
    @SerializedName("refreshExpiresIn") var refreshExpiresIn: Long = 0L,
    @SerializedName("invitationMsg") var invitationMsg: String = ""
) : Serializable {
    fun accessExpire(): Boolean {
        val nowTime = System.currentTimeMillis() / 1000L
        return accessExpiresIn - nowTime <= 60
    }

    /**
     * Needs a non-empty accessToken and more than 120 s left; exactly 120 s left counts as not
     * valid.
     */
    fun refreshValid(): Boolean {
        val refreshTime = refreshExpiresIn - (System.currentTimeMillis() / 1000L)
        return accessToken.isNotEmpty() && refreshTime > 2 * 60
    }

    fun needRefresh() = accessExpire() && refreshValid()

    /**
     * The access margin here is 30 s, not 60 s, so a token 45 s from expiry passes this check but
     * fails accessExpire.
     */
    fun checkExpire(): Boolean {
        val nowTime = System.currentTimeMillis() / 1000
        val accessIn = accessExpiresIn - nowTime
        val refreshIn = refreshExpiresIn - nowTime
        val expire = accessIn <= 30 || refreshIn <= 2 * 60
        Logger2.log("Check token expire => $expire, nowTime: $nowTime, accessExpiresIn: $accessExpiresIn, refreshExpiresIn: $refreshExpiresIn, access expire in : $accessIn, refresh expire in : $refreshIn")
        return expire
    }
}
