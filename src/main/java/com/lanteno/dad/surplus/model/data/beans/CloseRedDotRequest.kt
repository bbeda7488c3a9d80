/*
 * Request body extending BaseRequest that adds a server field, sent as 1 unless set.
 */
package com.lanteno.dad.surplus.model.data.beans

import com.lanteno.dad.surplus.model.data.beans.request.BaseRequest

import com.google.gson.annotations.SerializedName

data class CloseRedDotRequest(
    @SerializedName("server") val server: Int = 1
) : BaseRequest()
