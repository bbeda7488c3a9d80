/*
 * Holds a chat app name and link from JSON; both are empty strings when the bean is built without
 * arguments.
 */
package com.lanteno.dad.surplus.model.data.beans

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ChatApp(
    @SerializedName("chatAppLink") val chatAppLink: String = "",
    @SerializedName("chatAppName") val chatAppName: String = "",
) : Serializable
