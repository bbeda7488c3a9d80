/*
 * Binds each about-us row: it wires the content view's expand listener, makes a tap on the title
 * act as a tap on the logo, and fills the text from the activity's list. Row 0 also gets extra
 * bottom padding on the version view and is forced open without animation. onBindViewHolder only
 * routes into bind.
 */
package com.aldatra.surplus.ui.activity

import app.callback.AboutUsExpandListener
import androidx.recyclerview.widget.RecyclerView
import app.adapter.BaseAdapter2
import app.adapter.BaseViewHolder
import app.binding.AboutUsBinding
import com.lanteno.dad.surplus.model.data.beans.AboutUsBean
import com.lanteno.dad.surplus.utils.AppUtils

class AboutUsAdapter(@JvmField val activity: AboutUsActivity, list: ArrayList<AboutUsBean>, layoutId: Int, listener: AboutUsActivity.ItemExpandListener) :
  BaseAdapter2(activity, list, layoutId, listener) {
  
  override fun bind(holder: BaseViewHolder, position: Int) {
    super.bind(holder, position)
    val r = holder.binding as AboutUsBinding
    r.contentView.setOnExpandStateChangeListener(AboutUsExpandListener(holder, activity, position))
    // ClickHandler kind 0 casts its target to BaseViewHolder and performs a click on the row's
    // logo view, so a title tap behaves like a logo tap.
    r.titleView.setOnClickListener(ClickHandler(holder, 0))
    
    if (position == 0) {
      r.versionView.setPadding(0, 0, 0, AppUtils.dp2px(activity, 10F))
      // The first item starts expanded, without animation
      val contentView = r.contentView
      contentView.collapsed = false
      contentView.clearAnimation()
      // The indicator reads the same collapsed flag that was just cleared, so the arrow matches
      // the open state.
      contentView.expandIndicator.changeState(contentView.collapsed)
    }
    // Text comes from the activity's aboutUsList by position, not from the list given to the
    // adapter, so that list needs an entry for every bound position.
    r.contentView.text = activity.aboutUsList[position].detail
  }
  override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
    bind(holder as BaseViewHolder, position)
  }
}
