/*
 * Request naming one mail by id, which defaults to null, on top of BaseRequest.
 */
package com.lanteno.dad.surplus.model.data.beans

import com.lanteno.dad.surplus.model.data.beans.request.BaseRequest
import com.google.gson.annotations.SerializedName

data class InnerMailOpReq(
    @SerializedName("id")
    val id: Int?=null
) : BaseRequest()
