/*
 * Binds HomeFixedBanner entries into the pages of a home-page banner. Each page gets a count badge
 * that shows only when dot is positive. Its left icon is loaded with Glide from the app's assets
 * and center-cropped, for static and animated WebP images alike. Its right icon is given a
 * BannerRemoveClickListener that holds the fragment, the bean and the banner.
 */
package com.lanteno.dad.surplus.ui.fragment

import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.lanteno.dad.surplus.ui.fragment.WebpLoopListener2 as BannerImageListener
import com.bumptech.glide.integration.webp.decoder.WebpDrawable
import com.bumptech.glide.integration.webp.decoder.WebpDrawableTransformation
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.lanteno.dad.surplus.model.data.beans.HomeFixedBanner
import com.lanteno.dad.surplus.utils.makeGone
import com.lanteno.dad.surplus.utils.makeVisible
import com.youth.banner.Banner
import app.adapter.BannerAdapter2
import app.adapter.BannerViewHolder
import java.util.ArrayList

class HomeBannerAdapter(
    val fragment: HomeFragment,
    val banner: Banner<*, *>,
    list: ArrayList<Any>,
) : BannerAdapter2(
list,
3,
false) {
    override fun onBindView(holder: RecyclerView.ViewHolder, data: Any, position: Int, size: Int) {
        val viewHolder = holder as BannerViewHolder
        val bean = data as HomeFixedBanner
        val itemBinding = viewHolder.binding
        when {
            // A dot of 0 or below hides the badge. For example, dot 4 shows "4" and dot 0 makes it
            // gone.
            bean.dot > 0 -> {
                itemBinding.bonusDot.makeVisible()
                itemBinding.bonusDot.text = bean.dot.toString()
            }

            else -> {
                itemBinding.bonusDot.makeGone()
            }
        }
        // One CenterCrop serves both calls. optionalTransform skips resource types it cannot
        // transform instead of failing, and the WebP wrapper applies the same crop to every
        // animated frame.
        val crop = CenterCrop()
        Glide.with(itemBinding.leftIcon)
            .load("file:///android_asset/${bean.icon}")
            .optionalTransform(crop)
            .optionalTransform(WebpDrawable::class.java, WebpDrawableTransformation(crop))
            .addListener(BannerImageListener())
            .into(itemBinding.leftIcon)
        // A new listener is set on every bind, so a recycled holder acts on the bean it currently
        // shows.
        itemBinding.rightIcon.setOnClickListener(BannerRemoveClickListener(fragment, 0, bean, banner))
    }
}
