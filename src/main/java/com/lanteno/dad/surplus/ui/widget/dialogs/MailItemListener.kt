/*
 * Handles clicks in the inner mail list. Tapping a row opens that mail's details, closes the list
 * and marks plain unread mail as read. Tapping a child view claims the attachment rewards, and
 * quick repeated taps are ignored.
 */
package com.lanteno.dad.surplus.ui.widget.dialogs

import android.view.View
import com.lanteno.dad.surplus.model.data.beans.InnerMail
import com.lanteno.dad.surplus.utils.AppUtils
import presenter.ItemPresenter

class MailItemListener(val owner: InnerMailListDialog) : ItemPresenter<Any> {
    override fun onItemClick(item: Any?) {
        val mail = item as InnerMail
        InnerMailDetailsDialog(owner.activity, mail).show()
        // The list is dismissed after the details dialog is shown, and readMail is still called on
        // the dismissed owner.
        owner.dismiss()
        // Only unread mail without an attachment is marked read on open; mail with an attachment
        // stays unread here.
        if (mail.isRead == 0 && (mail.attachment.isNullOrEmpty())) {
            owner.readMail(mail.id, MailCallback(mail, owner, 0))
        }
    }

    override fun onChildClick(view: View, item: Any?) {
        val mail = item as InnerMail
        // Repeated fast taps on the same view are dropped, so a reward claim is not sent twice in
        // quick succession.
        if (!AppUtils.isFastClick(view)) {
            if (mail.isReceived == 0 && !mail.attachment.isNullOrEmpty()) {
                // Claims only when rewards are unreceived and an attachment exists. The callback
                // gets kind 1 here, while reading uses 0.
                owner.claimRewards(mail.id, MailCallback(mail, owner, 1))
            }
        }
    }

}
