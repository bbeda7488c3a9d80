/*
 * Binds each AdBanner item of the list handed to BannerAdapter2 into a banner view holder. Each
 * bind loads the banner image into the left icon with Glide and gives the right icon a fresh
 * AdBannerCloseListener. That listener receives the shared banner list, the banner binding, the
 * indicator dots, the refresh response and the home fragment, together with the bound item.
 */
package com.lanteno.dad.surplus.ui.fragment

import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.integration.webp.decoder.WebpDrawable
import com.bumptech.glide.integration.webp.decoder.WebpDrawableTransformation
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.request.RequestOptions
import com.lanteno.dad.surplus.R
import com.lanteno.dad.surplus.model.data.beans.AdBanner
import com.lanteno.dad.surplus.model.data.beans.AdBannerRes
import app.adapter.BannerAdapter2
import app.adapter.BannerViewHolder as BannerHolder
import app.binding.BannerBinding

class AdBannerAdapter(
    private val extraMap: ArrayList<AdBanner>,
    private val bannerWrapper: BannerBinding,
    private val indicatorDotWrappers: ArrayList<*>,
    private val adRefreshWrapper: AdBannerRes,
    private val expandableFragment: HomeFragment,
) : BannerAdapter2(extraMap, 3, false) {

    /**
     * The holder must be a BannerHolder and the data an AdBanner; any other type fails the cast
     * with a ClassCastException.
     */
    override fun onBindView(holder: RecyclerView.ViewHolder, data: Any, position: Int, arrayPos: Int) {
        val bannerHolder = holder as BannerHolder
        val bannerAd = data as AdBanner

        // Shows the loading image while the request runs and the failure image if it fails, and
        // center-crops static images.
        val requestOpts = RequestOptions()
            .placeholder(R.drawable.ic_loading_img)
            .error(R.drawable.ic_failed_img)
            .transform(CenterCrop())
            .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC) //设置缓存
        val imgView = bannerHolder.binding.leftIcon
        // The optional WebP transformation center-crops animated WebP frames too, and
        // WebpLoopListener makes them loop forever.
        Glide.with(imgView)
            .load(bannerAd.imgUrl)
            .apply(requestOpts)
            .optionalTransform(WebpDrawable::class.java, WebpDrawableTransformation(CenterCrop()))
            .addListener(WebpLoopListener())
            .into(bannerHolder.binding.leftIcon)
        val closeView = bannerHolder.binding.rightIcon
        // The listener holds the bound AdBanner itself rather than its position, so a click acts
        // on the item shown in this holder.
        closeView.setOnClickListener(
            AdBannerCloseListener(
                extraMap,
                bannerAd,
                bannerWrapper,
                indicatorDotWrappers,
                adRefreshWrapper,
                expandableFragment
            )
        )
    }

}
