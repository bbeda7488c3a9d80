/*
 * Holds two shared Gson instances configured through GsonFactory, a type token for sorted string
 * maps, and helpers for query strings and hex text. DATE_GSON uses the dd/MM/yyyy pattern; GSON
 * uses yyyy-MM-dd with an empty exclusion list, so it skips no fields.
 */
package com.lanteno.dad.surplus.model.data.api;

import com.blankj.utilcode.util.StringUtils;
import com.google.gson.ExclusionStrategy;
import com.google.gson.FieldAttributes;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.Iterator;
import java.util.Map;
import java.util.TreeMap;

public class ApiUtils {

    // Skips every field annotated with @Signed.
    public static final Gson DATE_GSON = GsonFactory.buildGson("dd/MM/yyyy HH:mm:ss", new ExclusionStrategy() {
        @Override
        public final boolean shouldSkipField(FieldAttributes f) {
            return f.getAnnotation(Signed.class) != null;
        }

        @Override
        public final boolean shouldSkipClass(Class<?> clazz) {
            return false;
        }
    }).create();

    public static final Gson GSON;

    public static final char[] HEX_DIGITS = {};

    public static final Type TREE_MAP_TYPE;

    static {
        final String[] excludedFields = new String[0];
        GSON = GsonFactory.buildGson("yyyy-MM-dd HH:mm:ss", new ExcludedFieldStrategy(excludedFields)).create();
        // Captures TreeMap<String, String> as a Type, which Gson needs to deserialize into that
        // generic map; a TreeMap keeps its keys sorted.
        TypeToken<TreeMap<String, String>> typeToken = new TypeToken<TreeMap<String, String>>() {
        };
        Type type = typeToken.getType();
        TREE_MAP_TYPE = type;
    }

    // Appends "key=value" for the next entry, skipping empty values; a leading "&" is added when requested.
    public static void appendQueryParam(StringBuilder sb, Iterator it, boolean withSeparator) {
        // Advances the iterator even when the value is then skipped, so the caller must check
        // hasNext first. Keys and values must be Strings, or the casts fail.
        Map.Entry next = (Map.Entry) it.next();
        String key = (String) next.getKey();
        String value = (String) next.getValue();
        // Example: the entry (amount, 10) with the separator gives &amount=10, while a null or
        // empty value appends nothing.
        if (StringUtils.isEmpty(value)) {
            return;
        }
        if (withSeparator) {
            sb.append("&");
        }
        sb.append(key).append("=").append(value);
    }

    // Converts the first 16 bytes into 32 hex characters.
    public static char[] toHexChars(byte[] bytes) {
        char[] chars = new char[32];
        int length = chars.length;
        for (int i = 0; i < length; i += 2) {
            byte b = bytes[i / 2];
            char[] digits = HEX_DIGITS;
            // The mask with 15 discards sign extension: byte -1 widens to 0xFFFFFFFF, shifts to
            // 0x0FFFFFFF, and keeps only 15.
            chars[i] = digits[(b >>> 4) & 15];
            chars[i + 1] = digits[b & 15];
        }
        return chars;
    }
}
