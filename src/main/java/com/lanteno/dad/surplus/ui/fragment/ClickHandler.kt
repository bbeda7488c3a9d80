/*
 * Routes a click to one of several screens: mode picks the behaviour and the type that data is
 * cast to, which is a home fragment, a list view holder, a menu owner, a recharge fragment, a
 * recharge record fragment or a withdraw record fragment. If data does not match the type its mode
 * expects, the click fails with a ClassCastException. Modes 2 and 3 act only when the clicked view
 * is the prompt's right button, and the fallback branch ignores rapid repeat clicks.
 */
package com.lanteno.dad.surplus.ui.fragment

import android.content.Intent
import android.view.View
import com.lanteno.dad.surplus.R
import com.aldatra.surplus.ui.activity.UnityAdsActivity
import com.lanteno.dad.surplus.utils.ActivityStack
import com.lanteno.dad.surplus.utils.AppUtils
import com.lanteno.dad.surplus.ui.widget.dialogs.InfoTipsDialog
import app.binding.AboutUsBinding as BaseAboutUsBinding
import app.adapter.BaseViewHolder

class ClickHandler(
    @JvmField val data: Any,
    @JvmField val mode: Int,
) : View.OnClickListener {

    override fun onClick(v: View) {
        when (mode) {
            0 -> {
                val fragment = data as HomeFragment

                // Each click flips isFirstResume, so consecutive clicks alternate between these
                // two branches; both schedule a refresh and post a runnable on the clicked view
                // 300 ms later.
                if (fragment.isFirstResume) {
                    fragment.isPendingPopup = true
                    fragment.isFirstResume = false
                    fragment.scheduleRefresh()
                    v.postDelayed(HomeTabRunnable(fragment, 0), 300)
                } else {
                    fragment.isPendingPopup = false
                    fragment.isFirstResume = true
                    // The flags are already flipped when a missing binding ends the click here.
                    val binding = fragment.binding ?: return

                    // The rewards container is shown only when the gradient title has text, while
                    // the floating layout is shown either way.
                    if (binding.gradientTitle.text.isNotEmpty()) AppUtils.showView(binding.rewardsContainer)
                    AppUtils.showView(binding.floatingLayout)
                    fragment.scheduleRefresh()
                    v.postDelayed(BannerRunnable(binding, 0), 300)
                }
            }

            1 -> {
                val holder = data as BaseViewHolder
                val binding = holder.binding as BaseAboutUsBinding
                binding.logoView.performClick()
            }

            2 -> {
                // Clicks on any other view are ignored; the route URL and game id reach the
                // started activity as intent extras.
                if (v.id == R.id.promptRightBtn) {
                    val callBack = data as MenuOwner
                    val routeUrl = callBack.pageUrl
                    val gameId = callBack.gameId
                    Intent(
                        callBack.baseActivity,
                        UnityAdsActivity::class.java
                    ).apply {
                        putExtra("routeUrl", routeUrl)
                        putExtra("gameId", gameId)
                    }.let {
                        callBack.startActivity(it)
                    }

                }
            }

            3 -> {
                if (v.id == R.id.promptRightBtn) {
                    val callBack = data as RechargeFragmentPro
                    // The toast appears only when a current activity exists, but the deposit
                    // reload runs either way.
                    ActivityStack.currentActivity?.let {
                        it.showToast(
                            true,
                            "User info refresh success"
                        )
                    }
                    callBack.loadDeposit()
                }
            }

            4 -> {
                val view = v
                val adapterView = data as RechargeRecordFragment
                val activity = adapterView.baseActivity
                AppUtils.showPopupWindow(activity, view)
            }

            else -> {
                // Every mode above 4 lands here, and a rapid repeat click is dropped. When the
                // compensation config is absent it is loaded through a callback; otherwise the
                // dialog is shown from the value already held.
                if (AppUtils.isFastClick(v)) return
                val fragment = data as WithdrawRecordFragment
                if (null == fragment.compensationConfig) {
                    ActivityStack.currentActivity?.let {
                        it.loadCompensationConfig(
                            callback = UiCallback(fragment, 14)
                        )
                    }
                } else {
                    fragment.compensationConfig?.let {
                        InfoTipsDialog(
                            fragment.requireContext(),
                            it
                        ).show()
                    }
                }

            }
        }
    }
}
