/*
 * Pairs a name with its list of rate strings, both empty by default.
 */
package com.lanteno.dad.surplus.model.data.beans

data class AiRecBean(
    val name: String = "",
    val rateList: ArrayList<String> = arrayListOf()
)
