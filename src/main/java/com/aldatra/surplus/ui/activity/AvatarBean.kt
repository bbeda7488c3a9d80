/*
 * Holds one avatar's URL, full URL and selection flag, and is serializable.
 */
package com.aldatra.surplus.ui.activity

import java.io.Serializable

data class AvatarBean(
    var url:String = "",
    var fullUrl:String = "",
    var isSelect:Boolean = false,
):Serializable
