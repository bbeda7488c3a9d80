/*
 * Request body with one coin value, sent as 0 unless the caller supplies another number.
 */
package com.lanteno.dad.surplus.model.data.beans.request

import com.google.gson.annotations.SerializedName

data class  QueryPrizeDialogRequest(
    @SerializedName("coin")
    val coin:Int = 0,

): BaseRequest(){
    override fun toString(): String {
        return "QueryPrizeDialogRequest(coin=$coin)"
    }

}
