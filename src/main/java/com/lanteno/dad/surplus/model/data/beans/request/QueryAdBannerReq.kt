package com.lanteno.dad.surplus.model.data.beans.request

import j5.b_2

/**
 * noticeCode has no default, so every caller must name the notice to load.
 */
data class QueryAdBannerReq(
    @b_2("noticeCode")
    var noticeCode:String,
):BaseRequest(){
    override fun toString(): String {
        return "QueryAdBannerReq(noticeCode=$noticeCode)"
    }
}
