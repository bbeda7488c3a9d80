/*
 * Gson request body whose mobile defaults to the cached user's login account at construction.
 */
package com.lanteno.dad.surplus.model.data.beans.request

import com.lanteno.dad.surplus.model.data.AppCacheData

import com.google.gson.annotations.SerializedName

data class CheckAppUpdateRequest(
    @SerializedName("mobile")
    val mobile : String  = AppCacheData.getUserInfo().loginAccount
) : BaseRequest()
