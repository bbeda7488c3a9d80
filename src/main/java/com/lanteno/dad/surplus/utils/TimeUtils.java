package com.lanteno.dad.surplus.utils;

/**
 * Declares no members beyond its single instance.
 */
public final class TimeUtils {
    public static final TimeUtils INSTANCE = new TimeUtils();

    private TimeUtils() {
    }
}
