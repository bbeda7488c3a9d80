package com.lanteno.dad.surplus.utils

import com.lanteno.dad.surplus.ui.base.BaseActivity

/**
 * What follows a claimed gift (kind 0): the server's message about the reward is shown and the
 * user info (the balance) is fetched again.
 */
class DialogCallback(private val activity: BaseActivity<*, *>, private val kind: Int) : (Any?) -> Any? {

    override fun invoke(value: Any?): Any? {
        val message = value?.toString().orEmpty()
        if (message.isNotEmpty()) activity.showToast(message)
        BaseActivity.refreshUserInfo(activity)
        return Unit
    }
}
