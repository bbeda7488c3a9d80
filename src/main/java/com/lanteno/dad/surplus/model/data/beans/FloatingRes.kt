/*
 * Serializable holder for three HomeFloating lists, each defaulting to its own new empty
 * ArrayList, never shared.
 */
package com.lanteno.dad.surplus.model.data.beans

import java.io.Serializable

data class FloatingRes(
    val first: ArrayList<HomeFloating> = arrayListOf(),
    val second: ArrayList<HomeFloating> = arrayListOf(),
    val third: ArrayList<HomeFloating> = arrayListOf()
) : Serializable{
}
