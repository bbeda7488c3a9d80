package com.lanteno.dad.surplus.model.data.beans.request

import j5.b_2

/**
 * showSite defaults to "all", so a bare instance asks for banners of every site.
 */
data class QueryBannerReq(
    @b_2("showSite")
    val showSite:String = "all"
): BaseRequest() {
    override fun toString(): String {
        return "QueryBannerReq(showSite=$showSite)"
    }

}
