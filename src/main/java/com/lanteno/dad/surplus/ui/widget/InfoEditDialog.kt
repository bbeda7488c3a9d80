package com.lanteno.dad.surplus.ui.widget

import android.os.Bundle
import android.text.InputFilter
import android.view.View
import app.binding.InputFieldsBinding
import com.aldatra.surplus.ui.activity.BasicInfoActivity
import com.lanteno.dad.surplus.R
import com.lanteno.dad.surplus.model.data.beans.request.CompleteInfoRequest
import com.lanteno.dad.surplus.ui.base.BaseActivity
import com.lanteno.dad.surplus.ui.base.BaseDialog
import com.lanteno.dad.surplus.utils.AppUtils

/**
 * Edits one text field of the profile (info_edit_dialog): the nickname (server 6) or the
 * invitation code (server 7), up to 20 characters, typed into [request] as they go. Confirming
 * runs [onSubmit] when one was given (the drawer's nickname edit), or saves the profile of
 * [BasicInfoActivity] otherwise.
 */
class InfoEditDialog(val activity2: BaseActivity<*, *>, private val onSubmit: (() -> Any?)? = null) :
    BaseDialog(activity2, R.style.CustomDialog) {

    lateinit var request: CompleteInfoRequest

    private val fields get() = getBinding() as InputFieldsBinding

    override fun getLayoutId(): Int = R.layout.info_edit_dialog

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        fields.inputEdit.filters = arrayOf(InputFilter.LengthFilter(20))
        fields.inputEdit.addTextChangedListener(CompleteInfoTextWatcher(this))
    }

    /** Shows the dialog for [request]'s field, filled with its current value. */
    fun bindRequest(request: CompleteInfoRequest) {
        show()
        this.request = request
        val nickname = request.server == 6
        fields.labelView.text = if (nickname) "Edit NickName" else "Invitation Code"
        AppUtils.setSmallHint(fields.inputEdit, if (nickname) "Please input your name" else "Please input the invitation code")
        fields.inputEdit.setText(if (nickname) request.nickname else request.invitationCode)
        fields.inputEdit.setSelection(fields.inputEdit.text.length)
        fields.inputEdit.post(DispatchRunnable(this, 3))
    }

    /** The drawer's form of [bindRequest]. */
    fun show(request: CompleteInfoRequest) = bindRequest(request)

    override fun onClick(v: View) {
        if (v.id == fields.actionView.id) {
            val text = fields.inputEdit.text.toString().trim()
            if (text.isEmpty()) {
                showToast("Information cannot be empty")
                return
            }
            if (onSubmit != null) onSubmit.invoke() else (activity2 as? BasicInfoActivity)?.submitInfo()
        }
        dismiss()
    }
}

/** The same dialog under the name the drawer (MainActivity) gives it. */
typealias CompleteInfoDialog = InfoEditDialog
