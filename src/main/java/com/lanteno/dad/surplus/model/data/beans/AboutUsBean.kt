/*
 * Serializable holder for an about-us entry's title and detail text.
 */
package com.lanteno.dad.surplus.model.data.beans

import java.io.Serializable

data class AboutUsBean(
    val title: String,
    val detail: String,
) :
    Serializable
