package com.lanteno.dad.surplus.model.data.beans.request

import j5.b_2

/**
 * cardType defaults to an empty string and is set through the mutable property.
 */
data class MonthCardDrawRequest(@b_2("cardType") var cardType: String = ""):BaseRequest()
