package com.lanteno.dad.surplus.utils

import logging.Logger2 as LogHelper
import java.util.Locale
import java.util.regex.Pattern
import kotlin.text.Regex

object HtmlTextUtils {

    fun convertRgbToHex(htmlStr: String): String {
        var htmlStr = htmlStr
        val regex = "rgb\\((\\d{1,3}),\\s(\\d{1,3}),\\s(\\d{1,3})\\)"
        val textHasHtmlContent = Regex(regex).containsMatchIn(htmlStr)
        if (textHasHtmlContent) {
            val pattern = Pattern.compile(regex)
            val matcher = pattern.matcher(htmlStr)
            while (matcher.find()) {
                if (matcher.groupCount() >= 3) {
                    val r = matcher.group(1)?.toInt() ?: 0
                    val g = matcher.group(2)?.toInt() ?: 0
                    val b = matcher.group(3)?.toInt() ?: 0
                    val hex = String.format("#%02x%02x%02x", r, g, b).uppercase(Locale.ROOT)
                    LogHelper.log("rgb($r, $g, $b)" + " color is ---> " + hex)
                    htmlStr = htmlStr.replace("rgb($r, $g, $b)", hex)
                }
            }
        }
        return htmlStr
    }

    /** Html as the notices send it, made readable by Html.fromHtml (rgb() colours as hex). */
    fun normalizeHtml(htmlStr: String): String = convertRgbToHex(htmlStr)
}
