/*
 * Keeps the LotteryResBean list type at runtime for Gson deserialization.
 */
package com.lanteno.dad.surplus.utils

import java.util.ArrayList

class GameListTypeToken(): com.google.gson.reflect.TypeToken<ArrayList<com.lanteno.dad.surplus.model.data.beans.LotteryResBean>>()
