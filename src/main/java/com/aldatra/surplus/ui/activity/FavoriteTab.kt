/*
 * Holds a favorite tab's name, its game group and whether it is selected.
 */
package com.aldatra.surplus.ui.activity

data class FavoriteTab(
    val name: String,
    val gameGroup: String,
    val selected: Boolean
)
