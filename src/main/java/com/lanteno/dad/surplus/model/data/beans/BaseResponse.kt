package com.lanteno.dad.surplus.model.data.beans

import java.io.Serializable

data class BaseResponse<T>(
    val code: Int = 0,
    @get:JvmName("messageValue") val message: String = "",
    @get:JvmName("dataValue") var data: T
) : Serializable {
    /** Getter-style access, for the callers that read the response that way. */
    fun getMessage(): String = message

    fun getData(): T = data

    fun getBaseResponse(): T = data

    fun isSucceeded(): Boolean = isSuccess

    /**
     * Gson can leave data null even when T is non-null, so success alone does not guarantee a
     * payload.
     */
    fun successWithData(): Boolean {
        return isSuccess && data != null
    }
    /**
     * Only code 200 counts as success.
     */
    val isSuccess: Boolean
        @JvmName("isSuccessValue") get() = code == 200

    /** The same check for callers that call it. */
    fun isSuccess(): Boolean = isSuccess

    /** The same check, under the names some screens read. */
    val success: Boolean
        get() = isSuccess

    fun resultOK(): Boolean = isSuccess


    /** The server's message, under the names some screens read. */
    val msg: String
        get() = message

    val resMsg: String
        get() = message

    /**
     * Code 401 means the token must be refreshed.
     */
    fun needRefreshToken(): Boolean {
        return code == 401
    }

    /**
     * Code 403 means the login screen should be shown.
     */
    fun needShowLogin(): Boolean {
        return code == 403
    }

    /** Result codes other than 200: the account services answer 10000 on success. */
    enum class Code(val code: Int) {
        CODE10000(10000),
    }
}
