/*
 * Holds serializable page state; by default it has empty countdown texts, privacy selected and no
 * validity or recharge activity.
 */
package com.lanteno.dad.surplus.ui.fragment

import java.io.Serializable

data class PageData  constructor(
    val pageIndex: Int = 0,
    var expireCountDownDays:String = "",
    var expireCountDownText: String = "",
    var hasAnyValidity:Boolean = false,
    val isSelectPrivacy:Boolean = true,
    var isRechargeActivity:Boolean = false
): Serializable
