/*
 * Feeds ad banners into a youth.banner carousel. onCreateHolder inflates each page from
 * deposit_banner_view, and onBindView loads the banner image into it with Glide and wires the
 * page's close button to a BannerRemoveClickListener. Each listener gets the same banners list the
 * base adapter was built on, plus the HomePageBinding, so both work on one shared list.
 */
package com.lanteno.dad.surplus.ui.fragment

import android.view.LayoutInflater
import android.view.ViewGroup
import app.adapter.BannerViewHolder
import app.binding.HomePageBinding
import com.bumptech.glide.Glide
import com.bumptech.glide.integration.webp.decoder.WebpDrawable
import com.bumptech.glide.integration.webp.decoder.WebpDrawableTransformation
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.request.RequestOptions
import com.lanteno.dad.surplus.R
import com.lanteno.dad.surplus.model.data.beans.AdBanner
import com.lanteno.dad.surplus.utils.AppUtils
import com.youth.banner.adapter.BannerAdapter

class AdBannerAdapter2(
    val banners: ArrayList<AdBanner>,
    val clickListener: HomePageBinding,
) : BannerAdapter<AdBanner, BannerViewHolder>(banners) {
    override fun onBindView(
        holder: BannerViewHolder,
        data: AdBanner,
        position: Int,
        size: Int,
    ) {
        Glide.with(holder.imageView!!).load(data.imgUrl).apply(
            RequestOptions().placeholder(R.drawable.ic_loading_img)
                .error(R.drawable.ic_failed_img).transform(CenterCrop())
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
        ).optionalTransform(WebpDrawable::class.java, WebpDrawableTransformation(CenterCrop()))
            .addListener(
                WebpLoopListener3()
            ).into(holder.imageView!!)
        val closeImg = holder.closeImg
        AppUtils.hide(closeImg)
        closeImg!!.setOnClickListener(
            BannerRemoveClickListener(banners, 1, data, clickListener)
        )
    }

    override fun onCreateHolder(parent: ViewGroup, viewType: Int): BannerViewHolder {
        // Inflating with a null parent means the root view's layout params from the XML are not
        // applied.
        return BannerViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.deposit_banner_view, null)
        )
    }
}
