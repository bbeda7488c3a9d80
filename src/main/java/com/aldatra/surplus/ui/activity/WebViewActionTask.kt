/*
 * Handles a string payload from the web page inside WebViewActivity, with the action chosen by
 * kind. Kind 0 reads a payment result, returns it to the caller and closes the page. Kind 1 parses
 * an open-app command and dispatches on its type to records, a game in the current web view, home,
 * a route, chat, bind info, a new web view or a bonus dialog. Kind 2 opens a URL in an outside
 * app, and any other kind opens the withdraw or recharge page. Each branch catches its own
 * exceptions, so bad JSON does not escape run.
 */
package com.aldatra.surplus.ui.activity

import android.content.Intent
import android.net.Uri
import android.widget.Toast
import app.binding.WebDragBinding
import logging.Logger2
import com.lanteno.dad.surplus.model.data.AppCacheData
import com.lanteno.dad.surplus.model.data.beans.AllGameBean
import com.lanteno.dad.surplus.model.data.beans.OpenAppParam
import com.lanteno.dad.surplus.model.data.beans.PageRouteBean
import com.lanteno.dad.surplus.model.data.beans.PayRes
import com.lanteno.dad.surplus.model.vm.event.Type
import com.lanteno.dad.surplus.utils.AppUtils
import com.lanteno.dad.surplus.utils.ChatManager
import org.json.JSONObject

class WebViewActionTask(
    private val activity: WebViewActivity,
    private val payload: String,
    private val kind: Int
) : Runnable {

    /**
     * Takes the payload first and always creates kind 2, the open-external-URL action.
     */
    constructor(payload: String, activity: WebViewActivity) : this(activity, payload, 2)

    override fun run() {
        when (kind) {
            0 -> {
                try {
                    // The payload is parsed with the activity's Gson into PayRes.
                    val model = activity.gson
                    val res = model.fromJson(
                        payload,
                        PayRes::class.java
                    )
                    val intent =
                        Intent(activity, RechargeProActivity::class.java)
                    intent.putExtra("code", res.code)
                    // Result code 101 carries the code extra back to the screen that started this
                    // one for a result; setResult comes before finish so the caller receives it.
                    activity.setResult(101, intent)
                    activity.finish()

                    val message = res.msg
                    // The toast uses the application context because the activity is already
                    // finishing.
                    if (message.isNotEmpty()) {
                        Toast.makeText(activity.applicationContext, message, Toast.LENGTH_LONG)
                            .show()
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            1 -> {
                try {
                    val param = activity.gson.fromJson(payload, OpenAppParam::class.java)
                    // Types are matched exactly; "record" passes gameType as an extra, "bindInfo"
                    // passes whether the cached user has no phone, and any unknown type does
                    // nothing.
                    when (param.type) {
                        "record" -> AppUtils.openActivityWithExtra(
                            activity,
                            LotteryRecordsActivity::class.java,
                            "gameType",
                            param.data.gameType,
                            false
                        )

                        "game" -> {
                            // If the binding or its webView is null, no game is loaded; otherwise
                            // the game loads in this same web view.
                            val binding = activity.binding as WebDragBinding?
                            binding?.webView?.let { webView ->
                                AppUtils.loadGameInWebView(
                                    activity,
                                    webView,
                                    AllGameBean(
                                        gameId = param.data.gameId,
                                        gameType = param.data.gameType,
                                        gameUrlAddress = param.data.link
                                    )
                                )
                            }
                        }

                        "home" -> {
                            // The SHOW_HOME event carries param.data and is sent before
                            // MainActivity is opened.
                            AppUtils.sendUiEvent(Type.SHOW_HOME, param.data)
                            AppUtils.openActivity(activity, MainActivity::class.java, false)
                        }

                        "route" -> AppUtils.navigateRoute(param.data.path)

                        "customer" -> {
                            val caseId = param.data.caseId
                            val type = param.data.type
                            // The whole raw payload is written to the log.
                            Logger2.log("Open FreshChat conversation => " + payload)
                            // A null case id or type becomes an empty string.
                            ChatManager.showChat(activity, caseId.orEmpty(), type.orEmpty())
                        }

                        "bindInfo" -> AppUtils.openBindInfo(
                            activity,
                            AppCacheData.getUserInfo().phone.isEmpty()
                        )

                        "webview" -> {
                            // The new page loads param.data.link with title, lobby and full screen
                            // turned off and the cache turned on.
                            val intent = Intent(activity, WebViewActivity::class.java)
                            intent.putExtra("showTitle", false)
                            intent.putExtra("showLobby", false)
                            intent.putExtra("showFullScreen", false)
                            intent.putExtra("useCache", true)
                            intent.putExtra("routeUrl", param.data.link)
                            activity.startActivity(intent)
                        }

                        "GetBonus" -> AppUtils.showBonusDialog(activity, param.data.bonus)

                        else -> Unit
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    // The toast adds the exception's message, so a parse failure shows its text.
                    activity.showToast("Open app page failed:" + e.localizedMessage)
                }
            }

            2 -> {
                try {
                    // The payload must be a JSON object with a "url" string; a missing key throws,
                    // the exception is caught below and nothing opens.
                    val url = JSONObject(payload).getString("url")
                    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                    // NEW_TASK makes the outside viewer start in its own task.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    activity.startActivity(intent)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            else -> {
                try {
                    // Only the exact type "routeWithdrawPage" opens withdraw; any other type, a
                    // null type or a parse failure opens recharge.
                    if (activity.gson.fromJson(payload, PageRouteBean::class.java).type == "routeWithdrawPage") {
                        AppUtils.openActivity(activity, WithdrawProActivity::class.java, false)
                    } else {
                        AppUtils.openActivity(activity, RechargeProActivity::class.java, false)
                    }
                } catch (e: Exception) {
                    AppUtils.openActivity(activity, RechargeProActivity::class.java, false)
                }
            }
        }
    }

}
