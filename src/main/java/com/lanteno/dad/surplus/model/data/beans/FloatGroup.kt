/*
 * Pairs a group string with its AdBanner list, Serializable as one object.
 */
package com.lanteno.dad.surplus.model.data.beans

import java.io.Serializable

data class FloatGroup(
    val group: String = "",
    val floatList: ArrayList<AdBanner> = arrayListOf(),
) : Serializable
