package com.lanteno.dad.surplus.ui.widget

import android.widget.CompoundButton
import androidx.databinding.ViewDataBinding
import databinding.QuickLoginDialogBinding as LoginBindingBase
import app.binding.UserLoginBinding
/**
 * 登录勾选状态监听器。
 * kind: 0→UserLoginBinding, 其他→LoginBindingBase。
 */
class LoginCheckedListener(val target: ViewDataBinding, val kind: Int) : CompoundButton.OnCheckedChangeListener {
    /**
     * The user is never changed in place. The binding gets a copy that carries the new privacyChecked
     * value, and a null user stays null.
     */
    override fun onCheckedChanged(button: CompoundButton, checked: Boolean) {
        // Kind 0 works on UserLoginBinding.userLogin. Every other kind casts to LoginBindingBase,
        // and that cast throws on any other binding.
        when (kind) {
            0 -> {
                val binding = target as UserLoginBinding
                val user = binding.userLogin
                binding.setUserLogin(user?.copy(privacyChecked = checked))
            }
            else -> {
                val binding = target as LoginBindingBase
                val user = binding.user
                binding.setUser(user?.copy(privacyChecked = checked))
            }
        }
    }
}
