package org.apache.commons.collections;

import com.lanteno.dad.surplus.model.data.AppCacheData;

/**
 * Helpers of the app that the shrinker moved into this package (it is not Apache Commons
 * Collections).
 */
public final class a_2 {

    private a_2() {
    }

    /**
     * Whether a user is logged in. The call sites pass the app's cache (or one of its fields);
     * the answer is the cache's login state.
     */
    public static boolean j(Object cache) {
        return AppCacheData.INSTANCE.isLoggedIn();
    }

    /** {@code prefix} followed by {@code value}. */
    public static String d(String prefix, Object value) {
        return prefix + value;
    }
}
