/*
 * One dialog class serves six popups, and the constructor picks which one. Each constructor fixes
 * `type`, puts an owner (a bitmap, context or activity) in `payload` and puts a model in `data`.
 * `getLayoutId`, `onCreate`, `show`, `onClick` and `dismiss` all switch on `type` and cast
 * `payload` and `data` back to what that constructor stored, so the type codes and the casts must
 * stay in step. The default type shows a promo image with a checkbox. Type 1 offers an app update,
 * 2 a claimed card, 3 a daily cash claim, 4 a lottery ticket and 5 a welcome bonus. Dismissing the
 * default type and type 2 also changes `DialogManager`'s state.
 */
package com.lanteno.dad.surplus.ui.widget

import logging.Logger2
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Paint
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.animation.AnimationUtils
import androidx.fragment.app.FragmentActivity
import callback.Callback
import com.azhon.appupdate.manager.DownloadManager
import com.azhon.appupdate.manager.b_2
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.signature.ObjectKey
import com.lanteno.dad.surplus.R
import com.lanteno.dad.surplus.model.data.AppCacheData
import com.lanteno.dad.surplus.model.data.beans.AllGameBean
import com.lanteno.dad.surplus.model.data.beans.AppUpdateBean
import com.lanteno.dad.surplus.model.data.beans.LotteryResBean
import com.lanteno.dad.surplus.model.vm.LotteryViewModel
import com.aldatra.surplus.ui.activity.GifResourceTarget as DownloadFileTarget
import com.lanteno.dad.surplus.ui.base.BaseActivity
import com.lanteno.dad.surplus.ui.base.BaseDialog
import com.lanteno.dad.surplus.ui.fragment.ApiResponseMapper
import com.lanteno.dad.surplus.ui.fragment.GameActionTask
import com.lanteno.dad.surplus.utils.AppUtils
import com.lanteno.dad.surplus.utils.ChatManager
import com.lanteno.dad.surplus.utils.DialogManager
import com.lanteno.dad.surplus.utils.QrCodeUtils
import com.google.zxing.BarcodeFormat
import app.binding.CheckableItemBinding2
import app.binding.FooterBinding
import app.binding.ItemBaseBinding3
import databinding.LotteryTicketDialogBinding
import app.binding.StatusBinding

class PromoDialog : BaseDialog {
    /**
     * 0 is the image popup, 1 the update, 2 the claimed card, 3 the daily cash, 4 the lottery
     * ticket and 5 the welcome bonus. Any value not listed in a `when` takes that `when`'s else
     * branch.
     */
    val type: Int
    /**
     * This holds a Bitmap for the default type, the given Context for type 1 and an activity for
     * the others. Every later cast of `payload` relies on this.
     */
    val payload: Any?
    val data: Any?

    companion object {
        const val DEFAULT_TYPE = 0
    }

    /**
     * `context!!` throws if the caller passes null.
     */
    constructor(context: Context?, bitmap: Bitmap, listener: ((View) -> Any?)?) : super(
        context!!, R.style.CustomDialog
    ) {
        type = DEFAULT_TYPE
        payload = bitmap
        data = listener
    }

    constructor(activity: FragmentActivity, lottery: LotteryResBean) : super(
        activity, R.style.CustomDialog
    ) {
        type = 4
        payload = activity
        data = lottery
    }

    /**
     * The download path and the forced-update path cast `payload` to `BaseActivity`, so callers
     * that reach them must pass a `BaseActivity` here, not just any Context.
     */
    constructor(context: Context, bean: AppUpdateBean) : super(context, R.style.CustomDialog) {
        type = 1
        payload = context
        data = bean
    }

    constructor(activity: BaseActivity<*, *>, userViewModel: LotteryViewModel) : super(activity, R.style.CustomDialog) {
        type = 5
        payload = activity
        data = userViewModel
    }

    constructor(activity: BaseActivity<*, *>, gameActionTask: GameActionTask) : super(activity, R.style.CustomDialog) {
        type = 3
        payload = activity
        data = gameActionTask
    }



    constructor(activity: FragmentActivity, game: AllGameBean) : super(
        activity, R.style.CustomDialog
    ) {
        type = 2
        payload = activity
        data = game
    }

