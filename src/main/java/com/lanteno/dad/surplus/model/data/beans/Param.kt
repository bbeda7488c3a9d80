/*
 * Gson-mapped payload nested as OpenAppParam's data field; every field has a zero or empty
 * default, so JSON keys that are absent keep those values.
 */
package com.lanteno.dad.surplus.model.data.beans

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Only caseId is declared nullable, so a JSON null can reach it and callers must null-check it.
 */
data class Param(
    @SerializedName("gameId")
    val gameId: Int = 0,

    @SerializedName("gameType")
    val gameType: String = "",


    @SerializedName("link")
    val link: String = "",

    @SerializedName("manufacturer")
    val manufacturer: String = "",


    @SerializedName("taskType")
    val taskType: String = "",
    @SerializedName("tabName")
    val tabName: String = "",

    @SerializedName("caseId")
    val caseId: String? = "",
    @SerializedName("type")
    val type: String = "",
    @SerializedName("bonus")
    val bonus: String = "",
    @SerializedName("path")
    val path: String = "",
) : Serializable
