/*
 * Request body with one showSite field, sent as "all" when the caller passes no value.
 */
package com.lanteno.dad.surplus.model.data.beans.request

import com.google.gson.annotations.SerializedName

data class QueryBannerReq(
    @SerializedName("showSite")
    val showSite:String = "all"
): BaseRequest() {
    override fun toString(): String {
        return "QueryBannerReq(showSite=$showSite)"
    }

}
