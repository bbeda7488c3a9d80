/*
 * Runs one of eleven unrelated activity callbacks, picked by the kind number given at
 * construction. The target and extra fields carry the activity or data object that a branch needs,
 * and result is the value the caller passes to invoke. Each branch casts these three values to
 * fixed types, so a kind that does not match its arguments throws ClassCastException. The branches
 * append chat replies, build span text, tick a countdown, route a pushed message, adjust cached
 * balances after a trade and toggle a save button. Any kind outside 0 to 9 goes to the web view
 * save toggle.
 */
package com.aldatra.surplus.ui.activity

import android.content.Intent
import android.view.View
import android.widget.TextView
import callback.Callback
import com.lanteno.dad.surplus.R
import com.lanteno.dad.surplus.model.data.beans.ActivityDetailBean
import com.lanteno.dad.surplus.model.data.beans.AiChatBean
import com.lanteno.dad.surplus.model.data.beans.AiGame
import com.lanteno.dad.surplus.model.data.beans.AllGameBean
import com.lanteno.dad.surplus.model.data.beans.BaseResponse
import com.lanteno.dad.surplus.model.data.beans.BigWinEnvelopGrabRes
import com.lanteno.dad.surplus.model.data.beans.FirebaseMessage
import com.lanteno.dad.surplus.model.data.beans.LotteryOpenHis
import com.lanteno.dad.surplus.model.data.beans.request.TradeGameBuyRequest
import com.lanteno.dad.surplus.model.data.beans.request.VerifyCodeRequest
import com.lanteno.dad.surplus.utils.AppUtils
import com.google.gson.Gson
import com.itxca.spannablex.SpanDsl
import app.binding.ActivityDetailBinding4 as ActivityDetailBinding
import app.binding.RobotChatBinding as MonthCardDialogBinding
import logging.Logger2
import com.lanteno.dad.surplus.model.data.beans.AiRecommend as AiRobotBean

