/*
 * Item presenter for the about-us list where each callback only casts its data to AboutUsBean, so
 * data of any other type throws ClassCastException.
 */
package com.lanteno.dad.surplus.ui.fragment

import android.view.View
import com.lanteno.dad.surplus.model.data.beans.AboutUsBean
import presenter.ItemPresenter

/**
 * AboutUsBean 列表的点击处理，两个回调都不做任何事。
 */
class AboutUsClickHandler : ItemPresenter<Any> {

    override fun onItemSelected(data: Any) {
        val bean = data as AboutUsBean
    }

    override fun onChildClick(child: View, data: Any) {
        val bean = data as AboutUsBean
    }

}
