package com.lanteno.dad.surplus.model.data.api;

import com.google.gson.Gson;

import java.lang.reflect.Type;
import java.util.List;
import java.util.Map;

// JSON text to maps, lists and objects, through the TypeTokens JsonUtils$2 to JsonUtils$6.
public class JsonUtils {
    public static final Gson GSON = new Gson();

    public static String toJson(Object obj) {
        return GSON.toJson(obj);
    }

    public static <T> T fromJson(String json, Class<T> clazz) {
        return GSON.fromJson(json, clazz);
    }

    public static <T> T fromJson(String json, Type type) {
        return GSON.fromJson(json, type);
    }

    // {"a":"1"} as a map of strings.
    public static Map<String, String> toStringMap(String json) {
        return GSON.fromJson(json, new JsonUtils$2().getType());
    }

    // {"a":1,"b":{...}} as a map of Gson's plain values (strings, doubles, booleans, maps, lists).
    public static Map<String, Object> toMap(String json) {
        return GSON.fromJson(json, new JsonUtils$3().getType());
    }

    // [{"a":"1"},...] as a list of string maps.
    public static List<Map<String, String>> toStringMapList(String json) {
        return GSON.fromJson(json, new JsonUtils$4().getType());
    }

    // Any JSON value as Gson's plain values.
    public static Object toObject(String json) {
        return GSON.fromJson(json, new JsonUtils$5().getType());
    }

    // An object turned into Gson's plain values (a map for a bean), through its JSON.
    public static Object toPlainObject(Object obj) {
        return GSON.fromJson(GSON.toJson(obj), new JsonUtils$6().getType());
    }
}
