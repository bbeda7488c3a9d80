/*
 * Shows one or two web addresses, each with copy and open buttons and a QR code. onCreate splits
 * the comma-separated urls, fills the first row, and either fills and shows the second row or
 * hides it, recording the choice in hasSecondUrl; onClick reads that flag to decide which
 * second-row views to switch when the save button is pressed.
 */
package com.lanteno.dad.surplus.ui.widget.dialogs

import android.os.Bundle
import android.view.View
import app.binding.ProfileCardBinding
import com.lanteno.dad.surplus.R
import com.lanteno.dad.surplus.ui.base.BaseActivity
import com.lanteno.dad.surplus.ui.base.BaseDialog
import com.lanteno.dad.surplus.utils.AppUtils
import com.lanteno.dad.surplus.utils.QrCodeUtils

class FindUsDialog(val activity: BaseActivity<*, *>, val urls:String) :
    BaseDialog(activity, R.style.CustomDialog) {
    /**
     * Set in onCreate and read by the save-image branch of onClick, so it holds a meaningful value
     * only after creation.
     */
    var hasSecondUrl = false
    override fun getLayoutId() = R.layout.find_us_dialog

    override fun onClick(v: View) {
        when(v.id){
            R.id.copyUrl1->{
                // Copy and open act on the text shown in the row, trimmed, not on the split input.
                AppUtils.copyText(activity,binding<ProfileCardBinding>().urlDetail1.text.toString().trim(),"Successfully copied")
            }
            R.id.openUrl1->{
                AppUtils.openUrl(activity,binding<ProfileCardBinding>().urlDetail1.text.toString().trim())
            }
            R.id.copyUrl2->AppUtils.copyText(activity,binding<ProfileCardBinding>().urlDetail2.text.toString().trim(),"Successfully copied")
            R.id.openUrl2->AppUtils.openUrl(activity,binding<ProfileCardBinding>().urlDetail2.text.toString().trim())
            R.id.closeDialogImg->{
                dismiss()
            }
            R.id.saveImageTv->{
                // Hide the buttons and show the QR code tips before the delayed task runs
                binding<ProfileCardBinding>().apply {
                    AppUtils.gone(copyUrl1)
                    AppUtils.gone(openUrl1)
                    AppUtils.gone(saveImageTv)
                    AppUtils.gone(closeDialogImg)
                    AppUtils.visible(codeTips1)
                    AppUtils.visible(qrCodeImg1)
                    if(hasSecondUrl){
                        AppUtils.gone(copyUrl2)
                        AppUtils.gone(openUrl2)
                        AppUtils.visible(codeTips2)
                        AppUtils.visible(qrCodeImg2)
                    }
                    // A loading indicator is shown and DialogRunnable kind 1 is posted on the card
                    // layout, so it runs 1000 ms after the views have been switched.
                    activity.showLoadingOnUiThread()
                    cardLayout.postDelayed(DialogRunnable(this@FindUsDialog, 1),1000)
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        updateWindow(marginDp = 15F)
        // Only the first two entries are used: a,b,c fills the rows with a and b and ignores c.
        val qrUrl = urls.split(",")
        hasSecondUrl = qrUrl.size>=2
        if(qrUrl.isNotEmpty()){
            binding<ProfileCardBinding>().urlDetail1.text = qrUrl[0]
            binding<ProfileCardBinding>().qrCodeImg1.setImageBitmap(
                QrCodeUtils.createQrBitmap(256, qrUrl[0]))
            if(hasSecondUrl){
                AppUtils.visible(binding<ProfileCardBinding>().urlTips2)
                AppUtils.visible(binding<ProfileCardBinding>().urlDetail2)
                AppUtils.visible(binding<ProfileCardBinding>().copyUrl2)
                AppUtils.visible(binding<ProfileCardBinding>().openUrl2)
                binding<ProfileCardBinding>().urlDetail2.text = qrUrl[1]
                binding<ProfileCardBinding>().qrCodeImg2.setImageBitmap(
                    QrCodeUtils.createQrBitmap(256, qrUrl[1]))
            }else{
                AppUtils.gone(binding<ProfileCardBinding>().urlTips2)
                AppUtils.gone(binding<ProfileCardBinding>().urlDetail2)
                AppUtils.gone(binding<ProfileCardBinding>().copyUrl2)
                AppUtils.gone(binding<ProfileCardBinding>().openUrl2)
            }
        }
    }
}
