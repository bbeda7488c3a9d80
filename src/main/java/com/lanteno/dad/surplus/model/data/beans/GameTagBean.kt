/*
 * Holds a drawable resource id, label text and a type defaulting to zero.
 */
package com.lanteno.dad.surplus.model.data.beans

data class GameTagBean(val icon: Int, val tag: String, val type: Int = 0) {

}
