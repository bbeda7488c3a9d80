/*
 * Binds each slide of an ad banner carousel by casting the bound item to AdBanner and loading its
 * imgUrl into the holder's ImageView with Glide, showing a loading drawable while the image is
 * fetched and again if loading fails.
 */
package com.lanteno.dad.surplus.ui.fragment

import androidx.recyclerview.widget.RecyclerView
import android.widget.ImageView
import app.adapter.BannerAdapter2
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.CenterInside
import com.bumptech.glide.request.RequestOptions
import com.lanteno.dad.surplus.R
import com.lanteno.dad.surplus.model.data.beans.AdBanner
import com.youth.banner.holder.BannerImageHolder

/**
 * The untyped list is cast unchecked to List<Any>? for the parent adapter, and each element is
 * cast to AdBanner only when it is bound.
 */
class AdBannerAdapter3(data: List<*>?, width: Int, loop: Boolean) : BannerAdapter2(data as List<Any>?, width, loop) {

        override fun onBindView(
        holder: RecyclerView.ViewHolder?,
        data: Any?,
        position: Int,
        size: Int
    ) {
        val holder = holder as BannerImageHolder?
        holder?.imageView?.scaleType = ImageView.ScaleType.FIT_XY
        val requestOptions = RequestOptions()
            .placeholder(R.drawable.ic_banner_loading)
            .error(R.drawable.ic_banner_loading)
            .transform(CenterInside())
            .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
        // The holder is asserted non-null here, so a null holder throws even though the line above
        // tolerates it.
        Glide.with(holder!!.imageView.context)
            .applyDefaultRequestOptions(requestOptions)
            .load((data as AdBanner).imgUrl)
            .into(holder.imageView)
    }
}
