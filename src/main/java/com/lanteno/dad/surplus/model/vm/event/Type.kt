package com.lanteno.dad.surplus.model.vm.event

/**
 * The kinds of [UiEvent] that travel on AppCacheData's UI event bus. SHOW_* open a page or a
 * dialog, REFRESH_* ask observers to reload, the rest report app state (token, ticker, drawer).
 * Java switches over it through their `$SwitchMap` tables, by ordinal.
 */
enum class Type {
    // Main tabs and pages
    SHOW_HOME,
    SHOW_LOTTERY,
    SHOW_KERALA,
    SHOW_SCRATCHCARDS,
    SHOW_WIN_TRADE,
    SHOW_ONLINE_GAME,
    SHOW_DEPOSIT,
    SHOW_INVITE,
    SHOW_LOGIN,
    SHOW_LOTTERY_RECORD,
    SHOW_LOTTERY_RESULT,
    SHOW_CARD_DETAILS,
    SHOW_MONTH_CARD,

    // Activities and rewards
    SHOW_CASH_RAIN,
    SHOW_DAILY_ACTIVITIES,
    SHOW_DAILY_TASKS,
    SHOW_KERALA_CASHBACK,
    SHOW_RECHARGE_CASHBACK,
    SHOW_RECHARGE_REBATE,
    SHOW_SUPPORT_FUND,
    SHOW_WIN_TRADE_BOOST,
    SHOW_VIP_PRIVILEGES,
    SHOW_VIP_MONTHLY_BONUS,
    SHOW_VIP_WEEKLY_BONUS,
    SHOW_RANKING_BONUS,
    SHOW_RANKING_DAILY_TASK,
    SHOW_RANKING_WEEKLY_TASK,
    SHOW_RANKING_GAMES,
    DEPOSIT_EXCLUSIVE_BONUS,
    BROWSE_TASK_FINISH,
    OPEN_APP_PAGE,

    // Home screen
    HANDLE_DRAWER,
    HANDEL_HOME_FLOATING,
    HIDE_HOME_BANNER,
    REFRESH_FLOATING,
    REFRESH_GAMES,
    REFRESH_DOTS,
    NOTICE_UPDATE,
    PAUSE_LOTTERY_RESULT,

    // Loading
    SHOW_LOADING,
    HIDE_LOADING,

    // Deposits
    ON_DEPOSIT_RECEIVED,
    ON_RECHARGE_DIALOG_SHOW,

    // Session and app state
    TIME_TICKER,
    UPDATE_FIREBASE_TOKEN,
    REFRESH_TOKEN,
    USER_LOG_OUT,
}
