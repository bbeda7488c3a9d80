package com.lanteno.dad.surplus.model.data.beans

import j5.b_2
import java.io.Serializable

/**
 * Each field is bound by the name in its annotation. Every field but data has a default, so data
 * must always be passed.
 */
data class DadWsRes(
    @b_2("code") val code: Int = 0,
    @b_2("message") val message: String = "",
    @b_2("messageId") val messageId: String = "",
    @b_2("method") val method: String = "",
    @b_2("data") val data: Any?,
) : Serializable
