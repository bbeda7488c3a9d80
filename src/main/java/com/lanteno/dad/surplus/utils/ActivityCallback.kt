package com.lanteno.dad.surplus.utils

import com.lanteno.dad.surplus.ui.base.BaseActivity

/**
 * What happens when a popup's image is done with. Kind 0: the activity's gift image could not
 * be loaded, so the socket opened for it is closed again and the dialog queue moves on. Kind 1:
 * the image popup was closed, so the queue moves on.
 */
class ActivityCallback(private val activity: BaseActivity<*, *>, private val kind: Int) : (Any?) -> Any? {

    override fun invoke(value: Any?): Any? {
        if (kind == 0) activity.hideLoadingOnUiThread()
        DialogManager.dismiss()
        return Unit
    }
}
