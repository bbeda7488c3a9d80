/*
 * Builds a table once, when the class loads, that maps each Type constant's ordinal to a fixed
 * case number from 1 to 38, so code can switch over plain ints instead of the enum. Each
 * assignment sits in its own try block. If a named constant is not present in the Type enum at run
 * time, NoSuchFieldError is caught and only that entry is skipped. Any ordinal without an entry
 * keeps the array default of 0, which matches no case number. The finished array is published
 * through a single static field.
 */
package com.aldatra.surplus.ui.activity;

import com.lanteno.dad.surplus.model.vm.event.Type;

// Maps event types to their switch positions
public abstract class EventTypeSwitchMap {

    /**
     * Indexed by Type.ordinal(); a 0 means that constant has no assigned case. The reference is
     * final but the contents are not, so writing into the array changes every switch that reads
     * it.
     */
    public static final int[] $SwitchMap$com$cdlz$dad$surplus$model$vm$event$Type;

    static {
        // Sized from Type.values() at run time, so every current ordinal is a valid index even if
        // the enum gains constants.
        int[] map = new int[Type.values().length];

        try {
            // Case numbers start at 1 so they stay distinct from the 0 in unmapped slots; for
            // example, if SHOW_HOME has ordinal 0, map[0] becomes 1 and a switch on it takes case
            // 1.
            map[Type.SHOW_HOME.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }

        try {
            // Each number comes from its position in this block, not from the ordinal, so
            // reordering the enum keeps every case number, while reordering these blocks would
            // shift them.
            map[Type.NOTICE_UPDATE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }

        try {
            map[Type.SHOW_LOTTERY.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }

        try {
            map[Type.SHOW_SCRATCHCARDS.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }

        try {
            map[Type.SHOW_WIN_TRADE.ordinal()] = 5;
        } catch (NoSuchFieldError e) {
        }

        try {
            map[Type.SHOW_ONLINE_GAME.ordinal()] = 6;
        } catch (NoSuchFieldError e) {
        }

        try {
            map[Type.BROWSE_TASK_FINISH.ordinal()] = 7;
        } catch (NoSuchFieldError e) {
        }

        try {
            map[Type.SHOW_LOTTERY_RECORD.ordinal()] = 8;
        } catch (NoSuchFieldError e) {
        }

        try {
            map[Type.SHOW_LOTTERY_RESULT.ordinal()] = 9;
        } catch (NoSuchFieldError e) {
        }

        try {
            map[Type.REFRESH_DOTS.ordinal()] = 10;
        } catch (NoSuchFieldError e) {
        }

        try {
            map[Type.USER_LOG_OUT.ordinal()] = 11;
        } catch (NoSuchFieldError e) {
        }

        try {
            map[Type.HANDLE_DRAWER.ordinal()] = 12;
        } catch (NoSuchFieldError e) {
        }

        try {
            map[Type.SHOW_DEPOSIT.ordinal()] = 13;
        } catch (NoSuchFieldError e) {
        }

        try {
            map[Type.SHOW_CARD_DETAILS.ordinal()] = 14;
        } catch (NoSuchFieldError e) {
        }

        try {
            map[Type.SHOW_INVITE.ordinal()] = 15;
        } catch (NoSuchFieldError e) {
        }

        try {
            map[Type.SHOW_LOGIN.ordinal()] = 16;
        } catch (NoSuchFieldError e) {
        }

        try {
            map[Type.REFRESH_FLOATING.ordinal()] = 17;
        } catch (NoSuchFieldError e) {
        }

        try {
            map[Type.SHOW_VIP_PRIVILEGES.ordinal()] = 18;
        } catch (NoSuchFieldError e) {
        }

        try {
            map[Type.SHOW_RECHARGE_CASHBACK.ordinal()] = 19;
        } catch (NoSuchFieldError e) {
        }

        try {
            map[Type.SHOW_RECHARGE_REBATE.ordinal()] = 20;
        } catch (NoSuchFieldError e) {
        }

        try {
            map[Type.SHOW_SUPPORT_FUND.ordinal()] = 21;
        } catch (NoSuchFieldError e) {
        }

        try {
            map[Type.SHOW_CASH_RAIN.ordinal()] = 22;
        } catch (NoSuchFieldError e) {
        }

        try {
            map[Type.SHOW_WIN_TRADE_BOOST.ordinal()] = 23;
        } catch (NoSuchFieldError e) {
        }

        try {
            map[Type.SHOW_KERALA_CASHBACK.ordinal()] = 24;
        } catch (NoSuchFieldError e) {
        }

        try {
            map[Type.SHOW_DAILY_ACTIVITIES.ordinal()] = 25;
        } catch (NoSuchFieldError e) {
        }

        try {
            map[Type.SHOW_VIP_WEEKLY_BONUS.ordinal()] = 26;
        } catch (NoSuchFieldError e) {
        }

        try {
            map[Type.SHOW_VIP_MONTHLY_BONUS.ordinal()] = 27;
        } catch (NoSuchFieldError e) {
        }

        try {
            map[Type.UPDATE_FIREBASE_TOKEN.ordinal()] = 28;
        } catch (NoSuchFieldError e) {
        }

        try {
            map[Type.SHOW_KERALA.ordinal()] = 29;
        } catch (NoSuchFieldError e) {
        }

        try {
            map[Type.HIDE_LOADING.ordinal()] = 30;
        } catch (NoSuchFieldError e) {
        }

        try {
            map[Type.SHOW_LOADING.ordinal()] = 31;
        } catch (NoSuchFieldError e) {
        }

        try {
            map[Type.REFRESH_TOKEN.ordinal()] = 32;
        } catch (NoSuchFieldError e) {
        }

        try {
            map[Type.SHOW_MONTH_CARD.ordinal()] = 33;
        } catch (NoSuchFieldError e) {
        }

        try {
            map[Type.SHOW_RANKING_BONUS.ordinal()] = 34;
        } catch (NoSuchFieldError e) {
        }

        try {
            map[Type.SHOW_RANKING_DAILY_TASK.ordinal()] = 35;
        } catch (NoSuchFieldError e) {
        }

        try {
            map[Type.SHOW_RANKING_WEEKLY_TASK.ordinal()] = 36;
        } catch (NoSuchFieldError e) {
        }

        try {
            map[Type.SHOW_RANKING_GAMES.ordinal()] = 37;
        } catch (NoSuchFieldError e) {
        }

        try {
            map[Type.PAUSE_LOTTERY_RESULT.ordinal()] = 38;
        } catch (NoSuchFieldError e) {
        }

        // Assigned only after every entry is filled, and class initialization finishes before
        // other code can read the field, so readers see the complete table.
        $SwitchMap$com$cdlz$dad$surplus$model$vm$event$Type = map;
    }

}
