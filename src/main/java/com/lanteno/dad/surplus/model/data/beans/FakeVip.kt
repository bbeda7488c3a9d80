/*
 * Pairs an integer icon with a VIP label, serializable as one object.
 */
package com.lanteno.dad.surplus.model.data.beans

import java.io.Serializable

data class FakeVip(val icon: Int, val vip: String): Serializable
