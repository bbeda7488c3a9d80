package com.lanteno.dad.surplus.ui.widget

import android.text.Editable
import android.text.TextWatcher
import databinding.QuickLoginDialogBinding

/**
 * Copies the quick-login form's fields into its user as they are typed: built as
 * `(dialog, binding)` it watches the account field, as `(binding, dialog)` the password field.
 * Both are stored trimmed.
 */
class LoginInputWatcher private constructor(
    private val binding: QuickLoginDialogBinding,
    private val password: Boolean,
) : TextWatcher {

    constructor(dialog: QuickLoginDialog, binding: QuickLoginDialogBinding) : this(binding, false)

    constructor(binding: QuickLoginDialogBinding, dialog: QuickLoginDialog) : this(binding, true)

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        val user = binding.user ?: return
        val text = s?.toString()?.trim() ?: return
        if (password) user.password = text else user.account = text
    }
}
