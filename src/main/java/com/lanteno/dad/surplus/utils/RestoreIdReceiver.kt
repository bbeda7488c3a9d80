package com.lanteno.dad.surplus.utils

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.lanteno.dad.surplus.model.data.AppCacheData
import com.freshchat.consumer.sdk.Freshchat

/**
 * Runs on every matching broadcast, and each run overwrites the cached values.
 */
class RestoreIdReceiver : BroadcastReceiver() {
  override fun onReceive(context: Context, intent: Intent) {
    // Keeps the current Freshchat restore id and external id in the app cache
    AppCacheData.run {
      restoreId = Freshchat.getInstance(context).user.restoreId
      externalId = Freshchat.getInstance(context).user.externalId
    }
  }
}
