package com.lanteno.dad.surplus.model.data.beans.request

import j5.b_2

/**
 * historyId has no default; the caller must supply the last known id.
 */
data class QueryFirebaseMsgReq(@b_2("historyId")
                                val historyId: Int
) : BaseRequest(){

    override fun toString(): String {
        return "QueryFirebaseMsgReq(historyId=$historyId)"
    }


}
