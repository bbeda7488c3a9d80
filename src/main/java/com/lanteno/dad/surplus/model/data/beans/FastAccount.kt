/*
 * Keeps a stored account and password and builds UserLoginV4 values from them in two forms.
 */
package com.lanteno.dad.surplus.model.data.beans

import com.lanteno.dad.surplus.model.data.AppCacheData
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class FastAccount(
    @SerializedName("account")
    val account: String = "",
    @SerializedName("password")
    val password: String = ""
) : Serializable {

    /**
     * This form sets loginType 2 and does not pass a userId.
     */
    fun getFastUserData(): UserLoginV4 {
        return UserLoginV4(
            account = account,
            password = password,
            loginType = 2
        )
    }

    /**
     * Recomputed on every read, so it fetches the cached user's id each time and passes no
     * loginType.
     */
    val uerData: UserLoginV4 get() {
        return UserLoginV4(
            account = account,
            password = password,
            userId = AppCacheData.userInfo().id
        )
    }
}
