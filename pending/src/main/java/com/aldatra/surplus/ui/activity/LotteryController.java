package com.aldatra.surplus.ui.activity;

import s0.Marker;

/**
 * Carries no state or behaviour. It only implements Marker.
 */
public final class LotteryController implements Marker {
}
