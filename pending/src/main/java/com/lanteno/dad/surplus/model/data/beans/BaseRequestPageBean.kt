package com.lanteno.dad.surplus.model.data.beans

import com.lanteno.dad.surplus.model.data.beans.request.BaseRequest
import com.google.gson.annotations.SerializedName

/**
 * Paging starts at page 1 with 10 items per page; the class is open so requests can add filters.
 */
open class BaseRequestPageBean(
 @SerializedName("pageNum")
 var pageNum:Int =1,
 @SerializedName("pageSize")
 var pageSize:Int =10
) : BaseRequest() {

}
