/*
 * Stores a checkbox's checked state in Hawk under the dialog key plus "_not_today". For every type
 * the same key is written, and target must be a RechargeUnlockDialog.
 */
package com.lanteno.dad.surplus.ui.widget.dialogs

import android.widget.CompoundButton
import com.lanteno.dad.surplus.ui.base.BaseDialog
import com.orhanobut.hawk.Hawk

class NotTodayCheckListener(private val target: BaseDialog, private val type: Int) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(button: CompoundButton?, isChecked: Boolean) {
        when (type) {
            0 -> Hawk.put("${(target as RechargeUnlockDialog).key}_not_today", isChecked)
            else -> Hawk.put("${(target as RechargeUnlockDialog).key}_not_today", isChecked)
        }
    }
}
