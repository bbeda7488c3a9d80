/*
 * Wraps eleven numbered actions and a fallback behind one zero-argument function, where actionId
 * picks a branch that casts the untyped target and payload to that branch's types. Branches 1, 2,
 * 5 and 7 return BaseAdapter2 list adapters, branches 3, 4 and 8 return GestureDetectors wired to
 * WidgetGestureListener with a different mode number, and branches 0, 6, 9 and 10 run UI side
 * effects and return Unit. Any other id builds a map from JsonNames alternative names to element
 * indices. The constructor checks nothing, so a target or payload that does not match the chosen
 * id fails only when invoke runs.
 */
package com.lanteno.dad.surplus.ui.fragment

import android.app.Activity
import android.content.Context
import android.view.GestureDetector
import com.lanteno.dad.surplus.R
import com.lanteno.dad.surplus.model.data.AppCacheData
import com.lanteno.dad.surplus.model.data.beans.AnnouncementBean
import com.lanteno.dad.surplus.model.data.beans.CommonHelper
import com.lanteno.dad.surplus.model.vm.event.Type
import com.lanteno.dad.surplus.model.vm.event.UiEvent
import com.lanteno.dad.surplus.ui.base.BaseActivity
import com.lanteno.dad.surplus.ui.base.ClickHandler
import com.lanteno.dad.surplus.ui.widget.ActivityCallback
import com.lanteno.dad.surplus.ui.widget.AssetsSelectDialog
import com.lanteno.dad.surplus.ui.widget.BettingDialog
import com.lanteno.dad.surplus.ui.widget.BettingPercentCallback
import com.lanteno.dad.surplus.ui.widget.ClaimClickListener
import com.lanteno.dad.surplus.ui.widget.CustomerServiceButton
import com.lanteno.dad.surplus.ui.widget.DragButton
import com.lanteno.dad.surplus.ui.widget.PayTypeDialog
import com.lanteno.dad.surplus.ui.widget.QuickLoginDialog
import com.lanteno.dad.surplus.ui.widget.RegisterSuccessDialog
import com.lanteno.dad.surplus.ui.widget.ScratchBuyCountItemListener
import com.lanteno.dad.surplus.ui.widget.ScratchcardBuyCountDialog
import com.lanteno.dad.surplus.ui.widget.ShowHideBannerButton
import com.lanteno.dad.surplus.ui.widget.WidgetGestureListener
import com.lanteno.dad.surplus.ui.widget.dialogs.BigWinBoardDialog
import com.lanteno.dad.surplus.utils.AppUtils
import com.lanteno.dad.surplus.utils.DialogManager
import com.aldatra.surplus.ui.activity.DailyAttendanceActivity
import com.aldatra.surplus.ui.activity.DailyGiftActivity
import com.aldatra.surplus.ui.activity.InvitationProActivity
import com.aldatra.surplus.ui.activity.ItemActionHandler
import com.aldatra.surplus.ui.activity.LotteryRecordsActivity
import com.orhanobut.hawk.Hawk
import app.adapter.BaseAdapter2
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonNames
import kotlinx.serialization.SerializationException as JsonException

/**
 * The caller must pair actionId with matching arguments, for example actionId 2 needs a Context
 * target and a BettingDialog payload, and actionId 9 needs an AnnouncementBean target and a
 * BigWinBoardDialog payload.
 */
