package com.lanteno.dad.surplus.ui.base

import androidx.lifecycle.Observer
import com.lanteno.dad.surplus.model.data.beans.UserInfo

/**
 * Observes the cached user for a BaseActivity that sets observeUser. Kind 1 puts each new user
 * into the screen's binding (variable 22, userInfo), so the layout shows the current balance.
 */
class UserChangeHandler(private val activity: BaseActivity<*, *>, private val kind: Int) : Observer<UserInfo> {
    override fun onChanged(value: UserInfo) {
        when (kind) {
            1 -> activity.binding?.setVariable(22, value)
        }
    }
}
