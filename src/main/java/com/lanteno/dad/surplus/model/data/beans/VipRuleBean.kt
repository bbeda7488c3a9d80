/*
 * Pairs a rule title with its body text.
 */
package com.lanteno.dad.surplus.model.data.beans

import java.io.Serializable

data class VipRuleBean(
    val title: String,
    val content: String
) : Serializable
