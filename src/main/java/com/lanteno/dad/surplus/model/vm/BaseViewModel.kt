/*
 * Collects the device identifiers the rest of the app reads from AppCacheData: the Google
 * advertising id, the FCM token and the Firebase analytics instance id. initAdId reads the
 * advertising id on the IO dispatcher, caches it in Hawk and AppCacheData, and then runs a
 * callback. fetchPushIdentifiers needs no instance. It fetches or reuses the two Firebase values
 * and posts UPDATE_FIREBASE_TOKEN on AppCacheData's event bus, so that observers know to read
 * them.
 */
package com.lanteno.dad.surplus.model.vm

import android.annotation.SuppressLint
import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.viewModelScope
import com.lanteno.dad.surplus.DailyLotteryApp
import com.lanteno.dad.surplus.model.data.AppCacheData
import com.lanteno.dad.surplus.model.vm.event.Type
import com.lanteno.dad.surplus.model.vm.event.UiEvent
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailabilityLight
import com.google.android.gms.tasks.Task
import com.google.firebase.Firebase
import com.google.firebase.analytics.analytics
import com.google.firebase.messaging.FirebaseMessaging
import com.orhanobut.hawk.Hawk
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import logging.Logger2

@SuppressLint("HardwareIds")
open class BaseViewModel : ViewModel(), LifecycleObserver {

    /**
     * finished runs in three cases: when an id is already cached, after a successful read, and
     * after a failure. It does not run when DailyLotteryApp.appContext yields null. The lookup is
     * collected in viewModelScope, so it stops if the view model is cleared first.
     */
    fun initAdId(finished: () -> Unit) {
        DailyLotteryApp.appContext.get()?.let { app ->
            if (AppCacheData.adId.isEmpty()) {
                // An empty cached id counts as missing. A device without Play Services stores an
                // empty id, so it repeats the lookup on every call.
                app.startThen()
                    .onStart { }
                    .onEach {
                        Logger2.log("Init Google AdId success ---> $it")
                        finished()
                    }.catch {
                        it.printStackTrace()
                        finished()
                    }.launchIn(viewModelScope)
            } else {
                Logger2.log("Google AdId already cached ---> ${AppCacheData.adId}")
                finished()
            }
        }
    }

    // Reads the Google advertising id off the main thread and caches it; empty when Play Services is unavailable.
    private fun Context.startThen(): Flow<String> = flow {
        // Only ConnectionResult.SUCCESS counts as available. Any other code skips the advertising
        // id call and stores an empty string.
        val isValid = GoogleApiAvailabilityLight
            .getInstance()
            .isGooglePlayServicesAvailable(this@startThen) ==
                ConnectionResult.SUCCESS
        Logger2.log("Init Google AdId start, GooglePlayServicesAvailable ---> $isValid")


        val adId = if (isValid) {
            // A null id from the client is stored as an empty string.
            AdvertisingIdClient.getAdvertisingIdInfo(this@startThen).id ?: ""
        } else ""
        // Both stores are written before emit, so AppCacheData.adId already holds the value when
        // onEach calls finished.
        Hawk.put("header_adid", adId)
        AppCacheData.adId = adId

        emit(adId)

    }.flowOn(Dispatchers.IO)

    companion object {
        @SuppressLint("CheckResult")
        @JvmStatic
        fun fetchPushIdentifiers() {
            // A cached token skips the request. Either way UPDATE_FIREBASE_TOKEN is posted.
            if (!AppCacheData.isFcmTokenCached) {
                FirebaseMessaging
                    .getInstance()
                    .token
                    .addOnCompleteListener { task: Task<String> ->
                        if (task.isSuccessful) {
                            val token = task.result
                            Logger2.trace("FCM registration token: --->  $token")
                            AppCacheData.fcmToken = token
                        }
                        // This is also posted when the task failed, so a listener cannot assume
                        // fcmToken was just set.
                        val e = UiEvent(Type.UPDATE_FIREBASE_TOKEN)
                        AppCacheData.eventBus().postValue(e)
                    }
            } else {
                Logger2.trace("FCM registration token already cached => ${AppCacheData.fcmToken}")
                val e = UiEvent(Type.UPDATE_FIREBASE_TOKEN)
                AppCacheData.eventBus().postValue(e)
            }
            // After a successful instance-id request no event is posted. The cached branch posts
            // UPDATE_FIREBASE_TOKEN a second time within the same call.
            if (!AppCacheData.isFirebaseIdCached) {
                Firebase.analytics.appInstanceId.addOnSuccessListener {
                    Logger2.trace("Firebase instance ID: --->  $it")
                    AppCacheData.firebaseInstanceId = it
                }
            } else {
                Logger2.trace("Firebase instance ID already cached => ${AppCacheData.firebaseInstanceId}")
                val e = UiEvent(Type.UPDATE_FIREBASE_TOKEN)
                AppCacheData.eventBus().postValue(e)
            }
        }
    }
}
