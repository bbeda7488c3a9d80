/*
 * Drives the splash screen's progress, error handling and switch to a backup domain. Kind 0 is a
 * progress tick, and kinds 1 and 2 both move on to the agreement check. On an unresolvable host,
 * kind 3 loads a domain list on the io scheduler and passes it to a kind 4 instance. Kind 4 stores
 * the domain, reloads the Koin modules and restarts the splash activity. Other errors go to the
 * error dialog, and progress is kept on the activity so every tick builds on the last one.
 */
package com.aldatra.surplus.ui.activity

import android.content.Intent
import androidx.constraintlayout.widget.ConstraintLayout
import app.binding.MarqueeBinding
import com.lanteno.dad.surplus.model.data.AppCacheData
import com.lanteno.dad.surplus.utils.ApiConfig
import com.lanteno.dad.surplus.utils.AppUtils
import com.lanteno.dad.surplus.utils.DomainCsvLoader
import com.lanteno.dad.surplus.utils.FileLineSourceFactory
import di.AppModules
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import logging.Logger2
import java.net.UnknownHostException
import org.koin.core.context.loadKoinModules
import org.koin.core.context.unloadKoinModules
import com.lanteno.dad.surplus.ui.base.RxLambda

class SplashCallback(val activity: SplashActivity, val kind: Int): RxLambda {
    override fun invoke(p1: Any?): Any? {
        when(kind) {
            0 -> {
                // Each tick adds 4 until progress reaches 80, then stalls until readyToNavigate is
                // set. For example, 76 becomes 80, and further ticks wait.
                if (activity.progress < 80) {
                    activity.progress += 4
                }else{
                    if(activity.readyToNavigate) {
                        activity.progress += 4
                    }
                }
                // Progress can pass 100 (for example 100 + 4), so the shown value is capped at
                // 100.
                val progressNum = Math.min(activity.progress, 100)
                (activity.binding as MarqueeBinding?)?.apply {
                    progressBar.progress = progressNum
                    amountText.text = "${progressNum}%"
                    val layoutParams = amountText.layoutParams as ConstraintLayout.LayoutParams
                    // The percent label moves along with the bar: at 40 the horizontal bias is
                    // 0.4.
                    layoutParams.horizontalBias = progressNum.toFloat() / 100
                    amountText.layoutParams = layoutParams
                }
            }
            1 -> {
                activity.checkAgreementThenStart()
            }
            2 -> {
                activity.checkAgreementThenStart()
            }
            3 -> {
                // An unresolvable host switches to the backup domain list
                val it = p1 as Throwable
                if(it is UnknownHostException){
                    // index evaluates to 0 and selects which source FileLineSourceFactory reads.
                    val index = "1".toInt() - 1
                    val single = Single.create(DomainCsvLoader(activity, 3))
                        .flatMap { file -> FileLineSourceFactory(index).invoke(file) as Single<*> }
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                    // A failed fetch of the backup list is handed to CountdownHandler together with
                    // the first error.
                    val disposable = single.subscribe(
                        ScratchcardsConsumer(
                            SplashCallback(
                                activity,
                                4
                            ), 26
                        ), ScratchcardsConsumer(
                            CountdownHandler(
                                activity,
                                it,
                                8
                            ), 27
                        )
                    )
                    activity.addDisposable(disposable)
                }else{
                    activity.showErrorDialog(it)
                }
            }
            4 -> {
                // 获取解析后的备份域名
                val urlArray = p1 as List<*>?
                val url = urlArray!!.joinToString("").replace(",", "")
                url.apply {
                    ApiConfig.backupDomain = this
                    AppCacheData.backupDomainLoaded = true
                    Logger2.log("Get backup api domain for appId(1) form remote csv file => $this")
                    val modules = AppModules.modules
                    // Unloading and then loading the same modules makes Koin create their
                    // definitions again after backupDomain has changed.
                    unloadKoinModules(modules)
                    loadKoinModules(modules)

                    // Starting a new splash activity and finishing this one reruns startup against
                    // the new domain.
                    val I = Intent(activity, SplashActivity::class.java)
                    activity.startActivity(I)
                    activity.finish()
                }
            }
            else -> {
                val it = p1 as Throwable
                (activity.binding as MarqueeBinding?)?.apply {
                    // The icon is hidden before the error dialog appears, if the binding and the
                    // icon exist.
                    iconView?.let { AppUtils.hideView(it) }
                }

                activity.showErrorDialog(it)
            }
        }
        return Unit
    }

}
