package com.lanteno.dad.surplus.ui.widget.dialogs

import app.adapter.BaseAdapter2
import com.lanteno.dad.surplus.R
import com.lanteno.dad.surplus.model.data.beans.BaseRequestPageBean

/**
 * The inner mail list's lambdas, by kind: 0 and 1 reload the first page after "claim all" and
 * "clear read", 2 builds the page request (pageSize mails a page), 3 the list's adapter over the
 * mails shown.
 */
class InnerMailListAction(private val dialog: InnerMailListDialog, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        0, 1 -> dialog.queryData(false)
        2 -> BaseRequestPageBean(dialog.firstPage, dialog.pageSize)
        else -> BaseAdapter2(dialog.activity, dialog.pendingAttachments, R.layout.item_inner_mail, MailItemListener(dialog))
    }
}
