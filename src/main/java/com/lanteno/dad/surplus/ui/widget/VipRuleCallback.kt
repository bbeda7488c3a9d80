/*
 * Presents VipRuleBean list items; both callbacks cast the item to VipRuleBean, so any other item
 * type throws ClassCastException.
 */
package com.lanteno.dad.surplus.ui.widget

import android.view.View
import com.lanteno.dad.surplus.model.data.beans.VipRuleBean
import presenter.ItemPresenter

class VipRuleCallback : ItemPresenter<Any> {

    override fun onItemSelected(data: Any) {
        val bean = data as VipRuleBean
    }


    override fun onChildBind(child: View, data: Any) {
        val bean = data as VipRuleBean
    }
}
