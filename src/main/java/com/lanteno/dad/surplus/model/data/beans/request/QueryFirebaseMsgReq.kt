/*
 * Request body holding one required historyId, which has no default and is serialized under the
 * key historyId.
 */
package com.lanteno.dad.surplus.model.data.beans.request

import com.google.gson.annotations.SerializedName

data class QueryFirebaseMsgReq(@SerializedName("historyId")
                                val historyId: Int
) : BaseRequest(){

    override fun toString(): String {
        return "QueryFirebaseMsgReq(historyId=$historyId)"
    }


}
