/*
 * Holds a banner icon, which is required; dot and type default to zero and are mutable.
 */
package com.lanteno.dad.surplus.model.data.beans

data class HomeFixedBanner(val icon: String, var dot: Int = 0, var type: Int = 0)
