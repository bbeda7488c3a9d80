/*
 * Binds each item through the base adapter and gives every item's image a click handler of kind 4.
 * For the first item only, it also sets the image's start margin to zero.
 */
package com.aldatra.surplus.ui.activity

import app.adapter.BaseAdapter2
import app.adapter.BaseViewHolder
import android.view.ViewGroup
import databinding.ItemDrawerInviteFriendsBinding as FooterTabLayBinding
class MainTabAdapter(
    val activity: MainActivity,
    kind: Int
): BaseAdapter2(activity, kind, ArrayList<String>()) {

    override fun convert(holder: BaseViewHolder, position: Int) {
        super.convert(holder, position)
        val b = holder.binding
        if (position == 0) {
            val tabBinding = b as FooterTabLayBinding
            val params = tabBinding.imageView.layoutParams as ViewGroup.MarginLayoutParams
            params.marginStart = 0
            // Assigning the params back makes the view apply the changed margin.
            tabBinding.imageView.layoutParams = params
        }
        (b as FooterTabLayBinding).imageView.setOnClickListener(ClickHandler(activity, 4))
    }
}
