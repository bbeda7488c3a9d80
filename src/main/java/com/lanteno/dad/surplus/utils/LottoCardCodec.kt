package com.lanteno.dad.surplus.utils

import java.security.MessageDigest
import java.security.NoSuchAlgorithmException

/**
 * MD5 digest helper.
 */
object LottoCardCodec {
    val digest: MessageDigest = MessageDigest.getInstance("MD5")
    fun md5Hex(str: String): String {
        return try {
            val bytes = digest.digest(str.toByteArray())
            // Each of the 16 bytes becomes two hex digits, for example 0x0a gives "0a", and the
            // 32-character result is upper-cased.
            bytes.joinToString("") { "%02x".format(it) }.uppercase()
        } catch (e: NoSuchAlgorithmException) {
            e.printStackTrace()
            ""
        }
    }

    /** The lotto card number shown for a ticket: the digest of its ball numbers. */
    fun toCardNumber(str: String): String = md5Hex(str)

    fun encode(str: String): String = md5Hex(str)
}
