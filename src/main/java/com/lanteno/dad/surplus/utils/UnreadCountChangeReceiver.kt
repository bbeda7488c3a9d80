/*
 * On each broadcast, asks Freshchat for the unread message count asynchronously and hands the
 * result to an UnreadCountHandler built with 8.
 */
package com.lanteno.dad.surplus.utils

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import callbacks.UnreadCountHandler
import com.freshchat.consumer.sdk.Freshchat

class UnreadCountChangeReceiver : BroadcastReceiver() {

  override fun onReceive(context: Context, intent: Intent) {
    Freshchat.getInstance(context).getUnreadCountAsync(UnreadCountHandler(8))
  }

  companion object {
    const val ZERO = 0
  }
}