    override fun getLayoutId(): Int {
        // Type 5 has no case of its own and so gets the welcome bonus layout.
        return when (type) {
            1 -> R.layout.app_update_dialog
            2 -> R.layout.card_claimed_dialog
            3 -> R.layout.claim_cash_daily_dialog
            4-> R.layout.lottery_ticket_dialog
            DEFAULT_TYPE -> R.layout.home_info_dialog
            else -> R.layout.dialog_welcome_bonus
        }
    }

    /**
     * Only the default type asks `DialogManager` to show the next queued dialog. Type 2 instead
     * clears `isShowing` and resets the current tag, and the other types just dismiss.
     */
    override fun dismiss() {
        when (type) {
            DEFAULT_TYPE -> {
                super.dismiss()
                DialogManager.showNextDialog(DialogManager)
            }

            2 -> {
                super.dismiss()
                DialogManager.isShowing = false
                DialogManager.setCurrentTag("")
            }

            else -> super.dismiss()
        }
    }

    /**
     * The code branches on `type` and then on the clicked view's id. An id that no branch matches
     * is ignored.
     */
    override fun onClick(view: View) {
        when (type) {
            1 -> {
                if (view.id == R.id.contactUsTv) {
                    ChatManager.openChat(payload as Context,"","")
                }

                else if (view.id == R.id.closeDialogImg) {
                    dismiss()
                }
                else if (view.id == R.id.appUpdateTv) {
                    val updateBean = data as AppUpdateBean
                    // When `linkFrom` is 0, the update link is opened through an ACTION_VIEW
                    // intent and nothing is downloaded in the app.
                    if (updateBean.linkFrom == 0) {
                        try {
                            val intent = Intent()
                            intent.action = Intent.ACTION_VIEW
                            intent.data = Uri.parse(updateBean.link)// 要访问的URL链接
                            (payload as Context).startActivity(intent)  // 打开浏览器

                        } catch (e: Exception) {
                            // A failed start shows a toast only when the link is null or empty.
                            // Any other failure is swallowed silently.
                            if (updateBean.link.isNullOrEmpty()) {
                                showToast("Please contact customer service to check update url")
                            }
                        }

                        // Either way the method returns here, so the in-app download below runs
                        // only when `linkFrom` is not 0.
                        if (updateBean.updateType == 1) { // 强制
                            (payload as BaseActivity<*, *>). finish()
                        } else {
                            dismiss()
                        }
                        return
                    }

                    // On API 26 and later, if the app may not request package installs, no
                    // download starts. Instead Glide fetches the bundled gif into a
                    // `DownloadFileTarget` built with this dialog and 1.
                    if (Build.VERSION.SDK_INT >= 26 && !(payload as Context).packageManager.canRequestPackageInstalls()) {



                        Glide.with(payload as Context)
                            .downloadOnly()
                            .load("file:///android_asset/app_update.gif")
                            .signature(ObjectKey(AppCacheData.imageCacheKey))
                            .diskCacheStrategy(DiskCacheStrategy.DATA)
                            .into(DownloadFileTarget(this,1))

                        return
                    }

                    // The button is disabled before the download starts. The listener added below
                    // receives this same view.
                    view.isEnabled = false
                    val activity = payload as BaseActivity<*, *>
                    // builder defaults first, then the values of this update
                    val builder = b_2()
                    val application = activity.application
                    builder.a = application
                    builder.b = activity.javaClass.name
                    builder.c = ""
                    builder.d = ""
                    builder.e = application.externalCacheDir?.path
                    builder.f = -1
                    builder.g = ""
                    builder.h = ""
                    builder.i = ""
                    builder.j = ArrayList()
                    builder.k = true
                    builder.l = true
                    builder.m = true
                    builder.n = 1011
                    builder.o = -1
                    builder.p = -1
                    builder.q = -1
                    builder.r = -1
                    // The next lines overwrite the defaults above: `c`, `d`, `f` and `l` are set
                    // again. For example, version 2.1 names the file "Daily Lottery-2.1.apk".
                    builder.c = updateBean.link // 下载地址
                    builder.d = "Daily Lottery-${updateBean.version}.apk" // apk 名称
                    builder.f = R.mipmap.ic_launcher // 小图标
                    builder.l = true
                    builder.j.add(AppDownloadListener(this,view,activity))
                    // This replaces any manager already held in the static `DownloadManager.a`.
                    // The `!!` that follows cannot fail, because the field was assigned on the
                    // line before.
                    DownloadManager.a = DownloadManager(builder, null)
                    DownloadManager.a!!.download()

                }
            }

            DEFAULT_TYPE -> {
                // Dismissing the default type also makes `DialogManager` show the next dialog.
                if (view.id == R.id.homeImgClose) {
                    dismiss()
                }
            }

            // The claim runs the task before dismissing. Type 3's `dismiss` is the plain one, so
            // neither button chains to another dialog.
            3 ->  if (view.id == R.id.claimCashImg) {
                (data as GameActionTask).invoke()
                this.dismiss()

            } else if  (view.id == R.id.closeImage) {
                this.dismiss()
            }

            4 -> if (view.id ==R.id.closeImg) {
                dismiss()
            }


            // Both buttons dismiss, which clears `DialogManager`'s showing state for type 2, and
            // each logs its own event. Claim opens the stored game before dismissing.
            2 -> if (view.id == R.id.closeDialogImg) {
                dismiss()
                Logger2.logEvent(mContext as BaseActivity<*, *>, "welcom_scratch_end_close_click", "CardClaimedDialog")

            } else if (view.id ==R.id.claimBtnLay ) {
                AppUtils.openGame(payload as FragmentActivity, view, data as AllGameBean)
                dismiss()
                Logger2.logEvent(mContext as BaseActivity<*, *>, "welcom_scratch_end_play_click", "CardClaimedDialog")
            }

            else -> {
                // Register opens `ChoiceDialog` with `false` as its third argument, while "has
                // account" and "later" use its default. Only the close button here asks
                // `DialogManager` for the next dialog.
                if (view.id == R.id.registerLayout) {
                    dismiss()
                    ChoiceDialog(
                        payload as BaseActivity<*, *>,
                        data as LotteryViewModel,
                        false
                    ).show()
                } else if (view.id == R.id.hasAccTv) {
                    dismiss()
                    ChoiceDialog(
                        payload as BaseActivity<*, *>,
                        data as LotteryViewModel
                    ).show()
                } else if (view.id == R.id.laterLayout) {
                    dismiss()
                    ChoiceDialog(
                        payload as BaseActivity<*, *>,
                        data as LotteryViewModel
                    ).show()


                } else if (view.id == R.id.closeDialogImg) {
                    dismiss()
                    DialogManager.showNextDialog(DialogManager)
                }
            }
        }
    }

