/*
 * Keeps the ArrayList<Any> type at runtime so Gson can read JSON lists.
 */
package com.lanteno.dad.surplus.utils

import java.util.ArrayList

class DeepCopyTypeToken(): com.google.gson.reflect.TypeToken<ArrayList<Any>>()
