/*
 * Turns an invitation's link into a QR code bitmap away from the main thread, then has Glide draw
 * it with rounded corners into the invitation dialog's banner image.
 */
package com.lanteno.dad.surplus.ui.fragment

import app.binding.InvitationBinding2 as InvitationDialogBinding
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.lanteno.dad.surplus.model.data.beans.InvitationBean
import com.lanteno.dad.surplus.utils.QrCodeUtils
import com.lanteno.dad.surplus.utils.dpToPx
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun GameFragment.loadInvitationImage(
    bean: InvitationBean,
    binding: InvitationDialogBinding
) {
    // The QR code is built on the IO dispatcher; any Exception is printed and becomes null, so the
    // suspend call returns instead of throwing.
    val bitmap = withContext(Dispatchers.IO) {
        try {
            QrCodeUtils.generateQrCode(512, bean.link)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }
    // With a null bitmap nothing is loaded, and the banner keeps what it already showed.
    bitmap?.let {
        Glide.with(hostActivity())
            .load(it)
            .apply(
                RequestOptions().transform(
                    RoundedCorners(dpToPx(hostActivity(), 4f))
                )
            )
            .into(binding.bannerImage)
    }
}
