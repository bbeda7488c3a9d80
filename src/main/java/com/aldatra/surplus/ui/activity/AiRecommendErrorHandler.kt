package com.aldatra.surplus.ui.activity

import callback.Callback

/** The error end of the AI recommendation request: the failure is only printed. */
object AiRecommendErrorHandler : Callback {
    override fun invoke(p1: Any?): Any? {
        (p1 as Throwable).printStackTrace()
        return Unit
    }
}
