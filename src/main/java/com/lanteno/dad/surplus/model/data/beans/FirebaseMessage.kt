package com.lanteno.dad.surplus.model.data.beans

import com.google.gson.annotations.SerializedName as JsonKey
import java.io.Serializable

/**
 * Each property maps to the same-named JSON key. None has a default value.
 */
data class FirebaseMessage(
    @JsonKey("activityId")
    val activityId: Int,
    @JsonKey("activityJoinUrl")
    val activityJoinUrl: String,
    @JsonKey("gameType")
    val gameType: String,
    @JsonKey("gameUrl")
    val gameUrl: String,
    @JsonKey("homeFlag")
    val homeFlag: Int,
    @JsonKey("jumpLink")
    val jumpLink: String,
    @JsonKey("bannerUrl")
    val bannerUrl: String,
    @JsonKey("jumpLinkType")
    val jumpLinkType: Int,
    @JsonKey("protocolContent")
    val protocolContent: String,
): Serializable
