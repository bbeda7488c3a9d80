package com.lanteno.dad.surplus.utils

import com.lanteno.dad.surplus.ui.base.BaseActivity

/**
 * What follows a saved profile change (kind 0): the user info is fetched again, so the pages
 * show the new value.
 */
class ResultHandler(private val activity: BaseActivity<*, *>, private val kind: Int) : (Any?) -> Any? {

    override fun invoke(value: Any?): Any? {
        BaseActivity.refreshUserInfo(activity)
        return Unit
    }
}
