package com.lanteno.dad.surplus.model.data.beans.request

import com.lanteno.dad.surplus.model.data.AppCacheData
import com.lanteno.dad.surplus.model.data.beans.BaseRequestPageBean

import j5.b_2

/**
 * The coin default is read from AppCacheData each time an instance is built without one, not once.
 */
data class QuizRecordRequest(
    @b_2("coin")
    val coin:Int = AppCacheData.currentCoin(),
) : BaseRequestPageBean() {
    override fun toString(): String {
        return "QuizRecordRequest(coin=$coin)"
    }

}
