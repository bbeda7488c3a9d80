package androidx.privacysandbox.ads.adservices.java.internal;

/**
 * The app's string helper that R8 outlined into this package (it is not part of the ads
 * library): the data binding mapper builds its "tag is invalid" messages with it.
 */
public final class a_2 {

    private a_2() {
    }

    /** Returns prefix followed by value, as string concatenation does ("null" for null). */
    public static String g(Object value, String prefix) {
        return prefix + value;
    }
}
