/*
 * Marks every avatar whose url equals the tapped item's url as selected and clears all others,
 * shows the selected avatar's fullUrl as the binding title, then redraws the whole list.
 */
package com.aldatra.surplus.ui.activity

import android.view.View
import app.binding.AvatarRecordBindingBase
import presenter.ItemPresenter

class AvatarClickListener(
    private val activity: SelectAvatarActivity
) :
    ItemPresenter<Any> {
    override fun onDataLoaded(data: Any) {
    }

    override fun onAvatarClick (view: View, data: Any){
        (data as AvatarBean).apply {
            // Throws if avatarList is null; if several entries share the url, the title ends up
            // with the last match's fullUrl.
            activity.avatarList!!.forEach { value ->
                value.isSelect = value.url == url
                if (value.isSelect) {
                    (activity.binding as AvatarRecordBindingBase?)?.setTitle(value.fullUrl)
                }
            }
            (activity.binding as AvatarRecordBindingBase?)?.rvList?.adapter?.notifyDataSetChanged()
        }
    }
}
