/*
 * Holds the route string carried as the data of AppToWebParam.
 */
package com.lanteno.dad.surplus.model.data.beans

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class AppToWebDada(
    @SerializedName("route")
    val route: String
): Serializable
