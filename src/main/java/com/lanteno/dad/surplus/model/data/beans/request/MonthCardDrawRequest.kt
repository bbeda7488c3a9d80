/*
 * Request body naming the month card type to draw, empty by default.
 */
package com.lanteno.dad.surplus.model.data.beans.request

import com.google.gson.annotations.SerializedName

data class MonthCardDrawRequest(@SerializedName("cardType") var cardType: String = ""):BaseRequest()
