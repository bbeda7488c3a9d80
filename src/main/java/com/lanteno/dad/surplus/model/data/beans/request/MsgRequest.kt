/*
 * Request body with one read-only noticeFrom value that defaults to 3.
 */
package com.lanteno.dad.surplus.model.data.beans.request

import com.google.gson.annotations.SerializedName

data class MsgRequest(@SerializedName("noticeFrom") val noticeFrom: Int = 3) : BaseRequest()
