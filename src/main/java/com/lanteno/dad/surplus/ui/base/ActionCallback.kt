/*
 * Runs one of nineteen small UI tasks, chosen by caseId, when a caller invokes ActionCallback with
 * a value. Each case casts target, argument and the invoked obj to the types it needs, so the
 * caller must pass exactly those types or the cast throws. The tasks include caching banner lists,
 * building styled spans, refreshing adapters and lists, sharing a file, writing a bitmap to a
 * file, starting a profile request, delivering a one-shot live event and unlocking a mutex. Every
 * case returns Unit except case 16, which returns the File it writes; case 10 takes such a File as
 * its obj.
 */
package com.lanteno.dad.surplus.ui.base

import functions.FilterPredicate
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import androidx.core.content.FileProvider
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import app.binding.CalendarTabsBinding as LotteryControllerBinding
import com.lanteno.dad.surplus.R
import com.lanteno.dad.surplus.model.data.AppCacheData
import com.lanteno.dad.surplus.model.data.beans.AllGameBean
import com.lanteno.dad.surplus.model.data.beans.CommonHelper
import com.lanteno.dad.surplus.model.data.beans.CompensationConfig
import com.lanteno.dad.surplus.model.data.beans.AdBannerRes as GroupManualResult
import com.lanteno.dad.surplus.model.data.beans.KeralaCashback
import com.lanteno.dad.surplus.model.data.beans.LotteryResBean
import com.lanteno.dad.surplus.model.data.beans.MineFunction
import com.lanteno.dad.surplus.model.data.beans.MonthCardBean
import com.lanteno.dad.surplus.model.data.beans.NewUserActivity
import com.lanteno.dad.surplus.model.data.beans.RechargeRecordBean
import com.lanteno.dad.surplus.model.data.beans.RecommendGame
import com.lanteno.dad.surplus.model.data.beans.TokenRes
import com.lanteno.dad.surplus.model.data.beans.request.CompleteInfoRequest
import com.aldatra.surplus.ui.activity.MainActivity
import com.aldatra.surplus.ui.activity.ResponseHandler4
import com.lanteno.dad.surplus.ui.fragment.BonusFragment
import com.lanteno.dad.surplus.ui.fragment.HomeFragment as ExpandableFragment
import com.lanteno.dad.surplus.ui.fragment.FragmentActionTask
import com.lanteno.dad.surplus.ui.fragment.FragmentValueSupplier2
import com.lanteno.dad.surplus.ui.fragment.GameFragment
import com.lanteno.dad.surplus.ui.fragment.HomeFragmentTask
import com.lanteno.dad.surplus.ui.fragment.KeralaCashbackFragment
import com.lanteno.dad.surplus.ui.fragment.LotteryController
import com.lanteno.dad.surplus.ui.fragment.OnlineGamesFragment
import com.lanteno.dad.surplus.ui.fragment.RechargeFragmentPro
import com.lanteno.dad.surplus.ui.fragment.RechargeRecordFragment
import com.lanteno.dad.surplus.ui.fragment.EnvelopClickListener
import com.lanteno.dad.surplus.ui.widget.NewUserActPackDialog
import com.lanteno.dad.surplus.ui.widget.dialogs.DiamondCollectedDialog
import com.lanteno.dad.surplus.ui.widget.dialogs.DialogCallback
import com.lanteno.dad.surplus.ui.widget.dialogs.InnerMailListDialog
import com.lanteno.dad.surplus.utils.AppUtils
import com.lanteno.dad.surplus.utils.ConsumerAdapter
import com.lanteno.dad.surplus.utils.RequestCallback
import com.lanteno.dad.surplus.utils.ResultHandler
import com.lanteno.dad.surplus.utils.TerminateAction
import com.google.gson.reflect.TypeToken
import com.itxca.spannablex.SpanDsl
import com.itxca.spannablex.utils.DrawableSize
import logging.Logger2.dp
import event.SingleLiveEvent
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.io.File
import java.io.FileOutputStream
import kotlin.random.Random

/**
 * Holds the two values a case works on and the case number; the constructor's flag is accepted but
 * never read.
 */
