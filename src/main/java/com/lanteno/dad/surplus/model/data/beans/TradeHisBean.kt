/*
 * Groups trade orders under one time label and counts them from the list itself.
 */
package com.lanteno.dad.surplus.model.data.beans

import java.io.Serializable
import java.util.ArrayList

data class TradeHisBean(
    val time: String = "",
    var transactionCount:Int = 0,
    val childrenData: ArrayList<TradeGameOrder>
) : Serializable{
    fun transactionCountDesc():String{
        return "Transaction: ${childrenData.size}"
    }
}
