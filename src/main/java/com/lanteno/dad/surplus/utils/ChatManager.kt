/*
 * Opens the Freshchat conversation screen. For a logged-in user, it first fills the Freshchat user
 * from cached user info and writes it back. The receivers are built lazily on first access.
 */
package com.lanteno.dad.surplus.utils

import android.content.Context
import com.lanteno.dad.surplus.model.data.AppCacheData
import com.freshchat.consumer.sdk.Freshchat
import com.google.gson.Gson
import logging.Logger2

object ChatManager {
  val restoreIdReceiver = lazy { RestoreIdReceiver() }
  val unreadCountReceiver = lazy { UnreadCountChangeReceiver() }

  fun showChat(context: Context, phone: String, channel: String) {
    with(AppCacheData) {
      if (isLogin()) {
        val userInfo = getUserInfo()
        val uid = userInfo.id
        Freshchat.getInstance(context).user.apply {
          lastName = channel + "DA"
          firstName = uid + "V" + userInfo.currentVipLevel
          // When the user has no email, one is built from the user id.
          email = if (userInfo.email.isNullOrEmpty()) {
            "$uid@gmail.com"
          } else {
            userInfo.email
          }
          // A phone number is passed only for channel "C"; any other channel gets an empty one.
          setPhone("", if (channel == "C") {
            phone
          } else {
            ""
          })
        }.run {
          Logger2.log("Init fresh chat conversation for user => ${Gson().toJson(this)}")
          Freshchat.getInstance(context).user = this
        }
      }
    }
    // This runs whether or not the user is logged in; a logged-out user gets no profile update.
    Freshchat.showConversations(context)
  }

  fun openChat(context: Context, phone: String, channel: String) = showChat(context, phone, channel)

  /**
   * A null phone is turned into an empty string before showChat.
   */
  fun openConversation(context: Context, phone: String?, channel: String) = showChat(context, phone ?: "", channel)
}
