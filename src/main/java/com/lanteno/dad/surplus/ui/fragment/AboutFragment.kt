/*
 * Shows a web page inside the fragment: initView embeds an AgentWeb view in the content frame and
 * loads AnalyticsHelper.aboutUrl, while onFirstVisible starts observing the cached user info
 * LiveData with the fragment as lifecycle owner.
 */
package com.lanteno.dad.surplus.ui.fragment

import android.widget.FrameLayout
import androidx.lifecycle.Observer
import com.lanteno.dad.surplus.R
import com.lanteno.dad.surplus.model.data.AppCacheData
import com.lanteno.dad.surplus.model.vm.AboutViewModel
import com.lanteno.dad.surplus.ui.base.BaseFragment
import com.lanteno.dad.surplus.utils.AnalyticsHelper
import com.just.agentweb.AgentWeb
import binding.FragmentAboutBindingImpl

class AboutFragment : BaseFragment<AboutViewModel, FragmentAboutBindingImpl>() {

    lateinit var mAgentWeb: AgentWeb

    override fun getLayoutId(): Int = R.layout.fragment_about

    override fun initView() {
        // This needs the binding to be set already, since the !! on binding throws if it is null.
        // The two -1 values are MATCH_PARENT, so the web view fills the frame.
        mAgentWeb = AgentWeb.with(this)
            .setAgentWebParent(
                binding?.contentFrame!!,
                FrameLayout.LayoutParams(-1, -1)
            )
            .useDefaultIndicator()
            .setSecurityType(AgentWeb.SecurityType.STRICT_CHECK)
            .setWebChromeClient(AgentWebChromeClient())
            .createAgentWeb()
            .ready()
            .get()
        mAgentWeb.urlLoader.loadUrl(AnalyticsHelper.aboutUrl)
    }

    override fun onFirstVisible() {
        AppCacheData.userInfoLiveData.observe(this, ObserverWrapper(UiCallback(this, 0), 0))
    }

}
