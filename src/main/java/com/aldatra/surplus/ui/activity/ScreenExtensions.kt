package com.aldatra.surplus.ui.activity

import androidx.core.text.HtmlCompat
import com.itxca.spannablex.SpanDsl
import com.lanteno.dad.surplus.ui.base.ClickHandler

private val htmlTag = Regex("<[^>]*>")

/**
 * Adds [html] as text without its tags, piece by piece: each piece of text, read together with the
 * tag that opens it (e.g. `<b>2 days`), gets the colour that [colorFormat] gives for that piece.
 */
fun SpanDsl.parserHtml(html: String, colorFormat: (String) -> String) {
    var openingTag = ""
    var start = 0
    fun addPiece(end: Int) {
        val raw = html.substring(start, end)
        if (raw.isNotEmpty()) {
            val text = HtmlCompat.fromHtml(raw, HtmlCompat.FROM_HTML_MODE_LEGACY).toString()
            text.color(colorFormat(openingTag + raw))
        }
    }
    htmlTag.findAll(html).forEach { tag ->
        addPiece(tag.range.first)
        openingTag = if (tag.value.startsWith("</")) "" else tag.value
        start = tag.range.last + 1
    }
    addPiece(html.length)
}

/** Shows [message] the way this screen shows its messages (a toast). */
fun ClickHandler.showMessage(message: String) = showToast(message)
