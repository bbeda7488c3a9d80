/*
 * Holds one pay tier parsed from the server, plus display fields filled in after parsing. The
 * description and background-colour helpers read those fields.
 */
package com.lanteno.dad.surplus.model.data.beans

import com.lanteno.dad.surplus.R
import com.lanteno.dad.surplus.utils.AppUtils
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class CoverPayConfig(
    @SerializedName("payAmount") val payAmount: Int,
    @SerializedName("pb") val pb: Double
) : Serializable {

    @Transient
    var rainRate: String = ""

    @Transient
    var index: Int = 0

    @Transient
    var icon: Int = 0

    fun tierDes(): String {
        return payAmount.toString()
    }

    fun tierRateDes(): String {
        return pb.toString() + "%"
    }

    fun amountDes(): String {
        return AppUtils.formatAmount(payAmount.toString())
    }

    fun detailDes(): String {
        // With pb 2.5 and rainRate "1%", this builds "=" + amountDes() + "*(2.5%+1%)".
        return "=${amountDes()}*($pb%+$rainRate)"
    }

    /**
     * Rows alternate colours by index parity: index 0 gives rebate_color1 and index 3 gives
     * rebate_color2.
     */
    fun backgroundColor(): Int {
        return if (index % 2 == 0) {
            R.color.rebate_color1
        } else {
            R.color.rebate_color2
        }
    }
}
