package com.lanteno.dad.surplus.ui.base

import com.lanteno.dad.surplus.ui.widget.BonusExplainDialog

/**
 * The lazily made parts of a BaseActivity. Kind 4 is the prompt that offers a rewarded ad for gold
 * coins; its "Yes" button (promptRightBtn) reaches the activity's onClick, which loads the ad.
 */
class ActivityInitializer(private val activity: BaseActivity<*, *>, private val kind: Int) : () -> Any {
    override fun invoke(): Any = when (kind) {
        else -> BonusExplainDialog(activity, activity)
    }
}
