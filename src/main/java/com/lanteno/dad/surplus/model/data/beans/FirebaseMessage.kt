/*
 * Holds nine Gson-mapped fields with no defaults, so code that builds one directly must supply
 * every field. It is Serializable, so it can travel as one value.
 */
package com.lanteno.dad.surplus.model.data.beans

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class FirebaseMessage(
    @SerializedName("activityId")
    val activityId: Int,
    @SerializedName("activityJoinUrl")
    val activityJoinUrl: String,
    @SerializedName("gameType")
    val gameType: String,
    @SerializedName("gameUrl")
    val gameUrl: String,
    @SerializedName("homeFlag")
    val homeFlag: Int,
    @SerializedName("jumpLink")
    val jumpLink: String,
    @SerializedName("bannerUrl")
    val bannerUrl: String,
    @SerializedName("jumpLinkType")
    val jumpLinkType: Int,
    @SerializedName("protocolContent")
    val protocolContent: String,
): Serializable
