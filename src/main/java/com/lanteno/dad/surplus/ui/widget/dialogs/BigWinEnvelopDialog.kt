/*
 * Shows one of two dialogs, chosen by the constructor. Mode 0 presents an AnnouncementBean with an
 * open-envelop request. Mode 1 shows a collected rewards amount with a coin sound and Lottie
 * effects. The same fields hold different things in each mode: payload is the activity or the
 * amount string, and data is the bean or an image path. That is why every override branches on
 * mode before casting them. In mode 1, show schedules the effects and an auto-dismiss, while
 * dismiss only starts the closing animation.
 */
package com.lanteno.dad.surplus.ui.widget.dialogs

import android.media.MediaPlayer
import android.os.Bundle
import android.view.View
import com.lanteno.dad.surplus.R
import com.lanteno.dad.surplus.model.data.AppCacheData
import com.lanteno.dad.surplus.model.data.beans.AnnouncementBean
import com.aldatra.surplus.ui.activity.BigWinEnvelopRecordsActivity
import com.lanteno.dad.surplus.ui.base.BaseActivity
import com.lanteno.dad.surplus.ui.base.BaseDialog
import com.lanteno.dad.surplus.utils.AppUtils
import com.lanteno.dad.surplus.utils.RequestCallback
import com.lanteno.dad.surplus.model.data.beans.CommonHelper
import com.lanteno.dad.surplus.ui.base.ForwardConsumer
import com.lanteno.dad.surplus.ui.fragment.ApiResponseMapper
import com.lanteno.dad.surplus.ui.widget.ResponseHandler2
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import com.lanteno.dad.surplus.utils.SoundPlayer
import com.lanteno.dad.surplus.utils.player
import com.itxca.spannablex.spannable
import java.io.IOException
import java.io.Serializable
import app.binding.AnnouncementItemBinding2
import app.binding.RewardsCenterBindingBase
class BigWinEnvelopDialog: BaseDialog {
    /**
     * In mode 0 this holds the onDismiss lambda; in mode 1 it holds a Lazy wrapping
     * AutoDismissRunnable, which show and onClick cast back to reach it.
     */
    val autoDismissTask: Any?

    private val mode: Int
    /**
     * Typed Any because it holds the activity in mode 0 and the amount string in mode 1; mode
     * itself is 0 or 1 and decides every cast on this field and on data.
     */
    val payload: Any
    val data: Serializable?
    private val dismissListener: () -> Any?

    constructor(act: BaseActivity<*, *>, bean: AnnouncementBean, onGrabbed: ()->Any?, onDismiss: ()->Any?): super(act, R.style.CustomDialog){
        mode = 0
        payload = act
        data = bean
        // In this constructor onGrabbed becomes dismissListener, so in mode 0 a dismiss or
        // dismissAndNotify invokes onGrabbed.
        dismissListener = onGrabbed
        autoDismissTask = onDismiss
    }

    constructor(act: BaseActivity<*, *>, rewardsAmount: String, imagePath: String?, dismissListener: () -> Unit): super(act, R.style.CustomDialog){
        mode = 1
        payload = rewardsAmount
        data = imagePath
        this.dismissListener = dismissListener
        // Being lazy, the runnable is built on first read, and the same instance is returned
        // afterwards, so the removeCallbacks in onClick cancels exactly the one posted in show.
        autoDismissTask = lazy { AutoDismissRunnable(this) }
    }

    /**
     * Calls super.dismiss, not this class's override, so no closing animation is started again;
     * runCatching turns any exception from dismissing or from the listener into a failed Result
     * instead of throwing.
     */
    fun dismissAndNotify() = runCatching {
        if (isShowing) super.dismiss()
        dismissListener()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        when (mode) {
            1 -> {
                super.onCreate(savedInstanceState)
                // -1 is the value of ViewGroup.LayoutParams.MATCH_PARENT, so the rewards view is
                // asked to fill the window both ways.
                updateWindow(width = -1, height = -1)
                setCancelable(true)
                val root = binding as RewardsCenterBindingBase
                root.rootLayout.setOnClickListener(this)
                root.rewardsAmountTv.text = payload as String
                try {
                    // Nothing plays when sound is off. If the shared player already holds
                    // coin.mp3, it is just restarted. Otherwise a new MediaPlayer is built from
                    // the asset and stored in SoundPlayer for the next time.
                    val player = SoundPlayer.player
                    if (AppCacheData.soundEnabled) {
                        if (player != null && "coin.mp3" == SoundPlayer.currentSound) {
                            player.start()
                        } else {
                            // a looping player keeps running, any other one is released before being replaced
                            if (player != null && !player.isLooping) player.release()
                            // An IOException from openFd, setDataSource or prepare lands in the
                            // catch below and is only printed, so the dialog still opens without
                            // sound.
                            val descriptor = SoundPlayer.assetManager!!.openFd("coin.mp3")
                            val newPlayer = MediaPlayer()
                            newPlayer.setDataSource(descriptor.fileDescriptor, descriptor.startOffset, descriptor.length)
                            // prepare is synchronous and must complete before start is called on
                            // the new player.
                            newPlayer.prepare()
                            newPlayer.isLooping = false
                            newPlayer.setVolume(1.0f, 1.0f)
                            newPlayer.start()
                            SoundPlayer.currentSound = "coin.mp3"
                            SoundPlayer.player = newPlayer
                        }
                    }
                } catch (e: IOException) {
                    e.printStackTrace()
                }
            }
            else -> {
                super.onCreate(savedInstanceState)
                updateWindow()
                (binding as AnnouncementItemBinding2).bindAnnouncement(data as AnnouncementBean)
                (getBinding() as AnnouncementItemBinding2).timeText.text = spannable { EnvelopDialogAction(this@BigWinEnvelopDialog, 0)(this) }
            }
        }
    }

