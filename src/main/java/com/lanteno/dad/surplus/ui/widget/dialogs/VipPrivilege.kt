/*
 * Pairs a privilege name with a drawable resource id for its icon.
 */
package com.lanteno.dad.surplus.ui.widget.dialogs

import androidx.annotation.DrawableRes

data class VipPrivilege(val name: String,@DrawableRes val icon:Int)
