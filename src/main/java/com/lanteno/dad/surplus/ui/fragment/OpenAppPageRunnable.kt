/*
 * Runs one page-opening action for a MenuOwner, parsing the given JSON with the owner's Gson. Type
 * 0 treats the JSON as a payment result: it puts the result code in an Intent, sets that Intent as
 * the activity result with code 101, and toasts any message. Any other type parses an OpenAppParam
 * and dispatches on its type string to one of several screens, dialogs or events. Exceptions are
 * caught in both branches, but only the non-zero branch tells the user.
 */
package com.lanteno.dad.surplus.ui.fragment

import android.content.Intent
import android.widget.Toast
import com.lanteno.dad.surplus.model.data.AppCacheData
import com.lanteno.dad.surplus.model.data.beans.AllGameBean
import com.lanteno.dad.surplus.model.data.beans.OpenAppParam
import com.lanteno.dad.surplus.model.data.beans.PayRes
import com.lanteno.dad.surplus.model.vm.event.Type
import com.aldatra.surplus.ui.activity.LotteryRecordsActivity
import com.aldatra.surplus.ui.activity.RechargeProActivity
import com.aldatra.surplus.ui.activity.WebViewActivity
import com.lanteno.dad.surplus.utils.AppUtils
import com.lanteno.dad.surplus.utils.ChatManager
import logging.Logger2

class OpenAppPageRunnable(
    val menuOwner: MenuOwner,
    val json: String,
    val type: Int) : Runnable {
    override fun run() {
        when (type) {
            0 -> {
                try {
                    // JSON that doesn't fit PayRes throws into the catch below. That catch only
                    // prints the trace, so no activity result is set.
                    val payRes = menuOwner
                        .gson
                        .fromJson(json, PayRes::class.java)

                    // This Intent is never started; it only carries the code back as the
                    // activity's result.
                    Intent(menuOwner
                        .baseActivity, RechargeProActivity::class.java).apply {
                        putExtra("code", payRes.code)
                        menuOwner.baseActivity.setResult(101, this)
                        // An empty msg shows no toast, but the result has already been set either
                        // way.
                        if (payRes.msg.isNotEmpty()) {
                            Toast.makeText(menuOwner
                                .baseActivity, payRes.msg, Toast.LENGTH_LONG).show()
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            else -> {
                try {
                    val openMenuParam = menuOwner
                        .gson
                        .fromJson(json, OpenAppParam::class.java)
                    // Matching is exact and case-sensitive: "GetBonus" is capitalised but
                    // "bindInfo" is not. Any other value does nothing and shows no message.
                    when (openMenuParam.type) {
                        "home" -> {
                            AppUtils.postEvent(Type.SHOW_HOME, openMenuParam.data)
                        }
                        "bindInfo" -> {
                            // The last argument is true when the cached user has an empty phone
                            // number.
                            AppUtils.openBindInfo(menuOwner
                                .baseActivity,
                                AppCacheData.getUser()
                                    .phone
                                    .isEmpty())
                        }
                        "game" -> {
                            // If the owner's binding or its web view is null, the game is silently
                            // not opened.
                            menuOwner.binding?.also { binding ->
                                binding.webView?.also {
                                    // isFrame is 0 only for manufacturer "GAME_SELF_INNOVATE"; any
                                    // other manufacturer string, including an empty one, gives 1.
                                    val kindId = if (openMenuParam.data.manufacturer != "GAME_SELF_INNOVATE") 1 else 0
                                    AppUtils.openGame(
                                        menuOwner
                                            .baseActivity,
                                        it,
                                        AllGameBean(gameId = openMenuParam.data.gameId,
                                            gameType = openMenuParam.data.gameType,
                                            gameUrlAddress = openMenuParam.data.link,
                                            isFrame = kindId)
                                    )
                                }
                            }
                        }
                        "route" -> {
                            AppUtils.openRoute(openMenuParam.data.path)
                        }
                        "record" -> {
                            // The records screen receives data.gameType under the extra key
                            // "gameType".
                            AppUtils.startActivityWithExtra(menuOwner
                                .baseActivity,
                                LotteryRecordsActivity::class.java,
                                "gameType",
                                openMenuParam.data.gameType,
                                false)
                        }
                        "GetBonus" -> {
                            AppUtils.showBonusDialog(menuOwner
                                .baseActivity, openMenuParam.data.bonus, BonusDialogCallback(16), 2)
                        }
                        "customer" -> {
                            val caseId = openMenuParam.data.caseId
                            val type = openMenuParam.data.type
                            Logger2.log("Open FreshChat conversation => $json")
                            // A null caseId or type is passed on as an empty string.
                            ChatManager.openConversation(menuOwner.baseActivity, caseId ?: "", type ?: "")
                        }
                        "webview" -> {
                            // The page opens with title, lobby and full screen turned off and
                            // cache turned on, and it loads data.link.
                            Intent(menuOwner
                                .baseActivity, WebViewActivity::class.java).apply {
                                putExtra("showTitle", false)
                                putExtra("showLobby", false)
                                putExtra("showFullScreen", false)
                                putExtra("useCache", true)
                                putExtra("routeUrl", openMenuParam.data.link)
                                menuOwner.startActivity(this)
                            }
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    // The exception's localized message is appended; if that message is null,
                    // string concatenation shows the text "null".
                    menuOwner.showToast("Open app page failed:" + e.localizedMessage)
                }
            }
        }
    }
}
