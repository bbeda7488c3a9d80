package com.lanteno.dad.surplus.utils;

import java.util.Locale;

/**
 * Countdown text: the one formatter that AppUtils' countdown names use as well.
 */
public final class TimeUtils {
    public static final TimeUtils INSTANCE = new TimeUtils();

    private TimeUtils() {
    }

    /**
     * A countdown of seconds as a clock: "mm:ss" under an hour, "HH:mm:ss" from an hour and
     * "Nd HH:mm:ss" from a day; zero or less gives "00:00".
     */
    public static String formatTime(long seconds) {
        long s = Math.max(seconds, 0L);
        long days = s / 86400L;
        long hours = s % 86400L / 3600L;
        long minutes = s % 3600L / 60L;
        long secs = s % 60L;
        if (days > 0) return String.format(Locale.ENGLISH, "%dd %02d:%02d:%02d", days, hours, minutes, secs);
        if (hours > 0) return String.format(Locale.ENGLISH, "%02d:%02d:%02d", hours, minutes, secs);
        return String.format(Locale.ENGLISH, "%02d:%02d", minutes, secs);
    }
}
