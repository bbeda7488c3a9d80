/*
 * Holds many small callbacks in one function class, with the type code choosing which body runs.
 * The callbacks are response filters and data mappers for Rx chains, a greeting span builder,
 * cache writes, UI event posts, crash report keys, the Firebase token handler and a Koin module
 * definition. Each branch casts p1 to the type it expects, so an instance must only be called with
 * that argument, or the cast throws ClassCastException. Side-effect branches return Unit, and any
 * unlisted code falls to the else branch and is treated as a Koin module.
 */
package com.lanteno.dad.surplus.ui.widget.dialogs

import android.graphics.Color
import com.lanteno.dad.surplus.model.data.AppCacheData
import com.lanteno.dad.surplus.model.data.beans.AllGameBean
import com.lanteno.dad.surplus.model.data.beans.AnnouncementRes
import com.lanteno.dad.surplus.model.data.beans.BaseResponse
import com.lanteno.dad.surplus.model.vm.event.Type
import com.lanteno.dad.surplus.model.vm.event.UiEvent
import com.lanteno.dad.surplus.model.vm.CashRainViewModel
import com.lanteno.dad.surplus.model.vm.CashbackViewModel
import com.lanteno.dad.surplus.model.vm.PayMethodViewModel
import com.lanteno.dad.surplus.model.vm.ScratchViewModel
import com.lanteno.dad.surplus.model.vm.LotteryViewModel
import com.lanteno.dad.surplus.model.vm.WinTradeBoostViewModel
import com.lanteno.dad.surplus.model.vm.FreeRewardViewModel
import com.lanteno.dad.surplus.model.vm.UserInfoViewModel
import com.lanteno.dad.surplus.model.vm.TransactionViewModel
import com.lanteno.dad.surplus.model.vm.ActivityViewModel
import com.lanteno.dad.surplus.utils.AppUtils
import com.lanteno.dad.surplus.utils.HeartbeatManager
import com.google.firebase.crashlytics.KeyValueBuilder
import com.orhanobut.hawk.Hawk
import logging.Logger2
import di.DefinitionFactory
import org.koin.core.module.Module
import com.itxca.spannablex.SpanDsl

// Shared function object; [type] selects which callback body runs.
class LambdaDispatcher(val type: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        return when (type) {
            // Kinds 0, 2, 12 and 19 are Rx filters (their adapters cast the answer to Boolean):
            // they keep the responses that carry data, which the next kind then maps out.
            0 -> (p1 as BaseResponse<*>).data != null
            // The mappers return the response's data, which may be null. Because generics are
            // erased, this cast checks only that p1 is a BaseResponse, not what the list holds.
            1 -> (p1 as BaseResponse<List<*>?>).data
            2 -> (p1 as BaseResponse<*>).data != null
            3 -> (p1 as BaseResponse<List<*>?>).data
            4 -> (p1 as BaseResponse<*>).data
            5, 11 -> (p1 as BaseResponse<List<*>?>).data
            6 -> {
                val builder = p1 as SpanDsl
                // Appends two spans in order: a fixed prefix in white, then the user's drawer
                // nickname in a fixed hex color.
                with(builder) { "Smart Player, ".color(Color.WHITE) }
                with(builder) { AppCacheData.userInfo.drawerNickname.color(Color.parseColor("#FEE56A")) }
                Unit
            }
            7 -> {
                // The first-open flag is cleared in Hawk storage only when the app channel is
                // non-empty.
                if (AppCacheData.appChannel.isNotEmpty()) {
                    Hawk.put("app_first_open", false)
                }
                Unit
            }
            8 -> {
                val value = p1 as String?
                if (!value.isNullOrEmpty()) {
                    AppCacheData.cachedString = value
                }
                Unit
            }
            // Formats one byte as two uppercase hex digits, for example 10 gives "0A" and -1 gives
            // "FF".
            9 -> String.format("%02X", (p1 as Byte))
            10 -> (p1 as BaseResponse<*>).data
            12 -> (p1 as BaseResponse<*>).data != null
            // printStackTrace returns Unit, so this branch yields Unit like the other side-effect
            // branches.
            13 -> (p1 as Throwable).printStackTrace()
            14 -> (p1 as BaseResponse<*>).data
            15 -> {
                AppUtils.sendEvent(Type.SHOW_DEPOSIT, null)
                Unit
            }
            16 -> {
                val json = p1 as String?
                if (!json.isNullOrEmpty()) {
                    // The parsed game id is stored before SHOW_SCRATCHCARDS is posted, so
                    // observers of the event can read it. Null or empty JSON posts nothing.
                    val bean = AppUtils.getGson().fromJson(json, AllGameBean::class.java)
                    AppCacheData.currentGameId = bean.gameId
                    AppCacheData.uiEvent.setValue(
                        UiEvent(Type.SHOW_SCRATCHCARDS)
                    )
                }
                Unit
            }
            17 -> {
                // The heartbeat's tick: its handler redraws the fake-avatar cards.
                HeartbeatManager.handler.sendEmptyMessage(0)
                Unit
            }
            // Kind 18 does nothing and returns Unit.
            18 -> Unit
            19 -> (p1 as BaseResponse<*>).data != null
            20 -> (p1 as BaseResponse<AnnouncementRes?>).data
            // Kinds 21 to 23 were library lambdas R8 merged into this class (Firebase sessions'
            // datastore corruption handler, coroutine casts); no app code creates them.
            24 -> (p1 as Sequence<*>).iterator()
            25 -> p1
            26 -> p1 == null
            27 -> {
                (p1 as KeyValueBuilder).apply {
                    // Fixed app and channel values are attached to crash reports, along with the
                    // user id, or "unknown" when the id is empty.
                    key("app_id", "1")
                    key("channel_id", "17")
                    key("channel_name", "Message")
                    key("user_id", AppCacheData.userInfo.id.ifEmpty { "unknown" })
                }
                Unit
            }
            28 -> {
                val token = p1 as String
                Logger2.debug("Fetching Firebase instance ID success => $token")
                // The ready flag and app-instance id are set before the event is sent, so observers
                // read the new id.
                AppCacheData.firebaseTokenReady = true
                AppCacheData.appInstanceId = token
                AppCacheData.uiEvent.setValue(
                    UiEvent(
                        Type.UPDATE_FIREBASE_TOKEN
                    )
                )
                Unit
            }
            else -> {
                (p1 as Module).apply {
                    factory<LotteryViewModel>(definition = DefinitionFactory(14))
                    factory<PayMethodViewModel>(definition = DefinitionFactory(15))
                    factory<CashRainViewModel>(definition = DefinitionFactory(16))
                    factory<FreeRewardViewModel>(definition = DefinitionFactory(17))
                    factory<ScratchViewModel>(definition = DefinitionFactory(18))
                    factory<WinTradeBoostViewModel>(definition = DefinitionFactory(19))
                    factory<TransactionViewModel>(definition = DefinitionFactory(20))
                    factory<UserInfoViewModel>(definition = DefinitionFactory(21))
                    factory<CashbackViewModel>(definition = DefinitionFactory(9))
                    factory<ActivityViewModel>(definition = DefinitionFactory(10))
                }
                Unit
            }
        }
    }
}

/** The same lambdas under the name the nickname request's error step gives them (kind 13). */
typealias DialogCallback = LambdaDispatcher
