package com.lanteno.dad.surplus.utils

import com.lanteno.dad.surplus.ui.base.ClickHandler
import io.reactivex.functions.Consumer
import java.io.IOException
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

/**
 * The loading and error hook of a request chain, for a host that can show a loading indicator
 * and toasts (an activity, fragment or dialog; null for none).
 *
 * Kind 0 is the start hook (`doOnSubscribe`): it shows the loading indicator when [show] is true.
 * Kind 1 is the error hook (`doOnError`): it hides the loading indicator and, when [show] is true,
 * toasts the error. Built without a kind, it does whichever fits the value it receives: a
 * Throwable is an error, anything else (the Disposable of a subscription) is a start.
 */
class RequestCallback @JvmOverloads constructor(
    private val show: Boolean,
    private val host: ClickHandler?,
    private val kind: Int = ANY
) : Consumer<Any>, (Any?) -> Unit {

    override fun accept(value: Any) = invoke(value)

    override fun invoke(value: Any?) {
        if (value is Throwable) {
            if (kind == START) return
            host?.hideLoading()
            if (show) host?.showToast(errorMessage(value))
        } else {
            if (kind == ERROR) return
            if (show) host?.showLoading()
        }
    }

    companion object {
        const val START = 0
        const val ERROR = 1
        const val ANY = -1

        const val NETWORK_ERROR = "Network Error! please check your network"

        /** The text shown for a failed request: a network message for connection failures. */
        @JvmStatic
        fun errorMessage(error: Throwable): String = when (error) {
            is UnknownHostException, is ConnectException, is SocketTimeoutException -> NETWORK_ERROR
            is IOException -> error.message ?: NETWORK_ERROR
            else -> error.message ?: error.javaClass.simpleName
        }
    }
}

/** The same hook under the names some screens import. */
typealias RequestHook = RequestCallback
typealias LoadingCallback = RequestCallback
typealias LoadingConsumer = RequestCallback
typealias BaseBinding = RequestCallback
