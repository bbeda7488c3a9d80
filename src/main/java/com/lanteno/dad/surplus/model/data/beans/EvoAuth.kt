/*
 * Gson bean holding two game addresses, read from the entry and entryEmbedded keys, both
 * defaulting to empty strings.
 */
package com.lanteno.dad.surplus.model.data.beans

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class EvoAuth(
    @SerializedName("entry")
    val entry: String="",//游戏跳转地址
    @SerializedName("entryEmbedded")
    val entryEmbedded: String="" ///精简游戏跳转地址 用于app跳转游戏
) : Serializable
