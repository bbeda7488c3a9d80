package com.lanteno.dad.surplus.ui.widget

import com.lanteno.dad.surplus.ui.base.BaseActivity

/**
 * What a dialog does once its request succeeded, by kind; kind 4: the USDT address was saved, so
 * the user (who now has the address) is fetched again and the dialog closes.
 */
class DialogAction(private val dialog: UsdtAddressDialog, private val kind: Int) : (Any?) -> Any? {
    override fun invoke(response: Any?): Any? {
        dialog.showToast("Saved successfully")
        BaseActivity.refreshUserInfo(dialog.activity)
        dialog.dismiss()
        return Unit
    }
}
