/*
 * Keeps one default-configured OkHttpClient for the whole process, created when the class
 * initializes, plus a DefaultMarker instance; the holder itself cannot be instantiated.
 */
package com.lanteno.dad.surplus.utils;

import okhttp3.OkHttpClient;

public final class HttpClientHolder {
    public static final OkHttpClient HTTP_CLIENT = new OkHttpClient();

    public static final class DefaultMarker {
        public DefaultMarker(int unused) {
            this();
        }

        private DefaultMarker() {
        }
    }

    public static final DefaultMarker DEFAULT_MARKER = new DefaultMarker(0);

    private HttpClientHolder() {
    }
}
