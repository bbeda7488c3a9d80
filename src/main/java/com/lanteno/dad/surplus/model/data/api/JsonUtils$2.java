/*
 * Type token capturing Map<String, String> for Gson generic deserialization.
 */
package com.lanteno.dad.surplus.model.data.api;

import com.google.gson.reflect.TypeToken;

import java.util.Map;

class JsonUtils$2 extends TypeToken<Map<String, String>> {
    public JsonUtils$2() {
    }
}
