/*
 * Returns a preconfigured GsonBuilder, not a Gson, so callers finish it with create(). Long values
 * are written as JSON strings, for example 42L becomes "42".
 */
package com.lanteno.dad.surplus.model.data.api;

import com.blankj.utilcode.util.StringUtils;
import com.google.gson.ExclusionStrategy;
import com.google.gson.GsonBuilder;
import com.google.gson.LongSerializationPolicy;

public class GsonFactory {
    public static GsonBuilder buildGson(String pattern, ExclusionStrategy... strategies) {
        GsonBuilder builder = new GsonBuilder();
        builder.setLongSerializationPolicy(LongSerializationPolicy.STRING);
        // A null or empty pattern keeps Gson's default date format.
        if (!StringUtils.isEmpty(pattern)) {
            builder.setDateFormat(pattern);
        }
        builder.setExclusionStrategies(strategies);
        return builder;
    }
}
