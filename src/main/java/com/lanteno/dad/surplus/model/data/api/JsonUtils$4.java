/*
 * Type token capturing a List of Map<String, String> for Gson deserialization.
 */
package com.lanteno.dad.surplus.model.data.api;

import com.google.gson.reflect.TypeToken;

import java.util.List;
import java.util.Map;

class JsonUtils$4 extends TypeToken<List<Map<String, String>>> {
    public JsonUtils$4() {
    }
}
