/*
 * Passes stream values on to the onResult callback according to a fixed caseIndex, and sometimes
 * updates AppCacheData first. The check branches return a Boolean taken from the response and,
 * when the check fails, call onResult before returning. The failure payload depends on the case: a
 * Throwable holding the code and message, an empty string, false, or the response itself. The last
 * two branches handle a token refresh, and both always give onResult a BaseResponse of TokenRes,
 * whether the refresh succeeds or fails.
 */
package com.lanteno.dad.surplus.ui.base

import com.lanteno.dad.surplus.model.data.AppCacheData
import com.lanteno.dad.surplus.model.data.beans.BaseResponse
import com.lanteno.dad.surplus.model.data.beans.CompensationConfig
import com.lanteno.dad.surplus.model.data.beans.NewUserActivityPack
import com.lanteno.dad.surplus.model.data.beans.TokenRes
import java.io.EOFException
import logging.Logger2 as LogHelper

class ResponseResultCallback(private val onResult: (Any?) -> Any?, private val caseIndex: Int) : RxLambda {
    override fun invoke(p1: Any?): Any? {
        return when (caseIndex) {
            0 -> {
                val it = p1 as Int
                onResult(it)
                Unit
            }
            1 -> {
                val it = p1 as BaseResponse<*>
                // For example, code 401 with message "bad" produces a Throwable whose message is
                // "Response code: 401\nResponse message: bad". successWithData is called again for
                // the return value.
                if(!it.successWithData()) onResult(Throwable("Response code: ${it.code}\nResponse message: ${it.message}"))
                it.successWithData()
            }
            2 -> {
                val it = p1 as Throwable
                it.printStackTrace()
                onResult(it)
                Unit
            }
            3 -> {
                val it = p1 as List<*>
                onResult(it)
                Unit
            }
            4 -> {
                val it = p1 as Throwable
                onResult(it)
                it.printStackTrace()
                Unit
            }
            5 -> {
                val it = p1 as BaseResponse<*>
                // Failed responses are dropped silently, and successful ones pass only their data,
                // which may be null.
                if(it.isSuccess) onResult(it.data)
                Unit
            }
            6 -> {
                val it = p1 as NewUserActivityPack
                // Publishes the pack through postValue before the callback, so observers and
                // onResult both receive the same object.
                AppCacheData.newUserActivityPackData().postValue(it)
                onResult(it)
                Unit
            }
            7 -> {
                val it = p1 as BaseResponse<*>
                if(!it.successWithData()) {
                    // A failure is reported as an empty string rather than a Throwable.
                    onResult.invoke("")
                }
                it.successWithData()
            }
            8 -> {
                val it = p1 as String
                onResult(it)
                Unit
            }
            9 -> {
                val it = p1 as BaseResponse<*>
                // onResult gets a Throwable only when isSuccess is false. The return value comes
                // from successWithData, so a response with isSuccess true but successWithData
                // false returns false without calling onResult.
                if(!it.isSuccess){
                    val result = Throwable("Response code: ${it.code}\nResponse message: ${it.message}")
                    onResult(result)
                }
                it.successWithData()
            }
            10 -> {
                val it = p1 as Throwable
                onResult(it)
                it.printStackTrace()
                Unit
            }
            11 -> {
                val it = p1 as BaseResponse<*>
                if(!it.successWithData()){
                    onResult(false)
                }
                it.successWithData()
            }
            12 -> {
                val it = p1 as Boolean
                onResult(it)
                Unit
            }
            13 -> {
                val it = p1 as CompensationConfig
                AppCacheData.compensationConfig = it
                onResult(it)
                Unit
            }
            14 -> {
                val it = p1 as BaseResponse<*>
                // On failure the game version is reset to 0 through updateGameVersion before
                // onResult receives the whole response.
                val result = it.successWithData()
                if(!result) {
                    AppCacheData.updateGameVersion(0)
                    onResult.invoke(it)
                }
                result
            }
            15 -> {
                val response = p1 as BaseResponse<TokenRes>
                val newToken = response.data
                // Saves data as given, even if it is null.
                AppCacheData.saveToken(newToken)

                LogHelper.log("Check token expire => new token received")
                onResult(response)
                Unit
            }
            else -> {
                val it = p1 as Throwable
                it.printStackTrace()
                // Only an EOFException clears the stored token. Every throwable then gets a
                // made-up response with code 500 and an empty TokenRes, so onResult sees the same
                // type as in case 15.
                if(it is EOFException) AppCacheData.clearToken()
                onResult(BaseResponse(500, "Refresh failed", TokenRes()))
                Unit
            }
        }
    }
}
