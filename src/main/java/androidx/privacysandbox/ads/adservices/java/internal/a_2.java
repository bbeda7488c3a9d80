package androidx.privacysandbox.ads.adservices.java.internal;

/**
 * String helpers of the app that the shrinker moved into this package (it is not the ad services
 * library): the concatenations its callers build messages and query strings with.
 */
public final class a_2 {

    private a_2() {
    }

    /** {@code prefix} followed by {@code value}. */
    public static String g(Object value, String prefix) {
        return prefix + value;
    }

    /** The three parts joined. */
    public static String C(Object first, Object second, Object third) {
        return String.valueOf(first) + second + third;
    }

    /** The three parts joined. */
    public static String k(Object first, Object second, Object third) {
        return String.valueOf(first) + second + third;
    }

    /** Appends the three parts to {@code builder}. */
    public static void A(StringBuilder builder, Object first, Object second, Object third) {
        builder.append(first).append(second).append(third);
    }
}
