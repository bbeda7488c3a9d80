package com.lanteno.dad.surplus.model.data.beans

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/** A command sent on the app's web socket ("alive", "parityDanmu"); replies carry the same messageId. */
data class DadWsCmd(
    @SerializedName("messageId") val messageId: String = "",
    @SerializedName("method") val method: String = "",
) : Serializable
