package com.lanteno.dad.surplus.ui.widget

import android.view.View
import presenter.ItemPresenter
import com.lanteno.dad.surplus.model.data.beans.CoverPayConfig

/**
 * Item callbacks for [CoverPayConfig] rows; neither does more than type-check its data.
 */
class CoverPayItemCallback : ItemPresenter<Any> {
    /**
     * Throws if data is null or not a CoverPayConfig.
     */
    override fun checkData(data: Any?) {
        data as CoverPayConfig
    }

    override fun bindChild(child: View, data: Any?) {
        data as CoverPayConfig
    }
}
