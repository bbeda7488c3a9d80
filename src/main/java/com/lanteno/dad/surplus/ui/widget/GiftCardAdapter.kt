/*
 * Binds each gift row in three steps. It sets the card frame's width to the screen width minus 50
 * dp, draws a CODE_128 barcode from the item's barBallNoDes value into the background image, and
 * renders the game name into a text bitmap using a cached typeface. The same text bitmap is then
 * set on four image views, and a DispatchRunnable with code 1 is posted to the scroll view.
 */
package com.lanteno.dad.surplus.ui.widget

import android.app.Activity
import android.graphics.Color
import app.adapter.BaseAdapter2
import app.adapter.BaseViewHolder
import app.binding.FirstGameGiftBinding
import com.lanteno.dad.surplus.model.data.beans.FirstGameGiftBean
import com.lanteno.dad.surplus.utils.AppUtils
import com.lanteno.dad.surplus.utils.QrCodeUtils
import com.google.zxing.BarcodeFormat
import java.util.ArrayList

/**
 * Binds gift items to card views: sizes each card to the screen width and draws
 * a Code128 barcode and the game name as bitmaps.
 */
class GiftCardAdapter(
    private val host: FirstGameGiftDialog,
    activity: Activity,
    list: ArrayList<FirstGameGiftBean>,
    itemUi: Int
) : BaseAdapter2(activity, itemUi, list) {

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        val binding = holder.binding as FirstGameGiftBinding
        // gift must be non-null here, or the !! throws.
        val item = binding.gift!!
        val cardFrame = binding.frame
        val params = cardFrame.layoutParams
        // For example, if 50 dp converts to 150 px on a screen 1080 px wide, the card is 930 px
        // wide.
        val width = host.activity.resources.displayMetrics.widthPixels - AppUtils.dpToPx(host.activity, 50f)
        params.width = width
        cardFrame.layoutParams = params

        val bgBitmap = QrCodeUtils.createBarcodeBitmap(
            item.barBallNoDes(),
            BarcodeFormat.CODE_128,
            AppUtils.dpToPx(host.activity, 32f)
        )
        binding.bgImage.setImageBitmap(bgBitmap)

        val textBitmap = AppUtils.createRotatedTextBitmap(
            item.gameName,
            AppUtils.spToPx(host.activity, 16f) ,
            Color.parseColor("#D2B8B9"),
            TypefaceCache.getTypeface(host.activity, "fonts/type-right-1.ttf"),
            AppUtils.dpToPx(host.activity,3f)
        )

        binding.closeImage.setImageBitmap(textBitmap)
        binding.cardImage.setImageBitmap(textBitmap)
        binding.coinImage.setImageBitmap(textBitmap)
        binding.badgeImage.setImageBitmap(textBitmap)
        // This runs 50 ms after posting, so it runs after this bind has returned.
        binding.scrollView.postDelayed(DispatchRunnable(binding,1), 50)
    }
}
