/*
 * Type token capturing Map<String, Object>, which lets the values hold any JSON type.
 */
package com.lanteno.dad.surplus.model.data.api;

import com.google.gson.reflect.TypeToken;

import java.util.Map;

class JsonUtils$3 extends TypeToken<Map<String, Object>> {
    public JsonUtils$3() {
    }
}