class EnvelopClickListener(
    val target: Any?, // 使用 Any? 以便兼容不同类型的闭包
    val payload: Any?, // 参数也作为变体的一部分
    val actionId: Int  // 决定 invoke() 执行哪一个分支
) : () -> Any {

    /**
     * The result type depends on the branch (adapter, detector, Unit or map), so each caller must
     * cast the result to what its own actionId produces.
     */
    override fun invoke(): Any {
        return when (actionId) {
            // Passes the RewardFragment payload's vipLevels and the current level read through
            // CommonHelper from AppCacheData into the CashRainFragment target.
            0 -> {
                (target as CashRainFragment).updateVipLevel(
                    (payload as RewardFragment).vipLevels(), CommonHelper.currentVipLevel(
                        AppCacheData
                    )
                )
                // Branches that only have side effects yield Unit so the when expression still has
                // a value to return.
                Unit
            }

            // The target dialog supplies both the context and the market list, while the payload
            // supplies the item handler.
            1 -> {
                BaseAdapter2(
                    (target as AssetsSelectDialog).dialogContext,
                    target.markets,
                    R.layout.asset_item,
                    payload as ItemActionHandler
                )
            }

            2 -> {
                // The same dialog is the source of the percent list and is also wrapped in
                // BettingPercentCallback, so taps reach the dialog that owns the data.
                val dialog = payload as BettingDialog
                BaseAdapter2(
                    target as Context,
                    dialog.percents,
                    R.layout.betting_point_item,
                    BettingPercentCallback(dialog)
                )
            }
            //CustomerServiceButton
            3 -> {
                // Mode 0 is used for CustomerServiceButton, mode 1 for DragButton and mode 2 for
                // ShowHideBannerButton; these three branches differ only in that number and the
                // widget type.
                GestureDetector(
                    target as Context,
                    WidgetGestureListener(0, payload as CustomerServiceButton)
                )
            }
            //DragButton
            4 -> {
                GestureDetector(
                    target as Context,
                    WidgetGestureListener(1, payload as DragButton)
                )
            }

            5 -> {
                // The rows come from AppCacheData's pay types rather than from the dialog, and the
                // dialog is used only inside ClaimClickListener with mode 1.
                val dialog = payload as PayTypeDialog
                BaseAdapter2(
                    target as Context,
                    AppCacheData.getPayTypes(),
                    R.layout.item_pay_type,
                    ClaimClickListener(dialog, 1)
                )
            }

            6 -> {
                val loginDialog = target as QuickLoginDialog
                // The quick login dialog is dismissed before the register success dialog is
                // queued, so the two dialogs are never shown together from this path.
                loginDialog.dismiss()
                val user = AppCacheData.loginInfo.uerData
                val baseActivity = payload as BaseActivity<*, *>
                // The user data is read from AppCacheData after login, and ActivityCallback mode 3
                // ties the dialog's callback to the same activity.
                val registerDialog = RegisterSuccessDialog(
                    baseActivity,
                    user,
                    ActivityCallback(baseActivity, 3)
                )
                // The key passed to show must match the key used in enqueue, or the queued dialog
                // is not the one shown.
                DialogManager.enqueue("REGISTER_SUCCESS", registerDialog, -1)
                DialogManager.show("REGISTER_SUCCESS")
                // setValue delivers the event at once and must run on the main thread, unlike the
                // postValue calls in branch 10.
                AppCacheData.getUiEventLiveData()
                    .setValue(UiEvent(Type.UPDATE_FIREBASE_TOKEN))
                Unit
            }

            7 -> {
                // The dialog's countList is the item source and is cast to ArrayList<Any> to fit
                // the adapter's list parameter.
                val dialogFragment = payload as ScratchcardBuyCountDialog
                BaseAdapter2(
                    target as Context, dialogFragment.countList as ArrayList<Any>,
                    R.layout.scratch_buy_count_item, ScratchBuyCountItemListener(dialogFragment)
                )
            }

            8 -> {
                GestureDetector(
                    target as Context,
                    WidgetGestureListener(2, payload as ShowHideBannerButton)
                )
            }

            9 -> {
                val bean = target as AnnouncementBean
                // Sets the status in memory and persists a flag in Hawk keyed by user and
                // announcement. For example, user id 12 and announcement 5 give
                // "announce_status_12_5", and then the board dialog is dismissed.
                bean.status = 3
                Hawk.put("announce_status_" + AppCacheData.getUserInfo().id + "_" + bean.id, true)
                (payload as BigWinBoardDialog).dismiss()
                Unit
            }

            10 -> {
                // The payload may be null, but only the branches that start an activity
                // dereference it with !!. A null payload therefore throws only for those paths,
                // while the event-posting paths ignore it.
                val activity: Activity? = payload as Activity?
                when (target as String) {
                    "record_mine_results_view" -> {
                        // showType 1 opens the records screen on the user's own results, and the
                        // "record_results_view" branch passes 0 instead.
                        AppUtils.startActivityWithExtra(
                            activity!!,
                            LotteryRecordsActivity::class.java,
                            "showType",
                            1,
                            false
                        )
                    }

                    "vip_privileges_view" -> {
                        // postValue can be called from any thread, and observers receive the event
                        // later on the main thread.
                        AppCacheData.getUiEventLiveData().postValue(UiEvent(Type.SHOW_VIP_PRIVILEGES))
                    }

                    "vip_recharge_rebate_view" -> {
                        AppCacheData.getUiEventLiveData().postValue(UiEvent(Type.SHOW_RECHARGE_REBATE))
                    }

                    "record_results_view" -> {
                        AppUtils.startActivityWithExtra(
                            activity!!,
                            LotteryRecordsActivity::class.java,
                            "showType",
                            0,
                            false
                        )
                    }

                    "activity_daily_task_view" -> {
                        AppCacheData.getUiEventLiveData().postValue(UiEvent(Type.SHOW_DAILY_TASKS))
                    }

                    "vip_kerala_view" -> {
                        AppCacheData.getUiEventLiveData().postValue(UiEvent(Type.SHOW_KERALA_CASHBACK))
                    }

                    "activity_daily_gift_view" -> {
                        AppUtils.startActivitySimple(activity!!, DailyGiftActivity::class.java, false)
                    }

                    "refer_earn_view" -> {
                        AppUtils.startActivitySimple(activity!!, InvitationProActivity::class.java, false)
                    }

                    "activity_daily_sign_view" -> {
                        AppUtils.startActivitySimple(activity!!, DailyAttendanceActivity::class.java, false)
                    }

                    "vip_redbag_view" -> {
                        AppCacheData.getUiEventLiveData().postValue(UiEvent(Type.SHOW_CASH_RAIN))
                    }

                    "vip_parity_view" -> {
                        AppCacheData.getUiEventLiveData().postValue(UiEvent(Type.SHOW_WIN_TRADE_BOOST))
                    }

                    "vip_support_found_view" -> {
                        AppCacheData.getUiEventLiveData().postValue(UiEvent(Type.SHOW_SUPPORT_FUND))
                    }

                    "vip_cashback_view" -> {
                        AppCacheData.getUiEventLiveData().postValue(UiEvent(Type.SHOW_RECHARGE_CASHBACK))
                    }

                    else -> {
                        // The toast appears only when the activity is a BaseActivity, which is
                        // then treated as a ClickHandler. Other activities, or a null one, get no
                        // feedback for an unknown path.
                        if (activity is BaseActivity<*, *>) {
                            (activity as ClickHandler).showToast("Unknown inner path")
                        }
                    }
                }
                // Every path string, known or not, ends with Unit, so an unknown path never throws
                // on its own.
                Unit
            }

            else -> {
                // 收集各元素 JsonNames 中的备用名到元素下标的映射，备用名重复时抛出异常
                val nameToIndex = mutableMapOf<String, Int>()
                val json: Json = payload as Json
                // The payload must be a Json instance and the target a SerialDescriptor. The loop
                // reads only the descriptor.
                val descriptor: SerialDescriptor = target as SerialDescriptor
                val count = descriptor.elementsCount
                for (i in 0 until count) {
                    // Only JsonNames annotations count. singleOrNull yields null when an element
                    // has none or more than one, so such an element adds no names.
                    val annotations = descriptor.getElementAnnotations(i).filter { it is JsonNames }
                    val alternativeNamesAnnotation = annotations.singleOrNull() as JsonNames?
                    alternativeNamesAnnotation?.names?.forEach { alternativeName ->
                        val kindDescription = when (descriptor.kind) {
                            // The wording of the error depends on the descriptor's kind, so enum
                            // entries and class properties get matching messages.
                            SerialKind.ENUM -> "enum value"
                            else -> "property"
                        }
                        // A name is rejected if any earlier element, or the same element, already
                        // claimed it. For example, if index 0 and index 1 both list "x", the
                        // exception names element 1 as the new claimant and element 0 as the
                        // existing owner.
                        if (alternativeName in nameToIndex) {
                            throw JsonException(
                                "The suggested name '" + alternativeName + "' for " + kindDescription + " " +
                                        descriptor.getElementName(i) +
                                        " is already one of the names for " + kindDescription + " " +
                                        descriptor.getElementName(nameToIndex.getValue(alternativeName)) +
                                        " in " + descriptor
                            )
                        }
                        // Maps the alternative name to its element index so a later duplicate can
                        // report which element already owns it.
                        nameToIndex[alternativeName] = i
                    }
                }
                // When no element has alternative names, this returns a shared empty map instead
                // of the empty mutable one.
                if (nameToIndex.isEmpty()) emptyMap<String, Int>() else nameToIndex
            }
        }
    }
}
