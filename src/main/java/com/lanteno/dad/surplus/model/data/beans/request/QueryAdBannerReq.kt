/*
 * Request body holding a single mutable noticeCode, which Gson writes under the key noticeCode.
 */
package com.lanteno.dad.surplus.model.data.beans.request

import com.google.gson.annotations.SerializedName

data class QueryAdBannerReq(
    @SerializedName("noticeCode")
    var noticeCode:String,
):BaseRequest(){
    override fun toString(): String {
        return "QueryAdBannerReq(noticeCode=$noticeCode)"
    }
}
