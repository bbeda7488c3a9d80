/*
 * Text watcher whose kind selects one of three behaviors, all of which run in afterTextChanged;
 * the before and on hooks do nothing for any kind. Kind 0 stores the trimmed account on the
 * binding's userLogin and updates two rule checkboxes in the ChoiceDialog's binding. Kind 1 stores
 * the trimmed password, updates a length checkbox and sets the field background. Any other kind
 * filters a GameSecondaryActivity's games into its search results. In kinds 0 and 1, the dialog's
 * isRegisterFlag is set to true once opType is 1.
 */
package com.lanteno.dad.surplus.ui.widget

import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import androidx.databinding.ViewDataBinding
import app.binding.GameSearchBindingBase
import app.binding.UserLoginBinding
import com.lanteno.dad.surplus.R
import com.lanteno.dad.surplus.model.data.beans.AllGameBean
import com.aldatra.surplus.ui.activity.GameSecondaryActivity
import com.lanteno.dad.surplus.utils.AppUtils
import com.aldatra.surplus.ui.activity.searchResLay
import com.aldatra.surplus.ui.activity.clearSearchTv

class FieldTextWatcher(val kind: Int, val binding: ViewDataBinding, val target: Any) : TextWatcher {

    /**
     * Fixes kind 1, the password behavior, for a login binding and its dialog.
     */
    constructor(binding: UserLoginBinding, target: ChoiceDialog): this(1, binding, target)

    override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
        when (kind) {
            0 -> {}

            1 -> {}

            else -> {}
        }
    }

    override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
        when (kind) {
            0 -> {}

            1 -> {}

            else -> {}
        }
    }

    override fun afterTextChanged(p0: Editable?) {
        when (kind) {
            0 -> {
                // target must be a ChoiceDialog. Both binding and box.binding are cast to
                // UserLoginBinding, and they can be different objects.
                val box = target as ChoiceDialog
                if (p0 != null) {
                    binding as UserLoginBinding
                    binding.userLogin?.account = p0.toString().trim()
                    val dialogBinding = box.binding as UserLoginBinding

                    // In opType 1 the rule checkboxes are visible only while the field has text.
                    // In any other opType they are passed to makeGone.
                    if (binding.userLogin?.opType == 1) {
                        dialogBinding.alphabetCheck.visibility = if (p0.isNotEmpty()) View.VISIBLE else View.GONE
                        dialogBinding.nameLengthCheck.visibility = if (p0.isNotEmpty()) View.VISIBLE else View.GONE
                    } else {
                        AppUtils.makeGone(dialogBinding.alphabetCheck)
                        AppUtils.makeGone(dialogBinding.nameLengthCheck)
                    }

                    // Both checks read the raw text, not the trimmed value. For example,
                    // "12345678" is digits only, so the letter check stays off while the length
                    // check (8 or more characters) is on.
                    dialogBinding.alphabetCheck.isChecked = !TextUtils.isDigitsOnly(p0) && p0.isNotEmpty()
                    dialogBinding.nameLengthCheck.isChecked = p0.length >= 8
                }
                // This runs even when p0 is null, and it requires the dialog's userLogin to be
                // non-null.
                if ((box.binding as UserLoginBinding).userLogin!!.opType == 1) {
                    if (!box.isRegisterFlag) {
                        box.isRegisterFlag = true
                    }
                }
            }

            1 -> {
                if (p0 != null) {
                    binding as UserLoginBinding
                    binding.userLogin?.password = p0.toString().trim()
                    val box = target as ChoiceDialog
                    val dialogBinding = box.binding as UserLoginBinding

                    if (binding.userLogin?.opType == 1) {
                        dialogBinding.lengthCheck.visibility = if (p0.isNotEmpty()) View.VISIBLE else View.GONE
                    } else {
                        AppUtils.makeGone(dialogBinding.lengthCheck)
                    }

                    // The check needs 6 or more raw characters, so "abc12" leaves it unchecked.
                    dialogBinding.lengthCheck.isChecked = p0.length >= 6

                    // An empty field shows the normal background even when lengthPassed would
                    // fail. Only non-empty text that fails lengthPassed shows the error
                    // background.
                    val backgroundResId =
                        if (p0.isEmpty()) {
                            R.drawable.ic_edit_normal
                        } else if (!binding.userLogin!!.lengthPassed()) {
                            R.drawable.ic_edit_error
                        } else {
                            R.drawable.ic_edit_normal
                        }
                    binding.inviteLayout.setBackgroundResource(backgroundResId)
                    if ((box.binding as UserLoginBinding).userLogin!!.opType == 1) {
                        if (! box.isRegisterFlag) box.isRegisterFlag = true
                    }
                }
            }

            else -> {
                binding as GameSearchBindingBase
                if (p0 != null && p0.length > 0) {
                    // target must be a GameSecondaryActivity. Matching ignores case, so typing
                    // "ace" matches the name "Space Race".
                    val activity = target as GameSecondaryActivity
                    // Only games of category "E" whose name contains the typed text
                    val matched = activity.allGames.filter { bean: AllGameBean ->
                        bean.categoryType == "E" && bean.name.contains(p0.toString(), true)
                    }
                    // The results list is cleared and refilled, not reassigned, before
                    // searchAdapter is notified.
                    activity.searchResults.clear()
                    activity.searchResults.addAll(matched)
                    activity.searchAdapter.notifyDataSetChanged()
                    // The result layout is shown only when at least one game matched. The clear
                    // control is shown for any non-empty query.
                    if (activity.searchResults.isNotEmpty()) {
                        AppUtils.makeVisible(binding.searchResLay)
                    } else {
                        AppUtils.makeGone(binding.searchResLay)
                    }
                    AppUtils.makeVisible(binding.clearSearchTv)
                } else {
                    // A null or empty query leaves searchResults unchanged and only hides the
                    // result layout and the clear control.
                    AppUtils.makeGone(binding.searchResLay)
                    AppUtils.makeGone(binding.clearSearchTv)
                }
            }
        }
    }

    private fun onTextCommit(p0: Int, p1: Int, p2: Int, p3: CharSequence?) {

    }

    private fun onTextFilter(p0: Int, p1: Int, p2: Int, p3: CharSequence?) {

    }

    private fun onTextReplace(p0: Int, p1: Int, p2: Int, p3: CharSequence?) {

    }

    private fun onTextInsert(p0: Int, p1: Int, p2: Int, p3: CharSequence?) {

    }

    private fun onTextDelete(p0: Int, p1: Int, p2: Int, p3: CharSequence?) {

    }

    private fun onTextEdit(p0: Int, p1: Int, p2: Int, p3: CharSequence?) {

    }
}
