/*
 * Gson body carrying one integer type for a deposit dialog request.
 */
package com.lanteno.dad.surplus.model.data.beans.request

import com.google.gson.annotations.SerializedName

data class DepositDialogReq(
    @SerializedName("type") val type: Int
): BaseRequest()
