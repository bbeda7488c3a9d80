package com.lanteno.dad.surplus.ui.widget

import com.aldatra.surplus.ui.activity.MainActivity
import com.lanteno.dad.surplus.model.data.beans.BaseResponse
import com.lanteno.dad.surplus.ui.base.BaseActivity

/**
 * Handles a gift code's redemption in the gift-code dialog ([kind] 1): the server's message
 * replaces the entry form, and a successful code refreshes the user's balance.
 */
class AttendanceHandler(private val dialog: ToastHelper, private val kind: Int) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        val response = value as BaseResponse<*>
        if (response.isSuccess) BaseActivity.refreshUserInfo(dialog.target as MainActivity)
        dialog.showMessage(response.message)
        return Unit
    }
}
