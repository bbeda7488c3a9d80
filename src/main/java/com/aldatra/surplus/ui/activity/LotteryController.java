package com.aldatra.surplus.ui.activity;

/**
 * Carries no state or behaviour. (It implemented an unserved library's empty Marker interface.)
 */
public final class LotteryController {
}
