/*
 * Loads each banner item into its image holder with Glide, building the URL by appending the item
 * to a fixed base address. Images are fitted inside the view with 6 dp rounded corners. The
 * loading drawable shows both while the image loads and after an error.
 */
package com.aldatra.surplus.ui.activity

import android.widget.ImageView
import app.adapter.BannerAdapter2
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.CenterInside
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.lanteno.dad.surplus.R
import com.lanteno.dad.surplus.utils.AppUtils
import com.youth.banner.holder.BannerImageHolder
import androidx.recyclerview.widget.RecyclerView

class WithdrawBannerAdapter(@JvmField val activity: WithdrawProActivity, list: ArrayList<String>) : BannerAdapter2(list, 0, false) {
  
  override fun onBindView(viewHolder: RecyclerView.ViewHolder?, item: Any?, position: Int, size: Int) {
    val holder = viewHolder as BannerImageHolder?
    holder?.imageView?.scaleType = ImageView.ScaleType.FIT_XY
    
    // CenterInside runs before RoundedCorners, so the corners are cut on the scaled bitmap; 6 dp
    // is converted to pixels for the screen.
    val options = RequestOptions()
      .placeholder(R.drawable.ic_banner_loading)
      .error(R.drawable.ic_banner_loading)
      .transform(CenterInside(), RoundedCorners(AppUtils.dp2px(activity, 6F)))
      .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
    Glide.with(holder!!.imageView.context)
      .applyDefaultRequestOptions(options)
      .load("https://assets.example/banner/" + item)
      .into(holder.imageView)
  }
}
