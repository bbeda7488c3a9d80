package com.lanteno.dad.surplus.ui.widget.dialogs

import com.lanteno.dad.surplus.model.data.beans.InnerMail

/**
 * Updates one row of the inner mail list once its request succeeded: kind 0 marks [mail] read,
 * kind 1 marks its attachment claimed (and the mail read); then the list is redrawn.
 */
class MailCallback(private val mail: InnerMail, private val dialog: InnerMailListDialog, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? {
        mail.isRead = 1
        if (kind == 1) mail.isReceived = 1
        dialog.adapter.value.notifyDataSetChanged()
        return Unit
    }
}
