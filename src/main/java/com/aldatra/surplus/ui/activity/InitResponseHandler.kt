/*
 * Handles server responses as an Rx callback, with mode choosing the payload. In mode 0 a
 * successful app-update response switches the app into game mode, then either queues and shows the
 * update dialog or toasts that the app is current, and can select the game tab on the home
 * fragment. In any other mode a RedDot is tagged with the two tab flags, posted to the shared
 * red-dot LiveData and logged as JSON, and then Freshchat's unread count is fetched asynchronously
 * into the same object. A failed red-dot response is still posted, with hasData set to false.
 */
package com.aldatra.surplus.ui.activity

import callbacks.UnreadCountHandler
import com.blankj.utilcode.util.StringUtils
import com.lanteno.dad.surplus.model.data.AppCacheData
import com.lanteno.dad.surplus.model.data.beans.AppUpdateBean
import com.lanteno.dad.surplus.model.data.beans.BaseResponse
import com.lanteno.dad.surplus.model.data.beans.RedDot
import com.lanteno.dad.surplus.ui.base.BaseActivity
import com.lanteno.dad.surplus.ui.fragment.HomeFragment
import com.lanteno.dad.surplus.ui.widget.PromoDialog
import com.lanteno.dad.surplus.utils.AppUtils
import com.lanteno.dad.surplus.utils.DialogManager
import com.freshchat.consumer.sdk.Freshchat
import com.orhanobut.hawk.Hawk
import logging.Logger2
import com.lanteno.dad.surplus.ui.base.RxLambda

class InitResponseHandler(
    private val activity: BaseActivity<*, *>,
    private val refreshActTab: Boolean, //是否刷新活动页签
    private val selectActTab: Boolean,  //是否默认选中活动页签
    private val mode: Int,
) : RxLambda {
    override operator fun invoke(param: Any?): Any {
        val response = param as BaseResponse<*>
        when (mode) {
            0 -> {
                if (response.isSuccess) {
                    // Game mode 1 is always applied in memory, but it is saved to Hawk under a
                    // per-user key only when a user id exists.
                    if (!AppCacheData.isGameMode()) {
                        if (!StringUtils.isEmpty(AppCacheData.userInfo().id)) {
                            AppCacheData.cachedGameMode = 1
                            Hawk.put("game_mode_" + AppCacheData.userInfo().id, 1)
                        }
                        AppCacheData.updateGameMode(1)
                    }

                    val newVersion = (response.data as AppUpdateBean).newVersion
                    // The cast runs before newVersion is checked, so mode 0 works only when the
                    // activity is a MainActivity.
                    val mainActivity = activity as MainActivity
                    if (newVersion) {
                        DialogManager.addDialog(
                            "APP_UPDATE",
                            PromoDialog(mainActivity, response.data as AppUpdateBean),
                            -1
                        )
                        // The dialog is registered and then shown under the same "APP_UPDATE" key.
                        DialogManager.showDialog("APP_UPDATE")
                    } else if (refreshActTab) {
                        mainActivity.showToast("Latest version now!")
                    }

                    // This runs after the game-mode switch above, so on success the check depends
                    // only on selectActTab; with no fragments, firstOrNull gives null and nothing
                    // is selected.
                    if (selectActTab && AppCacheData.isGameMode()) {
                        val fragment = mainActivity.fragments.firstOrNull() as HomeFragment?
                        fragment?.selectGameTab()
                    }
                }
            }
            else -> {
                if (response.isSuccess) {
                    val redDot = response.data as RedDot
                    // Both tab flags travel on the posted object so its observers know whether to
                    // refresh or select the activity tab.
                    redDot.hasData = true
                    redDot.refreshActTab = refreshActTab
                    redDot.selectActTab = selectActTab

                    AppCacheData.redDotData().postValue(redDot)
                    val msg = AppUtils.gson().toJson(redDot)
                    Logger2.log("Refresh app redDot => $msg")

                    // UnreadCountHandler receives the same redDot that was just posted, so the
                    // unread count is added to it after the post.
                    Freshchat.getInstance(activity).getUnreadCountAsync(
                        UnreadCountHandler(activity, redDot, 3)
                    )
                } else {
                    (response.data as RedDot).hasData = false
                    AppCacheData.redDotData().postValue(response.data as RedDot)
                }
            }
        }
        return Unit
    }
}
