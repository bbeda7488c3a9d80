/*
 * Runs one deferred UI step, chosen by the action code, on a target that must be the view or
 * activity type that code expects. The steps include chat updates, web reloads, layout
 * measurements, navigation from the splash screen, one-time guide and bonus dialogs, and an avatar
 * animation. Several branches read sizes from the binding, which hold real values only after
 * layout.
 */
package com.aldatra.surplus.ui.activity

import android.view.KeyEvent
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.binding.CalendarPageBinding
import app.binding.MineFragmentBinding
import app.binding.TradeBinding
import app.binding.WebPageBinding3
import com.lanteno.dad.surplus.model.data.AppCacheData
import com.lanteno.dad.surplus.model.data.beans.AiChatBean
import com.lanteno.dad.surplus.ui.base.BaseActivity
import com.lanteno.dad.surplus.ui.widget.BonusExplainDialog
import com.lanteno.dad.surplus.ui.widget.GuideDialog
import com.lanteno.dad.surplus.utils.AppUtils
import com.lanteno.dad.surplus.utils.HeartbeatManager
import com.orhanobut.hawk.Hawk

class UiActionRunnable(
    private val target: KeyEvent.Callback,
    private val action: Int
) :
    Runnable {

    override fun run() {
        // A target of the wrong type makes the cast throw, and any action above 7 is treated as a
        // WithdrawProActivity.
        when (action) {
            0 -> {
                (target as AiChatActivity).apply {
                    // Appends an AiChatBean built from 5 and botBean, then scrolls so the new
                    // entry is shown.
                    messages.add(AiChatBean(5, botBean))
                    scrollToLatest()
                }
            }

            1 -> {
                (target as BasicInfoActivity).apply {
                    isReady = true
                }
            }

            2 -> {
                (target as GameWebViewActivity).apply {
                    (binding as WebPageBinding3?)?.webView?.apply {
                        // Runs the page's reloadUserInfo function; nothing happens if the binding
                        // or webView is null.
                        loadUrl("javascript:reloadUserInfo()")
                    }
                }
            }

            3 -> {
                (target as LotteryResultDetailActivity).apply {
                    val b = binding as CalendarPageBinding?
                    if (b != null && b.headerLayout != null) {
                        // Copies the header's measured height, which is 0 before layout; pageSize
                        // is left unchanged if the binding or header is null.
                        pageSize = b.headerLayout!!.height
                    }
                }
            }

            4 -> {
                (target as SplashActivity).apply {
                    // Opens MainActivity with pushRecordId passed as an extra.
                    AppUtils.startActivityWithExtra(
                        this,
                        MainActivity::class.java,
                        "pushRecordId",
                        pushRecordId,
                        true
                    )
                    // The privacy dialog action is requested only while the user has not agreed.
                    if (!privacyAgreed) {
                        BaseActivity.handlePrivacyDialogAction(4, this, false)
                    }
                }
            }

            5 -> {
                (target as TradeGameActivity).apply {
                    (binding as TradeBinding?)?.chartImage?.apply {
                        AppUtils.makeVisible(this)
                    }
                    // helpDialog is recreated each time this runs, even when it is not shown.
                    helpDialog = GuideDialog(this, gifDrawable, 1)
                    // -1 means the flag has not been read from storage yet
                    if (AppCacheData.winTradeGuideState == -1) {
                        AppCacheData.winTradeGuideState = Hawk.get(
                            "win_trade_guide_" + AppCacheData.getUserInfo().id,
                            -1
                        )
                    }
                    // Any value other than 1, including the -1 default, shows the guide; writing 1
                    // to both the cache and the per-user Hawk key keeps it from showing again for
                    // that user id.
                    if (AppCacheData.winTradeGuideState != 1) {
                        helpDialog?.show()
                        AppCacheData.winTradeGuideState = 1
                        Hawk.put(
                            "win_trade_guide_" + AppCacheData.getUserInfo().id,
                            1
                        )
                    }
                }
            }

            6 -> {
                (target as WebViewOldActivity).apply {
                    // Clicks on this dialog are handled by WebViewOldClickListener with index 0.
                    BonusExplainDialog(
                        this,
                        WebViewOldClickListener(this, 0)
                    ).apply {
                        setContent(
                            "Do you need to watch a commercial to get gold coins?",
                            "No",
                            "Yes",
                            ""
                        )
                        show()
                    }
                }
            }

            7 -> {
                // Unlike the other actions, this target is a RecyclerView, not an activity.
                val view = target as RecyclerView
                HeartbeatManager.startAvatarAnim(view)
            }

            else -> {
                (target as WithdrawProActivity).apply {
                    val groupBig = (binding as MineFragmentBinding?)?.cardLayout
                    // Throws if the binding or cardLayout is null; the card's own height becomes
                    // its top margin, so a 300 px card gets a 300 px margin.
                    topMargin = groupBig!!.height
                    var layoutParams = groupBig.layoutParams as ConstraintLayout.LayoutParams
                    layoutParams.topMargin = topMargin
                    (binding as MineFragmentBinding?)?.cardLayout?.layoutParams = layoutParams
                }
            }
        }
    }
}
