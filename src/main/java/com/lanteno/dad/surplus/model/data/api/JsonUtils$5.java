/*
 * Type token for plain Object, so Gson picks the Java type from the JSON.
 */
package com.lanteno.dad.surplus.model.data.api;

import com.google.gson.reflect.TypeToken;

class JsonUtils$5 extends TypeToken<Object> {
    public JsonUtils$5() {
    }
}
