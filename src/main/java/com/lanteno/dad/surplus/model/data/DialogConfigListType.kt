/*
 * Captures List<DialogConfig> for Gson, since erasure drops generic arguments at runtime.
 */
package com.lanteno.dad.surplus.model.data

import com.lanteno.dad.surplus.model.data.beans.DialogConfig
import com.google.gson.reflect.TypeToken

class DialogConfigListType : TypeToken<List<DialogConfig>>() {
}
