/*
 * Describes one chat entry whose type code decides which layout parts are visible, while data and
 * data1 carry untyped payloads.
 */
package com.lanteno.dad.surplus.model.data.beans

import android.view.View
import java.io.Serializable

data class AiChatBean(
    val type: Int = 0,
    val data: Any? = null,
    val data1: Any? = null
) : Serializable {
    /**
     * Type 5 shows the menu without the greeting, while type 0 shows both.
     */
    fun menuVisibility() = if (type == 0 || type == 5) View.VISIBLE else View.GONE

    fun helloVisibility() = if (type == 0) View.VISIBLE else View.GONE

    fun userVisibility() = if (type == 1) View.VISIBLE else View.GONE

    fun buyVisibility() = if (type == 2) View.VISIBLE else View.GONE

    fun continueTipsVisibility() = if (type == 3) View.VISIBLE else View.GONE

    fun userContinueVisibility() = if (type == 4) View.VISIBLE else View.GONE
}
