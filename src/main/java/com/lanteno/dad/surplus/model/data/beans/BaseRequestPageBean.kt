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
    /** Java's form of the default-argument constructor: bit 0 of mask keeps pageNum 1, bit 1 pageSize 10. */
    constructor(pageNum: Int, pageSize: Int, mask: Int, marker: Any?) :
        this(if ((mask and 1) != 0) 1 else pageNum, if ((mask and 2) != 0) 10 else pageSize)

}
