/*
 * Serializable invitation banner row whose icon is a drawable resource id with a bundled default.
 */
package com.lanteno.dad.surplus.model.data.beans

import com.lanteno.dad.surplus.R
import java.io.Serializable

data class InvitationBanner(
    val earnNumber: String,
    val name: String,
    val icon: Int = R.drawable.ic_invi_header1
) : Serializable
