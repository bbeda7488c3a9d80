/*
 * Keeps a length counter in the dialog's hint view and copies non-empty text into its request as
 * nickname or invitation code, chosen by request.server.
 */
package com.lanteno.dad.surplus.ui.widget

import android.text.Editable
import android.text.TextWatcher
import app.binding.InputFieldsBinding

class CompleteInfoTextWatcher(val owner: InfoEditDialog) : TextWatcher {

    override fun afterTextChanged(editable: Editable?) {
        (owner.binding as InputFieldsBinding).hintView.text = "${editable?.length}/20"
        // The counter updates first, so clearing the field still shows 0/20, while the request
        // keeps its last non-empty value.
        if (editable == null || editable.isEmpty()) return
        // 6: nickname, 7: invitation code
        when (owner.request.server) {
            6 -> {
                owner.request.nickname = editable.toString()
            }

            7 -> {
                owner.request.invitationCode = editable.toString()
            }
        }
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

    }
}
