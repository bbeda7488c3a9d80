package com.lanteno.dad.surplus.ui.widget.dialogs

import com.lanteno.dad.surplus.model.data.AppCacheData
import com.orhanobut.hawk.Hawk

/**
 * Applies the stored per-user announcement flags to the dialog's items,
 * then refreshes the dialog on the UI thread.
 */
internal fun checkStatusAnnouncements(dialog: BigWinBoardDialog) {
    // Marks each item with status 3 when a flag is stored for this user and announcement id; a
    // missing key reads as false, so the item is left unchanged.
    for (bean in dialog.items) {
        val announcementId = bean.id
        if (Hawk.get("announce_status_${AppCacheData.getUserInfo().id}_$announcementId", false)) {
            bean.status = 3
        }
    }
    // Items are changed in place off the UI thread, so the refresh is posted to the UI thread.
    dialog.activity.runOnUiThread(DialogRunnable(dialog, 0))
}
