/*
 * Presents a gift-card dialog as tall as the display: a horizontal card list, a page counter and a
 * claim button, all built from the cards passed in. forceExit does two things: it enables the
 * claim button and makes the dialog non-cancelable. Showing the dialog logs an event. The close
 * image posts REFRESH_FLOATING and logs. Then it either dismisses or, off the welcome page, clicks
 * the claim button in code. The claim area runs onClaim and then dismisses.
 */
package com.lanteno.dad.surplus.ui.widget

import android.app.Activity
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.lanteno.dad.surplus.R
import com.lanteno.dad.surplus.model.data.AppCacheData
import com.lanteno.dad.surplus.model.data.beans.FirstGameGiftBean
import com.lanteno.dad.surplus.model.vm.event.Type
import com.lanteno.dad.surplus.model.vm.event.UiEvent
import com.lanteno.dad.surplus.ui.base.BaseActivity
import com.lanteno.dad.surplus.ui.base.BaseDialog
import logging.Logger2 as Logger
import app.binding.FirstGameGiftBinding3

/**
 * 首次游戏礼物弹窗
 *
 * 横向列表展示礼物卡片，底部包含一个领取按钮。
 *
 * @param activity 当前活动实例
 * @param cards 礼物卡片列表
 * @param forceExit 为 true 时领取按钮可用，且弹窗不可取消
 * @param isWelcomePage 关闭时直接关闭弹窗，否则模拟点击领取按钮
 * @param onClaim 领取按钮点击回调
 */
class FirstGameGiftDialog(
    val activity: Activity,
    val cards: ArrayList<FirstGameGiftBean>,
    private val forceExit: Boolean,
    private val isWelcomePage: Boolean,
    private val onClaim: () -> Unit
) : BaseDialog(activity, R.style.CustomDialog) {

    /** 是否上报打点事件 */
    private val trackEvents = true

    /**
     * The adapter is lazy, so it is built when onCreate first assigns it to the list. It gets this
     * dialog and the activity along with the cards.
     */
    private val adapter by lazy {
        GiftCardAdapter(this, activity, cards, R.layout.first_game_gift_item)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val dm = context.resources.displayMetrics
        // The window height is set to the full display height in pixels, for example 2400 on a
        // 1080×2400 screen.
        updateWindow(height = dm.heightPixels)

        val binding = (binding as FirstGameGiftBinding3)

        // 配置横向卡片列表
        val layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        binding.cardList.apply {
            this.layoutManager = layoutManager
            adapter = this@FirstGameGiftDialog.adapter
        }

        // 添加滚动监听器，更新页面指示器文本
        binding.cardList.addOnScrollListener(GiftScrollListener(layoutManager, binding, this))

        // 领取按钮配置
        binding.claimButton.text = "Claim"
        // The claim button starts enabled only when forceExit is true.
        binding.claimButton.isEnabled = forceExit

        // 底部显示当前页/总页数指示器
        val totalPages = cards.size
        // The counter starts on page one, so 5 cards give "1/5". An empty list reads "1/0".
        val indicatorText = "1/$totalPages"
        binding.counterText.text = indicatorText

        // With forceExit set, back presses and outside touches do not close the dialog.
        setCancelable(!forceExit)
    }

    override fun show() {
        super.show()
        // trackEvents is constant true, so every show logs after the window is up. The cast throws
        // ClassCastException if activity is not a BaseActivity.
        if (trackEvents) {
            Logger.logEvent(activity as BaseActivity<*, *>, "welcom_7lottery_start_pop", "FirstGameGiftDialog")
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.first_game_gift_dialog
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.closeDialogImg -> {
                if (trackEvents) {
                    AppCacheData.eventBus().postValue(
                        UiEvent(
                            Type.REFRESH_FLOATING
                        )
                    )
                    Logger.logEvent(
                        activity as BaseActivity<*, *>,
                        "welcom_7lottery_start_close_click",
                        "FirstGameGiftDialog"
                    )
                }
                // On the welcome page the close image only dismisses. Elsewhere it clicks the
                // claim button in code, which runs whatever listener that button has, and the
                // dialog is not dismissed in this branch.
                if (isWelcomePage) {
                    dismiss()
                } else {
                    // 模拟点击领取按钮
                    val binding = (binding as FirstGameGiftBinding3)
                    binding.claimButton.performClick()
                }
            }

            R.id.claimBtnLay -> {
                // onClaim runs before dismiss, so the callback runs while the dialog is still
                // showing.
                onClaim()
                dismiss()
            }

            R.id.dialogContentLay -> {
                // A tap on the content area closes the dialog only when forceExit is false, which
                // matches the cancelable state set in onCreate.
                if (!forceExit) {
                    dismiss()
                }
            }
        }
    }
}
