/*
 * Adapts a stored handler to an RxJava Predicate: test passes the response to the handler's invoke
 * and casts the result to Boolean, so a handler that returns anything else throws
 * ClassCastException. Mode only chooses which type handler is cast to. Every branch forwards the
 * response unchanged, so the filtering rule itself lives in the handler.
 */
package com.aldatra.surplus.ui.activity

import io.reactivex.functions.Predicate

class SafeFilter(
    val handler: Any,
    val mode: Int
) : Predicate<Any> {

    /**
     * In an Rx filter, returning false drops the response from the stream.
     */
    override fun test(response: Any): Boolean {
        when (mode) {
            0 -> {
                // Modes 0–2 and 4–6 accept any one-argument Kotlin function, whatever its declared
                // parameter and result types, because generic arguments are not checked at
                // runtime.
                return (handler as (Any?) -> Any?).invoke(response) as Boolean
            }

            1 -> {
                return (handler as (Any?) -> Any?).invoke(response) as Boolean
            }

            2 -> {
                return (handler as (Any?) -> Any?).invoke(response) as Boolean
            }

            4 -> {
                return (handler as (Any?) -> Any?).invoke(response) as Boolean
            }

            5 -> {
                return (handler as (Any?) -> Any?).invoke(response) as Boolean
            }

            6 -> {
                return (handler as (Any?) -> Any?).invoke(response) as Boolean
            }

            7 -> {
                // Modes 7 through 19 all require the handler to be an ErrorLogger; a handler of
                // another class throws ClassCastException before it is called.
                return (handler as ErrorLogger).invoke(response) as Boolean
            }

            8 -> {
                return (handler as ErrorLogger).invoke(response) as Boolean
            }

            9 -> {
                return (handler as ErrorLogger).invoke(response) as Boolean
            }

            10 -> {
                return (handler as ErrorLogger).invoke(response) as Boolean
            }

            11 -> {
                return (handler as ErrorLogger).invoke(response) as Boolean
            }

            12 -> {
                return (handler as ErrorLogger).invoke(response) as Boolean
            }

            13 -> {
                return (handler as ErrorLogger).invoke(response) as Boolean
            }

            14 -> {
                return (handler as ErrorLogger).invoke(response) as Boolean
            }

            15 -> {
                return (handler as ErrorLogger).invoke(response) as Boolean
            }

            16 -> {
                return (handler as ErrorLogger).invoke(response) as Boolean
            }

            17 -> {
                return (handler as ErrorLogger).invoke(response) as Boolean
            }

            18 -> {
                return (handler as ErrorLogger).invoke(response) as Boolean
            }

            19 -> {
                return (handler as ErrorLogger).invoke(response) as Boolean
            }

            20 -> {
                // Modes 20, 23 and 25 share ResponseHandlers, while 21, 22 and 24 each need their
                // own handler class.
                return (handler as ResponseHandlers).invoke(response) as Boolean
            }

            21 -> {
                return (handler as MyFavoriteGamesHandler).invoke(response) as Boolean
            }

            22 -> {
                return (handler as PlayedGamesCallback).invoke(response) as Boolean
            }

            23 -> {
                return (handler as ResponseHandlers).invoke(response) as Boolean
            }

            24 -> {
                return (handler as ScratchcardsPlayCallbacks).invoke(response) as Boolean
            }

            25 -> {
                return (handler as ResponseHandlers).invoke(response) as Boolean
            }

            26 -> {
                return (handler as ResponseMapper).invoke(response) as Boolean
            }

            27 -> {
                return (handler as ResponseMapper).invoke(response) as Boolean
            }

            28 -> {
                return (handler as ResponseMapper).invoke(response) as Boolean
            }

            else -> {
                // Modes 26–28 and every value not matched above, including 3 and anything beyond
                // 28, treat the handler as a ResponseMapper.
                return (handler as ResponseMapper).invoke(response) as Boolean
            }
        }
    }
}