    /**
     * Each branch calls `super.onCreate` before it reads `binding`, and most then size the window
     * with `updateWindow`.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        when (type) {
            DEFAULT_TYPE -> {
                super.onCreate(savedInstanceState)
                updateWindow(marginDp = 15f)
                val binding2 = binding as CheckableItemBinding2
                // The checkbox shows the opposite of `isDialogEnabled`: it is checked when this
                // popup is currently disabled.
                val isChecked = !AppCacheData.isDialogEnabled(PromoDialog::class.java.simpleName)
                binding2.checkBox.isChecked = isChecked
                binding2.checkBox.setOnCheckedChangeListener(DialogCheckedListener(this, 0))
            }

            1 -> {
                super.onCreate(savedInstanceState)
                updateWindow()
                val binding = binding as StatusBinding
                val updateBean = data as AppUpdateBean
                binding.hintTv.text = "New version ${updateBean.systemVersion} is available \nfor download!"
                binding.timeTv.text = updateBean.versionDescription
                // The back key and outside touches cannot close the update prompt, so only its own
                // buttons can.
                setCancelable(false)
                setCanceledOnTouchOutside(false)
                // `iconView` is shown only when `updateType` is 0 and is hidden for the forced
                // type 1.
                binding.iconView.visibility = if (updateBean.updateType == 0) View.VISIBLE else View.GONE
                binding.subtitleTv.paintFlags = Paint.UNDERLINE_TEXT_FLAG
            }

            2 -> {
                super.onCreate(savedInstanceState)
                val breathAnim = AnimationUtils.loadAnimation(payload as FragmentActivity, R.anim.breath_anim)
                (binding as ItemBaseBinding3).containerLayout.startAnimation(breathAnim)
                (binding as ItemBaseBinding3).titleText.text = (data as AllGameBean).maxRewardDes()
                setCancelable(false)
            }

            3 -> {
                super.onCreate(savedInstanceState)
                // The window height is set to the full screen height in pixels.
                updateWindow(height = (payload as BaseActivity<*, *>).resources.displayMetrics.heightPixels)
                setCancelable(false)
            }

            4 -> {
                super.onCreate(savedInstanceState)
                updateWindow(marginDp = 25f, height = (payload as FragmentActivity).resources.displayMetrics.heightPixels)
                setCancelable(false)
                val binding = (getBinding() as LotteryTicketDialogBinding)
                binding.setData(data as LotteryResBean)
                // The barcode is CODE_128, built from `barBallNoDes()`. The third argument is 32dp
                // converted to pixels, which is 96 px on a density-3 screen.
                val barcodeBitmap = QrCodeUtils.createBarcodeBitmap((data as LotteryResBean).barBallNoDes(), BarcodeFormat.CODE_128, AppUtils.dp2px((payload as FragmentActivity), 32f))
                binding.barcodeImg.setImageBitmap(barcodeBitmap)
                // One text bitmap is built here and set on all four corner images below.
                val textBitmap = AppUtils.textToBitmap((data as LotteryResBean).gameName, AppUtils.sp2px((payload as FragmentActivity), 16f), Color.parseColor("#D2B8B9"), TypefaceCache.getTypeface((payload as FragmentActivity), "fonts/type-right-1.ttf"), AppUtils.dp2px(payload as FragmentActivity, 3f))
                binding.topLeftImg.setImageBitmap(textBitmap)
                binding.topRightImg.setImageBitmap(textBitmap)
                binding.bottomLeftImg.setImageBitmap(textBitmap)
                binding.bottomRightImg.setImageBitmap(textBitmap)
                // `DelayedTask(binding, 5)` is posted to run 50 ms after this point.
                binding.rootView.postDelayed(DelayedTask(binding, 5),50)
            }

            else -> {
                super.onCreate(savedInstanceState)
                updateWindow()
                setCancelable(false)

                val binding = binding as FooterBinding
                binding.title.paintFlags = Paint.UNDERLINE_TEXT_FLAG
            }
        }
    }

    override fun show() {
        when (type) {
            DEFAULT_TYPE -> {
                // The image is sized only after `super.show()`, because `onCreate` has created
                // `binding` by then.
                super.show()
                val binding = binding as CheckableItemBinding2
                val layoutParams = binding.leftIcon.layoutParams
                val width = context.resources.displayMetrics.widthPixels-AppUtils.dp2px(context,15f)*2
                // The height keeps the bitmap's aspect ratio. For example, on a 1080 px screen at
                // density 3 the width is 1080 - 90 = 990, and a 600×900 bitmap gives a height of
                // 990 × 1.5 = 1485.
                val height = width * ((payload as Bitmap).height * 1.0f / payload.width)
                layoutParams.width = width
                layoutParams.height = height.toInt()
                (binding).leftIcon.layoutParams = layoutParams
                (binding).leftIcon.setImageBitmap(payload)
                (binding as CheckableItemBinding2).leftIcon.setOnClickListener(ClickDispatcher2(this, 2))
            }

            2 -> {
                super.show()
                // After showing, `ApiResponseMapper(3)` is run with the activity that
                // `runOnActivity` supplies.
                runOnActivity { ApiResponseMapper(3)(it) }
            }

            else -> super.show()
        }
    }
}

// The lobby's popups under the names their callers give them: the welcome bonus (type 5) and the
// home popup image (the default type, whose simple name also keys its "don't show again" flag).
typealias WelcomeBonusDialog = PromoDialog
typealias HomePopupDialog = PromoDialog
/**
 * These are more names for the same class. The constructor called, not the alias used, decides
 * which popup appears.
 */
typealias ActivityPopupDialog = PromoDialog
typealias YPopupDialogName = PromoDialog
