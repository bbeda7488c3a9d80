package com.lanteno.dad.surplus.ui.widget

/** How much time the trade chart shows across its width. */
enum class TradeTimeRange(val seconds: Int) {
    THREE_MINUTES(180),
    FIFTEEN_MINUTES(900),
    THIRTY_MINUTES(1800),
    SIXTY_MINUTES(3600);

    val millis: Long get() = seconds * 1000L
}
