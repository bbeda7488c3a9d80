/*
 * Moves the password-reset form forward after a server reply. Type 0 takes the account found by
 * the query and sets the binding's reset request to step 1; any other type sets it to step 2.
 */
package com.aldatra.surplus.ui.activity

import com.lanteno.dad.surplus.model.data.beans.BaseResponse
import com.lanteno.dad.surplus.model.data.beans.QueryForgetAccountRes
import com.lanteno.dad.surplus.model.data.beans.request.ResetPasswordRequest
import com.lanteno.dad.surplus.ui.base.RxLambda

class ForgetPasswordResultHandler(private val activity: ForgetPasswordActivity, private val request: ResetPasswordRequest, private val type:Int) : RxLambda {
    override fun invoke(p1: Any?): Any? {
        when(type){
            0 ->{
                // The cast throws ClassCastException if the caller's result for type 0 is not this
                // class.
                val res = p1 as QueryForgetAccountRes
                activity.binding?.setResetRequest(request.copy(userId = res.userId, mobile = res.mobile, email = res.email, resetStep = 1))
            }
            else ->{
                val response: BaseResponse<String?> = p1 as BaseResponse<String?>
                // Copies the request given to the constructor, so values filled in at step 1 carry
                // over only if the caller passed that updated request.
                activity.binding?.setResetRequest(request.copy(resetStep = 2))
            }
        }
        return Unit
    }
}
