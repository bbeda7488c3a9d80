package com.lanteno.dad.surplus.ui.widget.dialogs

import android.graphics.Bitmap
import android.graphics.Canvas
import androidx.databinding.DataBindingUtil
import app.binding.ProfileCardBinding
import app.binding.TextPairBinding
import com.blankj.utilcode.util.ToastUtils
import com.lanteno.dad.surplus.R
import com.lanteno.dad.surplus.ui.base.BaseDialog
import com.lanteno.dad.surplus.utils.UtilsHolder

/**
 * Deferred dialog work selected by type: 0 refreshes the board adapter, 1 saves the find-us card
 * as an image, any other value shows the rewards toast.
 */
class DialogRunnable(val dialog: BaseDialog, val type: Int) : Runnable {

    override fun run() {
        when (type) {
            0 -> {
                val dlg = dialog as BigWinBoardDialog
                dlg.adapter.updateData(dlg.items)
            }
            1 -> {
                val dlg = dialog as FindUsDialog
                (dlg.getBinding() as ProfileCardBinding).findUsLayout.let {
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
                        activity.disconnectSocket()
                        dlg.showToast("Saved Succeeded")
                    }
                }
            }
            else -> {
                val dlg = dialog as RewardsDialog
                val binding = DataBindingUtil.inflate<TextPairBinding>(
                    dlg.layoutInflater,
                    R.layout.rewards_toast,
                    null,
                    false
                ).apply {
                    (dlg.rewardTitle as String).let {
                        // With an empty title, the layout's default first text is kept.
                        if (it.isNotEmpty()) firstText.text = it
                        secondText.text = "Diamond x ${dlg.diamondCount as String}"
                    }
                }
                ToastUtils.getDefaultMaker().show(binding.root)
            }
        }
    }
}
