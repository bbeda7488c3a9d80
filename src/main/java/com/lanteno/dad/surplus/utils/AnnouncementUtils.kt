/*
 * Holds the shared announcement state and drives its display. queryAnnouncement fetches the list
 * for serverId on an IO thread, filters and maps the response on the main thread, and then calls
 * the given callback. showAnnouncement passes an AnnouncementFloatAction as that callback, so the
 * marquee floats once the data arrives. Floats are keyed by activity class name in viewCache, and
 * hideAnnouncement clears and hides the one for a given activity.
 */
package com.lanteno.dad.surplus.utils

import com.lanteno.dad.surplus.model.data.AppCacheData
import com.lanteno.dad.surplus.model.data.beans.AnnouncementBean
import com.lanteno.dad.surplus.model.data.beans.CommonHelper
import com.lanteno.dad.surplus.model.data.beans.request.ServerAnnouncementReq
import com.aldatra.surplus.ui.activity.ResponseProcessor
import com.lanteno.dad.surplus.ui.base.BaseActivity
import com.lanteno.dad.surplus.ui.widget.dialogs.BigWinBoardDialog
import com.lanteno.dad.surplus.ui.widget.dialogs.LambdaDispatcher
import app.binding.MarqueeItemBinding
import com.lzf.easyfloat.core.FloatingWindowManager as FloatWindowManager
import com.lanteno.dad.surplus.ui.widget.marquee.MarqueeTV
import functions.EraseCompleteListener
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import functions.FilterPredicate

object AnnouncementUtils {
    /** The object itself, for the Java callers that name it. */
    @JvmField
    val instance: AnnouncementUtils = this

    @JvmStatic
    val announcementList by lazy {
        ArrayList<AnnouncementBean>()
    }

    /**
     * Keyed by activity class name, the same string used as the float tag.
     */
    val viewCache by lazy {
        HashMap<String, MarqueeItemBinding>()
    }

    /**
     * Sent as-is in every announcement request, null included.
     */
    var serverId: Int? = null
    /**
     * When set, the next showAnnouncement handles the big-win board once and then clears it.
     */
    var announcementShown = false
    var iconSizePx = -1
    @JvmField
    var pendingCount = 0
    var topOffset: Int = -1

    @JvmStatic
    fun hideAnnouncement(act: BaseActivity<*, *>) {
        val activityName = act.javaClass.name
        // Clears the marquee text only if this activity has a cached binding; the visibility call
        // runs either way.
        viewCache[activityName]?.marqueeView?.let { MarqueeTV.resetText(it) }
        FloatWindowManager.setVisibility(activityName, false, false)
    }

    fun queryAnnouncement(act: BaseActivity<*, *>, onResult: () -> Any?) {
        val observable = act.viewModel.api.getAnnouncementList(ServerAnnouncementReq(serverId).signRequest())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
        // The request is wrapped with a loading indicator and a start callback, and then with a
        // finish callback.
        val loading = CommonHelper.withLoading(true, act, CommonHelper.withStartAction(RequestCallback(false, act, 0), observable))
        // The response must pass ResponseProcessor and a second filter before it is mapped to an
        // AnnouncementRes; onResult runs only for items that pass, and errors are only printed.
        val disposable = CommonHelper.withFinishAction(RequestCallback(false, act, 1), loading)
            .filter(FilterPredicate(ResponseProcessor(act, 20), 14))
            .filter(DomainCsvLoader(LambdaDispatcher(19), 4))
            .map(ImageTransform(LambdaDispatcher(20), 3))
            .subscribe(ErrorLogConsumer(ListenerInvoker(onResult, 3), 8), ErrorConsumer({ error: Throwable -> error.printStackTrace() }, 4))
        // Registered with the activity so the subscription is disposed along with it.
        act.addDisposable(disposable)
    }

    fun showAnnouncement(act: BaseActivity<*, *>, heightRatio: Float = 0.221f) {
        // A null muted flag counts as not muted.
        if (!AppCacheData.isAnnouncementBlocked && (AppCacheData.isAnnouncementMuted() != true)) {
            queryAnnouncement(act, AnnouncementFloatAction(act, heightRatio))
            // This check runs right after the query starts, not when it finishes, so the board
            // shows the list and count held before this fetch.
            if (announcementShown) {
                val canShow = AppCacheData.isLogin()
                if (canShow)
                {
                    BigWinBoardDialog(act, announcementList, pendingCount).show()
                }
                // Logged-out users skip the board, and the flag is cleared in both cases.
                if (!canShow)
                    AppCacheData.onBigWinBoardSkipped()
                announcementShown = false
            }
        }
    }

    fun showAnnouncementFor(act: BaseActivity<*, *>) {
        showAnnouncement(act, 0.221f)
    }

    // The same under the names screens call.

    fun show(act: BaseActivity<*, *>?, heightRatio: Float = 0.221f) {
        if (act != null) showAnnouncement(act, heightRatio)
    }

    fun fetchAnnouncements(act: BaseActivity<*, *>, onResult: () -> Any?) = queryAnnouncement(act, onResult)

    fun hide(act: BaseActivity<*, *>) = hideAnnouncement(act)

    fun loadAnnouncements(): ArrayList<AnnouncementBean> = announcementList

    /** The big-win envelopes still to grab, as the envelope dialog learns it. */
    var envelopLeftCount: Int
        get() = pendingCount
        set(value) {
            // Shares its storage with pendingCount, so BigWinBoardDialog gets this value the next
            // time it opens.
            pendingCount = value
        }

    /** Set when an envelope was grabbed since the list was loaded. */
    var envelopChanged: Boolean = false
}
