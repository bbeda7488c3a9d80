/*
 * Handles results of CardDetailActivity's async calls, one branch per kind. Kind 0 takes a card
 * list and puts the current card and its paired card into the detail binding. Kind 1 copies
 * profile fields into the detail. Kind 2 starts recharge with the chosen pay type. Any other kind
 * handles the payment-init response. Each branch casts the untyped input to the type it expects,
 * so the kind must match what the caller emits.
 */
package com.aldatra.surplus.ui.activity

import android.content.Intent
import com.lanteno.dad.surplus.model.data.beans.BaseResponse
import com.lanteno.dad.surplus.model.data.beans.MonthCardBean
import com.lanteno.dad.surplus.model.data.beans.PayMethodBean
import com.lanteno.dad.surplus.model.data.beans.UserInfo
import com.lanteno.dad.surplus.ui.base.RxLambda

class CardDetailCallback(@JvmField val activity: CardDetailActivity, @JvmField val kind: Int) : RxLambda {
  override fun invoke(t: Any?) {
    val activity = activity
    when (kind) {
      0 -> {
        t as ArrayList<MonthCardBean>
        // The current card is looked up again by id, so the binding gets the list's copy of it.
        val monthCard = t.find { it.id == activity.monthCard.id }
        // The card offered next to the current one
        val superMonthCard = when {
          activity.monthCard.isMonthCard() -> t.find { it.isSuperMonthCard() }
          activity.monthCard.isSuperMonthCard() -> t.find { it.isMonthCard() }
          activity.monthCard.isWeekCard() -> t.find { it.isSuperWeekCard() }
          else -> t.find { it.isWeekCard() }
        }
        activity.binding?.run {
          // If either lookup finds nothing, the detail stays as it was; detail must already be set
          // or the !! throws.
          if (monthCard != null && superMonthCard != null) {
            setDetail(detail!!.copy(cardBean = monthCard, otherBean = superMonthCard))
          }
        }
      }
      
      1 -> {
        t as UserInfo
        activity.binding?.run {
          setDetail(detail!!.copy(
            userAvatar = t.avatarPath,
            userNickname = t.nickName,
            userId = t.drawerUserId,
            rechargeBalanceAmount = t.diamondBalance(),
          ))
        }
      }
      
      2 -> {
        t as PayMethodBean
        activity.recharge(t.payType)
      }
      
      else -> {
        t as BaseResponse<*>
        if (t.isSuccess) {
          val data = t.data as Map<*, *>
          // Parsing through Double accepts both "1" and "1.0", which both become 1; a non-numeric
          // value throws NumberFormatException.
          val paymentType = data["paymentType"]?.toString()?.toDouble()?.toInt()
          val payMethod = data["payMethod"]?.toString()
          when (paymentType) {
            0 -> {
              activity.showToast("Unknown pay method($payMethod),please contact customer service.")
            }
            
            1 -> {
              val paymentUrl = data["url"]?.toString()
              // Type 1 opens the payment page in WebViewActivity with the whole response data as
              // JSON; its result returns to the activity under request code 100.
              if (paymentUrl.isNullOrEmpty().not()) {
                val intent = Intent(activity, WebViewActivity::class.java)
                intent.putExtra("param", activity.gson.toJson(t.data))
                intent.putExtra("routeUrl", paymentUrl)
                intent.putExtra("showTitle", false)
                activity.startActivityForResult(intent, 100)
              } else {
                activity.showToast("Payment url is empty,please contact customer service.")
              }
            }
            
            else -> {
              activity.showToast("Unknown payment type($paymentType),please contact customer service.")
            }
          }
        } else {
          val errorMsg = t.message
          // ifEmpty replaces only an empty message, so a message of spaces is shown as it is.
          activity.showToast(errorMsg.ifEmpty { "Payment init failed,please try again!" })
        }
      }
    }
  }
}