    override fun show() {
        when (mode) {
            1 -> {
                // After super.show, two tasks are posted on lottieView: ConfettiFXManager runs at
                // 200 ms, and the auto-dismiss runnable runs at 2000 ms unless onClick removes it
                // first.
                super.show()
                (binding as RewardsCenterBindingBase).lottieView.apply {
                    postDelayed(ConfettiFXManager(this@BigWinEnvelopDialog, 2), 200)
                    postDelayed((autoDismissTask as Lazy<*>).value as AutoDismissRunnable, 2000)
                }
            }
            else -> super.show()
        }
    }

    override fun dismiss() {
        when (mode) {
            // the real dismiss happens once the closing animation reports back
            1 -> (binding as RewardsCenterBindingBase).let { b ->
                b.lottieView.addAnimatorListener(TerminationHandler(this, 0))
                // The central content is hidden so that only the Lottie view remains visible while
                // the closing animation plays.
                AppUtils.hideView(b.centerLayout)
                b.lottieView.playAnimation()
            }
            else -> {
                super.dismiss()
                // In mode 0 the listener runs right after the dialog closes, with no animation
                // step.
                dismissListener()
            }
        }
    }

    /**
     * Only modes 0 and 1 are ever set, so the else branch is the rewards layout used by mode 1.
     */
    override fun getLayoutId(): Int = when (mode) {
        0 -> R.layout.big_win_envelop_dialog
        else -> R.layout.rewards_collected_dialog
    }

    override fun onClick(v: View) {
        when (mode) {
            1 -> when(v.id){
                // Any of these three views ends the dialog early: the pending auto-dismiss is
                // removed so it cannot fire a second dismiss, and the running animation is
                // cancelled before dismiss plays it again as the closing one.
                R.id.closeDialogImg, R.id.rootLayout, R.id.lotsDiamonds -> {
                    (binding as RewardsCenterBindingBase).lottieView.removeCallbacks((autoDismissTask as Lazy<*>).value as AutoDismissRunnable)
                    (getBinding() as RewardsCenterBindingBase).lottieView.cancelAnimation()
                    dismiss()
                }
            }
            else -> {
                when(v.id){
                    R.id.closeDialogImg-> dismiss()
                    R.id.openEnvelop -> {
                        val b = (payload as BaseActivity<*, *>)
                        val m = (data as AnnouncementBean)
                        // the request is bound to the activity, not to this dialog
                        val observable = b.viewModel.grabBigWinEnvelop(id = m.id)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                        // Hooks the activity's RequestCallback handlers onto subscribe, terminate
                        // and error. Responses that either filter predicate rejects are dropped,
                        // and the rest are mapped and passed to EnvelopDialogAction(this, 1).
                        // Errors go to PrintStackTraceFunction.
                        CommonHelper.doOnErrorCallback(RequestCallback(true, b, 1),
                            CommonHelper.doOnTerminateDismiss(true, b, CommonHelper.doOnSubscribeCallback(RequestCallback(true, b, 0), observable)))
                            .filter(functions.FilterPredicate(ResponseHandler2(b, 16), 14))
                            .filter(FilterPredicate(ApiResponseMapper(23), 0))
                            .map(MapFunction(ApiResponseMapper(24), 0))
                            .subscribe(ForwardConsumer(EnvelopDialogAction(this, 1), 0), ForwardConsumer(PrintStackTraceFunction, 1))
                            .also { b.addDisposable(it) }
                    }
                    // Closes this dialog first, then opens the records screen with the bean id
                    // under the "envelopId" extra.
                    R.id.viewDetailsTv -> (payload as BaseActivity<*, *>).let {
                        dismiss()
                        AppUtils.startActivityWithExtra(it, BigWinEnvelopRecordsActivity::class.java, "envelopId", (data as AnnouncementBean).id, false)
                    }
                }
            }
        }
    }
}
