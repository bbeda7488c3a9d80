/*
 * A serializable perk entry; perksDes labels it by index, e.g. index 3 gives "Perks 3".
 */
package com.lanteno.dad.surplus.utils

import java.io.Serializable

data class PerksDefault(
  val icon: Int,
  val name: String,
  var index: Int = 0
) : Serializable {
  fun perksDes() = "Perks $index"
}
