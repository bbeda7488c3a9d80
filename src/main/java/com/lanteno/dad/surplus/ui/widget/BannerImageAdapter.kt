/*
 * Binds each banner entry to an image: the entry is appended to a fixed URL prefix and loaded by
 * Glide into the holder's ImageView, with the loading drawable shown both while loading and on
 * failure. Images are scaled to fit inside the view and given rounded corners of 8 dp, converted
 * to pixels through the dialog's act context.
 */
package com.lanteno.dad.surplus.ui.widget

import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import app.adapter.BannerAdapter2
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.CenterInside
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.lanteno.dad.surplus.R
import com.lanteno.dad.surplus.utils.AppUtils
import com.youth.banner.holder.BannerImageHolder

class BannerImageAdapter(val activity: ChoiceDialog, list: List<String>) : BannerAdapter2(
    list, 0, false
) {
    override fun onBindView(
        viewHolder: RecyclerView.ViewHolder,
        data: Any,
        position: Int,
        size: Int
    ) {
        // The cast requires the banner to create BannerImageHolder holders; any other holder type
        // throws ClassCastException here.
        val holder = viewHolder as BannerImageHolder
        holder.imageView?.scaleType = ImageView.ScaleType.FIT_XY
        // CenterInside runs before RoundedCorners, so the corners are cut on the scaled bitmap
        // rather than on the source image.
        val requestOptions = RequestOptions()
            .placeholder(R.drawable.ic_banner_loading)
            .error(R.drawable.ic_banner_loading)
            .transform(
                CenterInside(),
                RoundedCorners(AppUtils.dpToPx(activity.act, 8f))
            )
            .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)

        // Options are applied as defaults on the request manager, so they hold for this load
        // without a separate apply call.
        Glide.with(holder.imageView.context).applyDefaultRequestOptions(requestOptions)
            .load("https://cdn.example/banner/" + data).into(holder.imageView)
    }

}

/** The login dialog's banner adapter under the name its lazy's callers give it. */
typealias CategoryAdapter = BannerImageAdapter