class CountdownHandler(
    private val target: Any?,
    private val extra: Any?,
    private val kind: Int
) : Callback {
    override fun invoke(result: Any?): Any? {
        when (kind) {
            0 -> {
                val response = result
                val aiGame = extra
                val thisRef = target as AiChatActivity
                val activity = thisRef
                // Kind 0 appends the robot reply as a type-2 chat bean that carries the
                // recommendation list and the optional game.
                AiChatBean(2, response as ArrayList<AiRobotBean>, aiGame as AiGame?).also { element ->
                    activity.messages.add(element)
                }
                // Only the reply bean is in the list at this point, so size - 1 is that bean's
                // index. The type-3 bean is appended after this notice.
                activity.getChatAdapter().notifyItemInserted(activity.messages.size - 1)
                activity.messages.add(AiChatBean(3))
                activity.scrollToLatest()
            }
            1 -> {
                val it = result as BaseResponse<Any?>
                val request = extra as VerifyCodeRequest
                val activity = target as com.aldatra.surplus.ui.activity.BasicInfoActivity
                // Nothing happens when the request fails. On success the submit state is set to
                // the negation of the email check on the requested account.
                if (it.isSuccess) {
                    AppUtils.setSubmitEnabled(activity, !AppUtils.isValidEmail(request.account))
                }
            }
            2 -> {
                val spannableX = result as SpanDsl
                val opened = extra as BigWinEnvelopGrabRes
                val ctx = target as BigWinEnvelopRecordsActivity
                val context = ctx
                val baseColor = context.getResources().getColor(R.color.color_999999, context.getTheme())
                // The three calls append in order to the caller's span builder. For example, 3
                // opened packets out of 10 give "Red Packets opened: 3/10", with each part in its
                // own color.
                with(spannableX) { "Red Packets opened: ".color(baseColor) }
                with(spannableX) { opened.redPacketVos.size.toString().color("#FFC609") }
                with(spannableX) { "/${opened.totalCount}".color(-1) }
            }
            3 -> {
                val resp = result as BaseResponse<Any?>
                // Kind 3 does nothing on failure. On success it hides loading, refreshes the card
                // list and red-dot state, and then fills the monthly dialog, for example "Get 30"
                // for a dayAmount of 30.
                if (resp.isSuccess) {
                    val act = target as CardDetailActivity
                    val detailData = extra as DetailData
                    act.hideLoading()
                    act.listCards()
                    act.queryRedDot(false, false)
                    val monthlyDialog = act.cardLazy
                    val card = detailData.cardBean
                    monthlyDialog.show()
                    (monthlyDialog.getBinding() as MonthCardDialogBinding).messageText.setText(card.cardName)
                    (monthlyDialog.getBinding() as MonthCardDialogBinding).nameText.setText("Get ${card.dayAmount}")
                }
            }
            4 -> {
                val spanned = result as SpanDsl
                val template = target as String
                val attendanceActivity = extra as DailyAttendanceActivity
                // The template is split at its first "2", and the first entry's signDay is placed
                // between the two parts. For example, "Sign 2 days" with signDay 5 becomes "Sign "
                // + "5" + " days". With no "2" in the template, both substring calls return the
                // whole template.
                with(spanned) { template.substringBefore("2").color(-1) }
                val rewardDay = (attendanceActivity.dataList.value)[0].signDay
                with(spanned) { rewardDay.toString().color("#FEE56A") }
                with(spanned) { template.substringAfter("2").color(-1) }
            }
            5 -> {
                val currentTime = result as Long
                val activityDetailBean = target as ActivityDetailBean
                val giftActivity = extra as DailyGiftActivity
                // Each tick lowers the stored expire by one on the shared bean, so the remaining
                // time lives in the bean rather than in this handler. The tick value passed as
                // result is not used.
                activityDetailBean.expire -= 1L
                val detailBinding = giftActivity.getBinding() as ActivityDetailBinding?
                val timeView = detailBinding?.titleText
                timeView?.setText(AppUtils.formatRemainingTime(activityDetailBean.expire))
            }
            6 -> {
                val clicked = result as Boolean
                val viewActivity = target as LotteryResultDetailActivity
                val game = extra as LotteryOpenHis
                // The game opens in the web view with its id, type and URL, and with the title,
                // lobby and full-screen options turned off.
                val intent = Intent(viewActivity, WebViewActivity::class.java)
                intent.putExtra("gameId", game.gameId)
                intent.putExtra("gameType", game.gameType)
                intent.putExtra("showTitle", false)
                intent.putExtra("showLobby", false)
                intent.putExtra("showFullScreen", false)
                intent.putExtra("useCache", true)
                intent.putExtra("routeUrl", game.gameUrlAddress)
                viewActivity.startActivity(intent)
            }
            7 -> {
                val msg = result as FirebaseMessage
                val id = target as String
                val msgJson = Gson().toJson(msg)
                Logger2.log("Get firebase message of id(${id}) => ${msgJson}")
                val utils = AppUtils
                val editor = extra as MainActivity
                val content = msg.protocolContent
                // Non-empty protocol content takes precedence, and jumpLinkType is looked at only
                // when it is empty.
                if (content.isNotEmpty().let { if (it == null) false else it }) {
                    utils.handleAppRoute(msg.protocolContent)
                } else when (msg.jumpLinkType) {
                    1 -> if (msg.jumpLink.isNotEmpty().let { if (it == null) false else it }) {
                        utils.startActivityWithExtra(editor, WebViewActivity::class.java, "routeUrl", msg.jumpLink, false)
                    }

                    2 -> {
                        // For type 2, jumpLink holds the numeric game id, and toInt throws
                        // NumberFormatException if it is not a number.
                        val gameTypeIndex = msg.jumpLink.toInt()
                        val gameType = msg.gameType
                        val homeFlag = msg.homeFlag
                        val gameUrl = msg.gameUrl
                        utils.launchGame(editor, null, AllGameBean(gameId = gameTypeIndex, gameType = gameType, gameUrlAddress = gameUrl, homeFlag = homeFlag))
                    }

                    3 -> utils.jumpToInnerPath(editor, msg.jumpLink)
                    // For type 4, jumpLink code 1 opens attendance, and codes 2, 11 and 12 load an
                    // activity detail. Any other code and any other jumpLinkType do nothing.
                    4 -> when (msg.jumpLink.toInt()) {
                        1 -> utils.startActivityWithExtra(editor, DailyAttendanceActivity::class.java, "activityId", msg.activityId, false)
                        2, 11, 12 -> utils.loadActivityDetail(msg.activityId, msg.jumpLink.toInt(), editor, msg.bannerUrl)
                    }
                }
            }
            8 -> {
                val backgroundThrowable = result as Throwable
                (target as SplashActivity).showErrorDialog(extra as Throwable)
            }
            9 -> {
                val response = result as BaseResponse<Any?>
                val tradeAmount = (target as com.aldatra.surplus.ui.activity.TradeGameActivity).tradeInfo.amount
                val orderRequest = extra as TradeGameBuyRequest
                // Coin 2 is taken from accounts[0] and coin 1 from accounts[1]. The balance string
                // is parsed as a Float, so "100.5" minus 20 is stored as "80.5". Other coin values
                // change no balance, but the refresh steps below still run.
                if (orderRequest.coin == 2) {
                    val tradeActivity = target as com.aldatra.surplus.ui.activity.TradeGameActivity
                    val act = tradeActivity.accounts[0]
                    tradeActivity.accounts[0] = act.copy(balance = (act.balance.toFloat() - tradeAmount).toString())
                } else if (orderRequest.coin == 1) {
                    val tradeActivity = target as com.aldatra.surplus.ui.activity.TradeGameActivity
                    val walletAccount = tradeActivity.accounts[1]
                    tradeActivity.accounts[1] = walletAccount.copy(balance = (walletAccount.balance.toFloat() - tradeAmount).toString())
                }
                val tradeActivity = target as com.aldatra.surplus.ui.activity.TradeGameActivity
                tradeActivity.updateAccounts()
                tradeActivity.queryOrders()
                tradeActivity.hideLoading()
            }
            else -> {
                val position = result as Int
                val target1 = target as WebViewActivity
                val tv = extra as View
                // The flag is flipped first and then copied to the tvSave view's selected state,
                // so the view follows the activity field.
                target1.saveSelected = !target1.saveSelected
                tv.findViewById<TextView>(R.id.tvSave)?.setSelected(target1.saveSelected)
            }
        }
        // Every branch returns Unit.
        return Unit
    }
}
