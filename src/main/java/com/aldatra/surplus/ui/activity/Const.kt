package com.aldatra.surplus.ui.activity

/**
 * The extras of the web page screens (WebViewActivity and WebViewOldActivity take the same ones).
 */
object Const {
    const val KEY_URL = "routeUrl"
    const val KEY_GAME_ID = "gameId"
    const val KEY_GAME_TYPE = "gameType"
    const val KEY_SHOW_BACK_BUTTON = "showTitle"
    const val KEY_SHOW_DRAG_BUTTON = "showLobby"
    const val KEY_SHOW_FULL_SCREEN = "showFullScreen"
    const val KEY_CACHE_ENABLED = "useCache"
    const val KEY_ORDER_PARAMS = "param"
    const val KEY_EXTRA_FLAG = "gameReport"
}
