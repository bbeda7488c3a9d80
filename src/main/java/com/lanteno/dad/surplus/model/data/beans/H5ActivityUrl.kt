package com.lanteno.dad.surplus.model.data.beans

import j5.b_2

import java.io.Serializable

/**
 * Both fields are non-null with no defaults, so each must be supplied when built.
 */
data class H5ActivityUrl(
    @b_2("activityIntegration")
    val activityIntegration: String,
    @b_2("agentCommission")
    val agentCommission: String
) : Serializable
