package com.lanteno.dad.surplus.ui.fragment

import com.lanteno.dad.surplus.ui.base.BaseActivity

/**
 * A step run under the host's loading indicator, by [kind]:
 * - 6: the token was refreshed (ActionCallback 12): [action] runs again with the new token, then
 *   the loading indicator goes.
 */
class FragmentActionTask(
    private val action: () -> Any?,
    private val activity: BaseActivity<*, *>,
    private val kind: Int,
) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        6 -> action().also { activity.hideLoading() }
        else -> throw IllegalArgumentException("No fragment action of kind $kind")
    }
}
