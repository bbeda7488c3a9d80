/*
 * Turns a loaded banner image into a queued promo dialog whose clicks open the banner. invoke
 * passes the bitmap to handle(bitmap), which builds a PromoDialog, enqueues it in DialogManager
 * under a key derived from the banner id and then asks DialogManager to show the next queued
 * dialog.
 */
package com.lanteno.dad.surplus.ui.fragment

import android.graphics.Bitmap
import android.view.View
import com.lanteno.dad.surplus.model.data.AppCacheData
import com.lanteno.dad.surplus.model.data.beans.AdBanner
import com.lanteno.dad.surplus.ui.widget.PromoDialog
import com.lanteno.dad.surplus.utils.DialogManager
import com.lanteno.dad.surplus.utils.openAdBanner

/** The home popup's image callback: AppUtils.loadImage hands the loaded Bitmap to it as a function. */
class AdBannerHandler(private val banner: AdBanner, private val host: HomeFragment) : (Bitmap) -> Unit {

    override fun invoke(bitmap: Bitmap) = handle(bitmap)

    fun handle(bitmap: Bitmap) {
        val key = "HOME_INFO_${banner.id}"
        val dialog = PromoDialog(host.baseActivity, bitmap) { view -> handle(view) }
        DialogManager.enqueue(key, dialog, banner.id)
        DialogManager.showNext("")
    }

    fun handle(view: View) {
        // Clicks from a logged-out user do nothing.
        if (AppCacheData.isLogin()) {
            openAdBanner(host.baseActivity, banner, view)
        }
    }

}
