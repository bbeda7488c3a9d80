/*
 * A Gson-mapped, Java-serializable banner record that can also carry a linked game through gameId,
 * gameType and gameUrl.
 */
package com.lanteno.dad.surplus.model.data.beans

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Every parameter has a default, so Kotlin adds a no-argument constructor and keys missing from
 * the JSON stay empty or zero; the trailing comma after showSite is legal Kotlin.
 */
data class BannerBean(
    @SerializedName("id")

    var id: String = "",
    @SerializedName("type")

    var type: Int = 0,
    @SerializedName("bannerUrl")

    var bannerUrl: String = "",
    @SerializedName("content")

    var content: String="",
    @SerializedName("status")

    var status: Int = 0  ,
    @SerializedName("homeFlag")
    var homeFlag: Int = 0,
    @SerializedName("gameId")
    var gameId: Int = 0,
    @SerializedName("gameType")
    var gameType: String="",
    @SerializedName("gameUrl")
    var gameUrl: String="",
    @SerializedName("showSite")
    var showSite: String="",

) : Serializable {

}
