package app.popup

import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import com.lanteno.dad.surplus.model.data.beans.AdBanner
import com.lanteno.dad.surplus.utils.AppUtils
import com.youth.banner.listener.OnBannerListener

/**
 * A tap on an ad banner of a fragment's banner strip, opened by AppUtils.handleAdBanner on the
 * fragment's activity (the same listener as DispatchingCallback's banner types). Kind 4: [source]
 * is the Banner view and taps on items that are not AdBanners are ignored; kind 5 (home banner
 * rows) and the others: [source] is the binding that holds the banner.
 */
class AdBannerClickListener(
    private val fragment: Fragment,
    private val source: Any,
    val kind: Int,
) : OnBannerListener<Any?> {

    override fun OnBannerClick(data: Any?, position: Int) {
        when (kind) {
            4 -> if (data is AdBanner) AppUtils.handleAdBanner(fragment.activity, data, source as View)
            else -> AppUtils.handleAdBanner(fragment.activity, data as AdBanner, (source as ViewDataBinding).root.rootView)
        }
    }
}
