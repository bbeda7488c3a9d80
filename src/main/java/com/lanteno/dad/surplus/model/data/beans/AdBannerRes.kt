package com.lanteno.dad.surplus.model.data.beans

import com.google.gson.annotations.SerializedName as JsonField

import java.io.Serializable
import java.util.ArrayList

/**
 * The banner list comes from the "notices" key, one AdBanner per entry.
 */
data class AdBannerRes(
    @JsonField("id")
    val id: Int,
    @JsonField("noticeCode")
    val noticeCode: String,
    @JsonField("notices")
    val notices: ArrayList<AdBanner>
) : Serializable
