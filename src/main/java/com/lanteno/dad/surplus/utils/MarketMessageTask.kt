package com.lanteno.dad.surplus.utils

import com.lanteno.dad.surplus.model.data.AppCacheData
import com.lanteno.dad.surplus.model.data.beans.DadMarketMessage
import com.lanteno.dad.surplus.model.vm.event.Type
import com.lanteno.dad.surplus.ui.base.BaseActivity
import com.lanteno.dad.surplus.ui.widget.dialogs.DepositPromptDialog
import com.lanteno.dad.surplus.ui.widget.dialogs.RechargeBelow500Dialog
import com.lanteno.dad.surplus.ui.widget.dialogs.RechargeTipDialog
import com.google.gson.Gson
import com.orhanobut.hawk.Hawk
import logging.Logger2 as LogHelper
import java.util.Date

class MarketMessageTask(private val message: DadMarketMessage, private val recordTime: Boolean, private val activity: BaseActivity<*, *>) : Runnable {

    override fun run() {
        val msgType = message.pushType
        val key = "${msgType}_${AppUtils.dateKeyFormat.format(Date())}_${AppCacheData.currentUser().id}"
        val showTime = Hawk.get(key, 0)
        val json = Gson().toJson(message)
        LogHelper.log("HandleWsMarketMessage => recordTime = $recordTime,showTime = $showTime,msgType = $msgType,key=$key,\n$json")
        when (msgType) {
            "USER_RECHARGE_500_FRAME" -> {
                var fullScreenFrame = RechargeBelow500Dialog::class.java.simpleName
                if (AppCacheData.canShow(fullScreenFrame)) {
                    if (AppCacheData.isNotShowing(fullScreenFrame)) {
                        RechargeBelow500Dialog(activity, key, showTime, recordTime, message).show()
                        AppCacheData.markShown(fullScreenFrame)
                    }
                }
            }
            "USER_RECHARGE_1000_FRAME" -> {
                var fullScreenFrame = RechargeTipDialog::class.java.simpleName
                if (AppCacheData.canShow(fullScreenFrame)) {
                    if (AppCacheData.isNotShowing(fullScreenFrame)) {
                        RechargeTipDialog(activity, key, showTime, recordTime, message, 0).show()
                        AppCacheData.markShown(fullScreenFrame)
                    }
                }
            }
            "USER_RECHARGE_GREAT_1000_FRAME_RECHARGE" -> {
                if (AppCacheData.canShow(key)) {
                    if (!LogHelper.shouldSkip(key)) {
                        DepositPromptDialog(activity, key, showTime, message, 0).show()
                        AppCacheData.markShown(key)
                    }
                }
            }
            "USER_RECHARGE_GREAT_1000_FRAME_VIP" -> {
                if (AppCacheData.canShow(key)) {
                    if (!LogHelper.shouldSkip(key)) {
                        DepositPromptDialog(activity, key, showTime, message, 1).show()
                        AppCacheData.markShown(key)
                    }
                }
            }
            "USER_RECHARGE_ZERO_FRAME" -> {
                if (!recordTime || showTime < 3) {
                    if (AppCacheData.zeroFrameEnabled) {
                        RechargeTipDialog(activity, key, showTime, recordTime, message, 1).show()
                        AppCacheData.zeroFrameEnabled = false
                    }
                }
            }
        }
        AppUtils.sendUiEvent(Type.ON_RECHARGE_DIALOG_SHOW, null)
    }
}

/** The task under the name ResponseHandler3 imports. */
typealias ConfigFunction = MarketMessageTask
