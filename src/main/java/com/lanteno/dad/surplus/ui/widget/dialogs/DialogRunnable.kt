package com.lanteno.dad.surplus.ui.widget.dialogs

import android.graphics.Bitmap
import android.graphics.Canvas
import app.binding.ProfileCardBinding
import com.lanteno.dad.surplus.ui.base.BaseDialog
import com.lanteno.dad.surplus.utils.UtilsHolder

/**
 * Deferred dialog work selected by type: 0 refreshes the board adapter, 1 saves the find-us card
 * as an image.
 */
class DialogRunnable(val dialog: BaseDialog, val type: Int) : Runnable {

    override fun run() {
        when (type) {
            0 -> {
                val dlg = dialog as BigWinBoardDialog
                dlg.adapter.setData(dlg.items)
            }
            1 -> {
                val dlg = dialog as FindUsDialog
                (dlg.binding as ProfileCardBinding).findUsLayout.let {
                    // The view must already be laid out. A zero width or height makes createBitmap
                    // throw IllegalArgumentException.
                    val bitmap = Bitmap.createBitmap(
                        it.width,
                        it.height,
                        Bitmap.Config.ARGB_8888
                    )
                    val canvas = Canvas(bitmap)
                    it.draw(canvas)
                    val fileName =
                        "Find_your_way_home_" + System.currentTimeMillis() + ".png"
                    dlg.activity.let { activity ->
                        UtilsHolder.saveBitmap(activity, bitmap, fileName)
                        activity.hideLoadingOnUiThread()
                        dlg.showToast("Saved Succeeded")
                    }
                }
            }
            // The rewards toast of the other kinds (a rewards_toast with the claimed title and
            // diamond count) is posted by no dialog of the tree.
            else -> Unit
        }
    }
}
