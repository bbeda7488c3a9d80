package com.lanteno.dad.surplus.ui.widget.dialogs

import com.itxca.spannablex.SpanDsl
import com.lanteno.dad.surplus.model.data.beans.AnnouncementBean
import com.lanteno.dad.surplus.model.data.beans.CommonHelper

/**
 * Span builders of the big-win board, by kind; kind 1 is a row's line, e.g. "Ann hit 5X on Slots"
 * with the multiplier in the announcement's own colour.
 */
class ConsumerWrapper(private val item: Any, private val kind: Int) : (SpanDsl) -> Unit {
    override fun invoke(span: SpanDsl) {
        val bean = item as AnnouncementBean
        with(span) { "${bean.playUserName} hit ".color(-1) }
        with(span) { CommonHelper.concatIntString(bean.multiple, "X").color(bean.winTimesColor()) }
        with(span) { " on ${bean.gameName}".color(-1) }
    }
}
