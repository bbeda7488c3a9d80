/*
 * Sends the cached game version, loaded from Hawk storage on first use.
 */
package com.lanteno.dad.surplus.model.data.beans.request

import com.lanteno.dad.surplus.model.data.AppCacheData
import com.orhanobut.hawk.Hawk
import com.google.gson.annotations.SerializedName

data class BasicGamesReq(
    @SerializedName("gameVersion")
    var gameVersion: Int = run {
        /**
         * -1 means not yet loaded; an absent Hawk key gives 0.
         */
        if (AppCacheData.gameVersion == -1) {
            AppCacheData.gameVersion = Hawk.get("game_version", 0)
        }
        AppCacheData.gameVersion
    },
) : BaseRequest()
//配资游戏列表
