/*
 * Counts per user, per day and per activity how often an ad banner was shown, stored with Hawk.
 * Each key is built from the prefix, user id, today's date key and the activity id, so each new
 * day reads the default 0.
 */
package com.lanteno.dad.surplus.utils

import com.lanteno.dad.surplus.model.data.AppCacheData
import com.lanteno.dad.surplus.model.data.beans.CommonHelper
import com.orhanobut.hawk.Hawk
import java.util.Date

object AdBannerTimeStore {
    fun getAdBannerTime(actId: Int): Int {
        var adBannerTime = 0
        val cacheKey =
            CommonHelper
                .newBuilderFromParts("ad_banner_time_", AppCacheData.getUserInfo().id, "_",
                        AppUtils.getDateKeyFormat().format(Date()), "_")
                .append(actId)
                .toString()
        AppCacheData.run {
            // Returns 0 when nothing has been stored under this key.
            adBannerTime = Hawk.get(cacheKey, 0)
        }
        return adBannerTime
    }

    fun setAdBannerTime(adBannerTime: Int, actId: Int) {
        AppCacheData.run {
            val cacheKey =
                CommonHelper
                    .newBuilderFromParts("ad_banner_time_", AppCacheData.getUserInfo().id, "_",
                            AppUtils.getDateKeyFormat().format(Date()),
                            "_")
                    .append(actId)
                    .toString()
            Hawk.put(cacheKey, adBannerTime)
        }
    }

    /** How often the banner [actId] was shown today to this user. */
    fun getShowTimes(actId: Int): Int = getAdBannerTime(actId)

    /**
     * Alias of setAdBannerTime.
     */
    fun setShowTimes(times: Int, actId: Int) = setAdBannerTime(times, actId)
}

typealias DailyShowCounter = AdBannerTimeStore