class ActionCallback(
    @JvmField val target: Any?,
    @JvmField val caseId: Int,
    @JvmField val argument: Any?,
    flag: Boolean
) : RxLambda {

    /**
     * Takes argument first and always passes false for flag.
     */
    constructor(argument: Any?, target: Any?, caseId: Int) : this(target, caseId, argument, false)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(obj: Any?): Any? {
        when (caseId) {
            // Stores the list under the cache slot named by the key, then runs the target callback
            // whatever the key was; an unmatched key such as "mine" only runs the callback.
            0 -> {
                val resultList = obj as ArrayList<GroupManualResult>
                val key = argument as String
                if (key == "home") {
                    AppCacheData.homeDataList = resultList
                }
                if (key == "deposit") {
                    AppCacheData.depositDataList = resultList
                }
                if (key == "invite") {
                    AppCacheData.inviteDataList = resultList
                }
                (target as () -> Unit).invoke()
            }
            // Schedules case 3 of HomeFragmentTask for the fragment, wrapped in the activity's
            // loading call.
            1 -> {
                (argument as BaseActivity<*, *>).runWithLoading(callback = HomeFragmentTask(target as ExpandableFragment, 3))
            }
            // Builds the line "Buy N more & get R", a 10dp diamond icon, "Extra" and a 14dp icon;
            // N and R are colored #FFBD00. With nextStageBuyNum 3, the text starts "Buy 3 more &
            // get ".
            2 -> {
                val builder = obj as SpanDsl
                val text = builder
                text.append("Buy ")
                val customBean = argument as KeralaCashback
                with(builder) { customBean.nextStageBuyNum.toString().color(Color.parseColor("#FFBD00")) }
                text.append(" more & get ")
                with(builder) { customBean.totalRewardDes().color(Color.parseColor("#FFBD00")) }
                val fragment = target as KeralaCashbackFragment
                val diamondSize = dp(10)
                with(builder) { builder.image(fragment.requireContext(), R.drawable.ic_tade_diamond_small, size = DrawableSize(diamondSize, diamondSize), marginLeft = dp(2), marginRight = dp(2)) }
                text.append("Extra")
                val faqSize = dp(14)
                with(builder) { builder.image(fragment.requireContext(), R.drawable.ic_kerala_faq, size = DrawableSize(faqSize, faqSize), marginLeft = dp(2)) }
            }
            // Marks the result as settled before refreshing its row, so the rebound row shows the
            // new status; a null binding skips the refresh, but the toast is still shown.
            3 -> {
                val message = obj as String
                val data = argument as LotteryResBean
                data.settlementStatus = 1
                val controller = target as LotteryController
                (controller.binding as LotteryControllerBinding?)?.recyclerView?.adapter
                    ?.notifyItemChanged(controller.orderResultList.indexOf(data))
                AppUtils.showToast(controller.hostActivity(), message, callback = FragmentValueSupplier2(controller, 7))
            }
            // The target runs while isRequesting is still true; the flag is cleared only
            // afterwards.
            4 -> {
                (target as () -> Unit).invoke()
                (argument as OnlineGamesFragment).isRequesting = false
            }
            5 -> {
                (target as RechargeFragmentPro).onListLoaded(argument as String, obj as List<*>)
            }
            // Splits the price text at its marker character: the part before it in white (-1 is
            // opaque white), then the marker and the original price truncated by toInt() in
            // #FFEC6D, then the part after it in white. An originalPrice of 149.9 shows as 149.
            6 -> {
                val builder = obj as SpanDsl
                val price = argument as String
                with(builder) { price.substringBefore("\u20b9").color(-1) }
                with(builder) { ("\u20b9" + (target as MonthCardBean).originalPrice.toInt()).color("#FFEC6D") }
                with(builder) { price.substringAfter("\u20b9").color(-1) }
            }
            7 -> {
                // Saves the compensation config on the fragment, then makes sure the recharge list
                // has its header row at index 0.
                val bean = obj as CompensationConfig
                val argument = argument as RechargeRecordFragment
                argument.mCompensationConfig = bean
                // a record of item type 1 is the compensation header; add it once
                var headerExist = false
                if (argument.normalRechargeRecordAdapter.data.isNotEmpty()) {
                    argument.normalRechargeRecordAdapter.data.forEach {
                        if (it.itemType == 1) {
                            headerExist = true
                            return@forEach
                        }
                    }
                    // An existing header only needs a redraw of position 0; a missing one is
                    // inserted at 0, and the whole list is redrawn because every later row shifts
                    // by one.
                    if (headerExist) {
                        argument.normalRechargeRecordAdapter.notifyItemChanged(0)
                    } else {
                        argument.normalRechargeRecordAdapter.data.add(0, RechargeRecordBean(itemType = 1))
                        argument.normalRechargeRecordAdapter.notifyDataSetChanged()
                    }
                } else {
                    argument.normalRechargeRecordAdapter.data.add(0, RechargeRecordBean(itemType = 1))
                    argument.normalRechargeRecordAdapter.notifyDataSetChanged()
                }
                (target as () -> Unit).invoke()
            }
            // Draws a 14dp unlock icon with a 3dp right margin, then the amount sentence in
            // #333333.
            8 -> {
                val builder = obj as SpanDsl
                val size = dp(14)
                with(builder) { builder.image((target as BonusFragment).requireContext(), R.drawable.ic_unlock_vip, size = DrawableSize(size, size), marginLeft = dp(0), marginRight = dp(3)) }
                with(builder) { "Only \u20b9${argument as String} more to unlock all perks".color("#333333") }
            }
            // Replaces the fragment's function list with the new items.
            9 -> {
                val mineList = obj as ArrayList<MineFunction>
                val argument = argument as BonusFragment

                argument.functionList().clear()
                argument.functionList().addAll(mineList)

                // Posts a separate copy, so LiveData observers do not hold the list that the tab
                // fragments share and that is cleared on the next update; postValue also works off
                // the main thread.
                val modeList = ArrayList<MineFunction>().apply { addAll(argument.functionList()) }
                AppCacheData.mineFunctionLiveData.postValue(modeList)
                val list = argument.functionList()
                // Tab fragments that are not created yet are skipped by the safe calls.
                argument.firstTabFragment?.updateData(list)
                argument.secondTabFragment?.updateData(list)
                argument.thirdTabFragment?.updateData(list)
                (target as () -> Unit).invoke()
            }
            10 -> {
                // whatsapp share
                val fragment = target as GameFragment
                val message = argument as String
                val file = obj as File

                // getUriForFile throws IllegalArgumentException when the file lies outside the
                // provider's configured paths; the user then sees a toast and nothing is shared.
                val uri = try {

                    FileProvider.getUriForFile(
                        fragment.requireActivity(),
                        "com.lanteno.dailylotterymessage.fileprovider",
                        file
                    )
                } catch (e: IllegalArgumentException) {
                    fragment.showToast("Invitation data init failed ")
                    e.printStackTrace()
                    null
                }
                // The intent carries both the message and the image, and setPackage limits it to
                // that one app.
                if (uri != null) {
                    try {
                        val shareIntent = Intent().apply {
                            action = Intent.ACTION_SEND
                            //send image text
                            putExtra(Intent.EXTRA_TEXT, message)
                            //send image
                            putExtra(Intent.EXTRA_STREAM, uri)
                            type = "image/*"
                            setPackage("com.whatsapp")
                        }

                        //grant for whatsapp use our file without crash of uri permission exception
                        val chooser = Intent.createChooser(shareIntent, "Share images...")
                        chooser.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                        // Grants read and write access on the URI to every activity that resolves
                        // the chooser, in addition to the read flag on the chooser intent.
                        val resInfoList = fragment.requireActivity().packageManager.queryIntentActivities(
                            chooser,
                            PackageManager.MATCH_DEFAULT_ONLY
                        )
                        for (it in resInfoList) {
                            val packageName = it.activityInfo.packageName
                            fragment.requireActivity().grantUriPermission(
                                packageName,
                                uri,
                                Intent.FLAG_GRANT_WRITE_URI_PERMISSION or Intent.FLAG_GRANT_READ_URI_PERMISSION
                            )
                        }

                        fragment.startActivity(chooser)

                    } catch (e: Exception) {
                        e.printStackTrace()
                        try {
                            val uri = Uri.parse("market://details?id=com.whatsapp")
                            fragment.startActivity(
                                Intent(
                                    Intent.ACTION_VIEW,
                                    uri
                                )
                            )
                        } catch (anfe: ActivityNotFoundException) {
                            val uri =
                                Uri.parse("https://play.google.com/store/apps/details?id=com.whatsapp")
                            fragment.startActivity(
                                Intent(
                                    Intent.ACTION_VIEW,
                                    uri
                                )
                            )
                        }
                    }
                }
            }
            // Parses the JSON array of recommended games and converts each item to an AllGameBean,
            // marking only the first as hot; an empty array gives an empty list.
            11 -> {
                val gamesData: List<RecommendGame> = AppUtils.gson().fromJson(
                    obj as String,
                    object : TypeToken<List<RecommendGame>>() {}.type
                )
                val data = ArrayList<AllGameBean>()
                (0 until gamesData.size).forEach {
                    data.add(
                            AllGameBean(
                                    gameId = gamesData[it].gameId,
                                    gameName = gamesData[it].gameName,
                                    gameIconUrl = gamesData[it].gameIcon,
                                    gameUrlAddress = gamesData[it].gameUrl,
                                    // GAME_SELF_INNOVATE here marks an in-app game.
                                    manufacturer = gamesData[it].manufacturer,
                                    hot = it == 0,
                                    gameType = gamesData[it].gameType,
                            )
                    )
                }
                // Closes the pack dialog, returns the activity to its dashboard and runs its
                // loading call before showing the reward dialog with the games list and a toast of
                // the reward amount.
                val dlg = argument as NewUserActPackDialog
                dlg.dismiss()
                dlg.activity.return2Dashboard()
                dlg.activity.runWithLoading()
                val newUserActivity = target as NewUserActivity
                DiamondCollectedDialog(dlg.activity, newUserActivity.rewardCost.toString(), data).show()
                AppUtils.showToast(dlg.activity, newUserActivity.rewardCost.toString())
            }
            // The new token is stored before case 6 of FragmentActionTask is scheduled under the
            // activity's loading call.
            12 -> {
                val res = obj as TokenRes
                AppCacheData.updateToken(res)
                val listener = target as EnvelopClickListener
                val activity = argument as BaseActivity<*, *>
                activity.runWithLoading(callback = FragmentActionTask(listener, activity, 6))
            }
            // Runs the target first, then clears the activity's message red dot with both flags
            // false.
            13 -> {
                (target as () -> Unit).invoke()
                (argument as InnerMailListDialog).activity.refreshMessageRedDot(false, false)
            }
            // Copies the chosen nickname into the request, then sends it: the call runs on the io
            // scheduler and is observed on the main thread.
            14 -> {
                val nickName = obj as String
                val data = argument as CompleteInfoRequest
                data.nickname = nickName
                val activity = target as MainActivity
                val request = activity.viewModel.api.completeUserInfo(AppUtils.prepareRequest(data))
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                // Wraps the request with CommonHelper.bindLoading and bindResult using
                // RequestCallback cases 0 and 1, filters replies through ResponseHandler4 case 5,
                // and subscribes with separate success and error consumers.
                val loadingRequest = CommonHelper.bindLoading(RequestCallback(true, activity, 0), request)
                        .doOnTerminate(TerminateAction(true, activity))
                val disposable = CommonHelper.bindResult(RequestCallback(true, activity, 1), loadingRequest)
                        .filter(FilterPredicate(ResponseHandler4(activity, 5), 14))
                        .subscribe(
                                ConsumerAdapter(ResultHandler(activity, 0), 2),
                                ConsumerAdapter(DialogCallback(13), 3)
                        )
                // The subscription is handed to the activity through addDisposable.
                activity.addDisposable(disposable)
            }
            // Replaces every occurrence of the marker in the text with a random multiple of ten
            // from 10 to 50 (a draw of 3 gives "30"), shows it in white and follows it with a 12dp
            // diamond icon.
            14 + 1 -> {
                val builder = obj as SpanDsl
                with(builder) { (argument as String).replace("\ud83d\udc8e", ((1..5).random(Random.Default) * 10).toString()).color(-1) }
                val context = target as Context
                val size = AppUtils.dp2px(context, 12f)
                with(builder) { builder.image(context, R.drawable.ic_diamond_middle, size = DrawableSize(size)) }
            }
            // The fixed file name means each call overwrites the previous image.
            16 -> {
                // writes the invitation bitmap into the external cache directory
                val bitmap = target as Bitmap
                val cacheDir = (argument as FragmentActivity).externalCacheDir

                val file = (File(cacheDir, "DAD_INVITATION_IMG.png")).apply {
                    deleteOnExit()
                    // use closes the stream even if compress throws; the PNG format is lossless,
                    // so the quality value 100 has no effect on it.
                    FileOutputStream(this).use {
                        bitmap.compress(Bitmap.CompressFormat.PNG, 100, it)
                    }
                }
                return file
            }
            // Removes any pending posts of the runnable from the handler, stopping a timer that
            // reposts itself.
            17 -> {
                val handler = argument as android.os.Handler
                val timer = target as Runnable
                handler.removeCallbacks(timer)
            }
            // compareAndSet lets only one caller take a pending value: with several observers, the
            // first one to run delivers it and the rest see false.
            18 -> {
                // deliver only while a value is pending
                val liveEvent = argument as SingleLiveEvent<*>
                if (liveEvent.pending.compareAndSet(true, false)) {
                    val func = target as Observer<Any?>
                    func.onChanged(obj)
                }
            }

            else -> {
                (argument as kotlinx.coroutines.sync.Mutex).unlock(null)
            }
        }
        // Every case but 16 ends here, so callers of any other case get Unit back.
        return Unit
    }
}

/** Adds [piece] as plain text to the span being built (SpanDsl.text). */
private fun SpanDsl.append(piece: CharSequence) = piece.text()

/** The recharge list's rows are RechargeRecordBean (BaseItemAdapter keeps them as Objects). */
private val Any?.itemType: Int get() = (this as RechargeRecordBean).itemType
