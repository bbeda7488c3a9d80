/*
 * Carries two Gson-mapped strings, activityIntegration and agentCommission, with no defaults.
 */
package com.lanteno.dad.surplus.model.data.beans

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class H5ActivityUrl(
    @SerializedName("activityIntegration")
    val activityIntegration: String,
    @SerializedName("agentCommission")
    val agentCommission: String
) : Serializable
