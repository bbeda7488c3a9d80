/*
 * One callback class with two behaviours for BigWinEnvelopDialog, chosen by kind. Kind 0 is a span
 * builder that writes "<player> hit <multiple>X on <game>" from the dialog's AnnouncementBean,
 * coloring the multiple with winTimesColor. Any other kind handles a grab response: it stores the
 * remaining envelope count, runs the dialog's auto-dismiss task, flags the envelope as changed,
 * opens the records screen for the envelope's id and dismisses the dialog.
 */
package com.lanteno.dad.surplus.ui.widget.dialogs

import com.lanteno.dad.surplus.model.data.beans.AnnouncementBean
import com.lanteno.dad.surplus.model.data.beans.BigWinEnvelopGrabRes
import com.lanteno.dad.surplus.model.data.beans.CommonHelper
import com.aldatra.surplus.ui.activity.BigWinEnvelopRecordsActivity
import com.lanteno.dad.surplus.ui.base.BaseActivity
import com.lanteno.dad.surplus.utils.AnnouncementUtils
import com.lanteno.dad.surplus.utils.AppUtils
import com.itxca.spannablex.SpanDsl

class EnvelopActionFunction(
    private val owner: BigWinEnvelopDialog,
    private val kind: Int)
    : (Any?) -> Unit {
    /**
     * The type of p1 must match kind (a SpanDsl for 0, a BigWinEnvelopGrabRes otherwise); a
     * mismatch throws ClassCastException.
     */
    override fun invoke(p1: Any?) {
        when(kind) {
            0 -> {
                val span = p1 as SpanDsl
                val bean = owner.data as AnnouncementBean
                with(span) { "${bean.playUserName} hit ".color(-1) }
                with(span) { CommonHelper.concatIntString(bean.multiple, "X").color(bean.winTimesColor()) }
                with(span) { " on ${bean.gameName}".color(-1) }
            }
            else -> {
                val res = p1 as BigWinEnvelopGrabRes
                val leftNum = res.leftCount
                // The left count is written to the shared AnnouncementUtils state before the
                // auto-dismiss task runs, so that task already sees the new count.
                AnnouncementUtils.envelopLeftCount = leftNum
                (owner.autoDismissTask as () -> Unit).invoke()
                AnnouncementUtils.envelopChanged = true
                val id = (owner.data as AnnouncementBean).id
                // The dialog's payload must be a BaseActivity. It launches the records screen,
                // which receives the envelope id under the key "envelopId".
                AppUtils.startActivityWithExtra(owner.payload as BaseActivity<*, *>, BigWinEnvelopRecordsActivity::class.java,
                    "envelopId", id, false)
                owner.dismiss()
            }
        }
    }
}

/** The same lambda under the name the envelope dialog's call sites give it. */
typealias EnvelopDialogAction = EnvelopActionFunction
