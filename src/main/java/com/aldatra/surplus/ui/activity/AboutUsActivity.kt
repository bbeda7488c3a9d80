package com.aldatra.surplus.ui.activity

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lanteno.dad.surplus.R
import com.lanteno.dad.surplus.model.data.beans.AboutUsBean
import com.lanteno.dad.surplus.model.vm.AboutViewModel
import com.lanteno.dad.surplus.model.vm.BaseViewModel
import com.lanteno.dad.surplus.ui.base.BaseActivity
import com.lanteno.dad.surplus.utils.AnalyticsHelper
import presenter.ItemPresenter

/**
 * "About us" from the side drawer: the app's about entries (title and expandable text), the
 * first one open. The list adapter comes from ActivityAdapterFactory kind 0.
 */
class AboutUsActivity : BaseActivity<AboutViewModel, ViewDataBinding>() {

    companion object {
        @JvmField
        val DEFAULT_FLAG = 0
    }

    /** A row click of the list: the text of a row expands and collapses by itself, so nothing else happens. */
    class ItemExpandListener : ItemPresenter<AboutUsBean>

    @JvmField
    val items = lazy { AnalyticsHelper.aboutUsList }

    val aboutUsList: ArrayList<AboutUsBean>
        get() = items.value

    val adapter by lazy { ActivityAdapterFactory(this, 0).invoke() as AboutUsAdapter }

    override fun getLayoutId(): Int = R.layout.activity_about_us

    override fun getTitleText(): String = "About Us"

    override fun createViewModel(): BaseViewModel? = null

    override fun initData() {
        findViewById<RecyclerView>(R.id.recyclerView)?.apply {
            layoutManager = LinearLayoutManager(this@AboutUsActivity)
            adapter = this@AboutUsActivity.adapter
        }
    }

    override fun initViews() {
    }
}
