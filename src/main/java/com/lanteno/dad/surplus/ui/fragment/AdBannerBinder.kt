/*
 * Loads each ad banner's image URL into its banner page's image view with Glide, and shows a
 * loading drawable while the image loads or if it fails.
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

class AdBannerBinder(list: MutableList<AdBanner>, height: Int, isHorizontal: Boolean) : BannerAdapter2(list, height, isHorizontal) {
    override fun onBindView(viewHolder: RecyclerView.ViewHolder?, data: Any?, position: Int, size: Int) {
        // The holder must be a BannerImageHolder, and the Glide call below asserts that it is
        // non-null.
        val holder = viewHolder as BannerImageHolder?
        holder?.imageView?.scaleType = ImageView.ScaleType.FIT_XY
        // CenterInside shrinks an oversized bitmap to fit without cropping, and the FIT_XY scale
        // type set above then stretches the result to the view's bounds.
        val options = RequestOptions()
            .placeholder(R.drawable.ic_banner_loading)
            .error(R.drawable.ic_banner_loading)
            .transform(CenterInside())
            .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)

        Glide.with(holder!!.imageView.context)
            .applyDefaultRequestOptions(options)
            .load((data as AdBanner).imgUrl)
            .into(holder.imageView)
    }
}
