package com.lanteno.dad.surplus.ui.widget.dialogs

import android.os.Bundle
import android.view.View
import com.lanteno.dad.surplus.R
import com.lanteno.dad.surplus.ui.base.BaseActivity
import com.lanteno.dad.surplus.ui.base.BaseDialog
import com.lanteno.dad.surplus.utils.AnnouncementUtils
import com.lanteno.dad.surplus.utils.ChatManager

/**
 * Two small prompts: [mode] 0 asks before the big-win announcement float is closed
 * (dialog_close_announcement_reminder; confirming hides it on this screen), mode 1 tells the
 * player that a VIP manager has been assigned (dialog_vip_manager_tips, pushed over the socket;
 * confirming opens the customer chat).
 */
class AnnouncementOrVipDialog(val activity: BaseActivity<*, *>, val mode: Int) :
    BaseDialog(activity, R.style.CustomDialog) {

    override fun getLayoutId(): Int = when (mode) {
        0 -> R.layout.dialog_close_announcement_reminder
        else -> R.layout.dialog_vip_manager_tips
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        updateWindow()
    }

    override fun onClick(v: View) {
        dismiss()
        if (v.id == R.id.closeDialogImg) return
        when (mode) {
            0 -> AnnouncementUtils.hideAnnouncement(activity)
            else -> ChatManager.showChat(activity, "", "")
        }
    }
}
