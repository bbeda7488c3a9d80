/*
 * Keeps the ResetPasswordRequest held by a NewUserActivityBinding3 in step with typed text. After
 * each edit, afterTextChanged reads the binding's current request, copies it with the one field
 * picked by type set to the new text, and stores the copy through setResetRequest. Because each
 * watcher starts from the latest request, several watchers sharing one binding keep each other's
 * fields.
 */
package com.aldatra.surplus.ui.activity

import android.text.Editable
import android.text.TextWatcher
import app.binding.NewUserActivityBinding3
import com.lanteno.dad.surplus.model.data.beans.request.ResetPasswordRequest

/**
 * Each instance mirrors one input field into the bound ResetPasswordRequest: 0 email, 1 emailOtp,
 * 2 password, any other value rePassword.
 */
class ResetPasswordTextWatcher(val target: NewUserActivityBinding3, val type: Int) :
    TextWatcher {
    /**
     * The two TextWatcher callbacks that run before and during a change do nothing; only the
     * finished text is copied.
     */
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

    }

    override fun afterTextChanged(s: Editable?) {
        when (type) {
            0 -> {
                // resetRequest must be set on the binding before any text changes, because a null
                // request throws here.
                val request: ResetPasswordRequest = target.resetRequest!!
                target.setResetRequest(request.copy(email = s.toString()))
            }

            1 -> {
                val request: ResetPasswordRequest = target.resetRequest!!
                target.setResetRequest(request.copy(emailOtp = s.toString()))
            }

            2 -> {
                val request: ResetPasswordRequest = target.resetRequest!!
                target.setResetRequest(request.copy(password = s.toString()))
            }

            else -> {
                val request: ResetPasswordRequest = target.resetRequest!!
                // Any type outside 0 to 2, negative values included, lands here.
                target.setResetRequest(request.copy(rePassword = s.toString()))
            }
        }

    }

    private fun ignoreChangeOne(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    private fun ignoreChangeTwo(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    private fun ignoreChangeThree(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    private fun ignoreChangeFour(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    private fun ignoreChangeFive(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    private fun ignoreChangeSix(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    private fun ignoreChangeSeven(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    private fun ignoreChangeEight(s: CharSequence?, start: Int, count: Int, after: Int) {

    }
}
