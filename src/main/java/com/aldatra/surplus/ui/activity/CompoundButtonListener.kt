/*
 * Sends a checked-state change to an activity chosen by kind. Kinds 0 and 1 pass 9 or 8, with 1
 * for checked and 0 for unchecked, to updateInfo, but only while the activity is ready and not yet
 * posted. Any other kind copies the trade info with the new buyInOneClick flag.
 */
package com.aldatra.surplus.ui.activity

import android.widget.CompoundButton
import com.lanteno.dad.surplus.ui.base.BaseActivity

class CompoundButtonListener(
    val activity: BaseActivity<*, *>,
    val kind: Int
): CompoundButton.OnCheckedChangeListener {

    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        when (kind) {
            0 -> {
                val b = activity as BasicInfoActivity
                if (b.isReady && !b.isPosted) {
                    b.updateInfo(9, if (isChecked) 1 else 0)
                }
            }
            1 -> {
                val b = activity as BasicInfoActivity
                if (b.isReady && !b.isPosted) {
                    b.updateInfo(8, if (isChecked) 1 else 0)
                }
            }
            else -> {
                val b = activity as TradeGameActivity
                b.updateTradeInfo(b.tradeInfo.copy(buyInOneClick = isChecked), true)
            }
        }
    }
}
