/*
 * Holds one price point that Gson parses from t and c; coin and invest are set afterwards and are
 * skipped by Gson and Java serialization.
 */
package com.lanteno.dad.surplus.model.data.beans

import com.lanteno.dad.surplus.R
import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

data class KLineData(
    @SerializedName("t") val eventTime: Long,
    @SerializedName("c") val price: Double = 0.0,
) : Serializable {
    @Transient
    var coin: Int = 0

    @Transient
    var invest: Int = 0

    fun priceDes(): String {
        val decimalFormat = DecimalFormat("#.##")
        // Rounding down truncates: 12.349 shows as 12.34, and 5.0 shows as 5.
        decimalFormat.roundingMode = RoundingMode.DOWN
        return decimalFormat.format(price)
    }

    /**
     * Treats eventTime as epoch milliseconds and formats it in the device's default time zone.
     */
    fun timeDes(): String =
        SimpleDateFormat("HH:mm:ss", Locale.ENGLISH).format(Date(eventTime))

    // coin type 2 is diamond, anything else is gold
    fun coinImg(): Int =
        if (coin == 2) R.drawable.ic_tade_diamond_small else R.drawable.ic_tade_coin_small

    fun investDes() = invest.toString()
}
