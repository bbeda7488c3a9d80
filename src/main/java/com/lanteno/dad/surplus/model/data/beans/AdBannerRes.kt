/*
 * Gson-mapped, Serializable response that pairs an id and a noticeCode with the list of AdBanner
 * entries it carries.
 */
package com.lanteno.dad.surplus.model.data.beans

import com.google.gson.annotations.SerializedName

import java.io.Serializable
import java.util.ArrayList

data class AdBannerRes(
    @SerializedName("id")
    val id: Int,
    @SerializedName("noticeCode")
    val noticeCode: String,
    @SerializedName("notices")
    val notices: ArrayList<AdBanner>
) : Serializable
