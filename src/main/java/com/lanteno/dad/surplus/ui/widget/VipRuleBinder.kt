/*
 * Casts each item to VipRuleBean in both bindData and bindChild and binds nothing to any view; an
 * item of any other type makes the cast throw.
 */
package com.lanteno.dad.surplus.ui.widget

import android.view.View
import com.lanteno.dad.surplus.model.data.beans.VipRuleBean
import presenter.ItemPresenter

class VipRuleBinder : ItemPresenter<Any> {
    override fun bindData(data: Any) {
        val rule = data as VipRuleBean
    }

    override fun bindChild(child: View, data: Any) {
        val rule = data as VipRuleBean
    }
}
