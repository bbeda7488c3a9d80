/*
 * Handles the two server replies of AddBankCardActivity, chosen by mode. Mode 0 is the save
 * result: on success it toasts and closes the screen. Any other mode loads an existing card. It
 * decodes the encoded fields of the first record, copies it into the activity's bank bean, rebinds
 * the layout and changes the title so the screen acts as an editor.
 */
package com.aldatra.surplus.ui.activity

import android.widget.TextView
import com.lanteno.dad.surplus.R
import com.lanteno.dad.surplus.model.data.beans.BankInfo
import com.lanteno.dad.surplus.model.data.beans.BaseResponse
import com.lanteno.dad.surplus.model.data.beans.BaseResponsePageBean
import com.lanteno.dad.surplus.utils.AppUtils
import binding.ActivityAddBankCardBindingImpl
import com.lanteno.dad.surplus.ui.base.RxLambda

class AddBankCardResultHandler(private val activity: AddBankCardActivity, private val mode:Int) :
    RxLambda {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any {
        return when(mode){
            0 -> {
                val resource = p1 as BaseResponse<String>
                // On a failed save nothing happens here, and the activity stays open.
                if (resource.isSuccess) {
                    activity.showToast("Saved success")
                    activity.finish()
                }
                Unit
            }
            else -> {
                val resource =
                    p1 as BaseResponse<BaseResponsePageBean<BankInfo>>
                // Only the first record is used. An empty page leaves the form blank and the title
                // unchanged.
                if (resource.isSuccess && resource.data!!.records.isNotEmpty()) {
                    var info = resource.data!!.records[0]
                    AppUtils.encodedFieldNames().forEach {
                        if (AppUtils.hasField(info!!, it)) {
                            val ss = AppUtils.getFieldValue(info!!, it)
                            val s = ss?.toString() ?: ""
                            if (s.isNotEmpty()) {
                                // Each non-empty encoded field is replaced by its decoded value,
                                // and the result is cast back to BankInfo for the next field.
                                info = AppUtils.setFieldValue(info!!, it, AppUtils.decodeValue(s)) as BankInfo
                            }
                        }
                    }
                    activity.getBankInfo().refresh(info!!)
                    (activity.binding as ActivityAddBankCardBindingImpl?)?.setBean(activity.getBankInfo())
                    activity.findViewById<TextView?>(R.id.titleTextView)?.text = "Edit Bank Card"
                }
                Unit
            }
        }
    }
}
