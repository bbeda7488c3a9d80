/*
 * Handles taps on the web-view floating buttons, with mode choosing the screen. Mode 0, for
 * WebViewActivity, opens the menu popup anchored to the drag button and syncs its save toggle. Any
 * other mode, for WebViewOldActivity, switches full screen on or off: it hides or shows the system
 * bars, using WindowInsetsController on API 30 and later or legacy flags on older versions. It
 * also drops or restores the 32dp top padding, then flips the activity's flag and swaps the button
 * icon.
 */
package com.aldatra.surplus.ui.activity

import android.os.Build
import android.view.View
import android.view.WindowInsets
import android.view.WindowInsetsController
import app.binding.DragButtonsBinding
import com.lanteno.dad.surplus.R
import com.lanteno.dad.surplus.ui.base.BaseActivity
import com.lanteno.dad.surplus.ui.widget.DragButton
import com.lanteno.dad.surplus.utils.AppUtils

class WebViewClickListener(
    private val activity: BaseActivity<*, *>,
    private val target: Any,
    private val mode: Int
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (mode) {
            0 -> {
                activity as WebViewActivity
                target as DragButton

                val binding = activity.menuPopup()
                val screenRecord = activity.saveSelected

                val popup = binding.popup
                target.getLocationOnScreen(IntArray(2))
                // The popup's right edge is lined up with the button's right edge and raised by
                // one button height, so it overlaps the button: with a 300px popup and a 60px
                // button, x is -240.
                val x = -(binding.rootView.measuredWidth - target.width)
                val y = -target.height
                popup.popupWindow?.showAsDropDown(target, x, y, 0)
                // The save row shows the activity's current saveSelected state each time the popup
                // opens.
                binding.saveText.isSelected = screenRecord
            }
            else -> {
                activity as WebViewOldActivity
                target as DragButtonsBinding

                // The branch reads the flag before it is flipped below, so false here means the
                // screen is entering full screen.
                if (!activity.fullScreen) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                        activity.window.insetsController?.apply {
                            hide(WindowInsets.Type.statusBars() or WindowInsets.Type.navigationBars())
                            systemBarsBehavior = WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
                        }
                    } else {
                        @Suppress("DEPRECATION")
                        activity.window.decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                                or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                                or View.SYSTEM_UI_FLAG_FULLSCREEN)
                    }

                    target.frameLayout.setPadding(0, 0, 0, 0)
                } else {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                        activity.window.insetsController?.apply {
                            show(WindowInsets.Type.statusBars() or WindowInsets.Type.navigationBars())
                            // API 31 and later return to the default bar behaviour, while API 30
                            // keeps the bars transient by swipe.
                            systemBarsBehavior =
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) WindowInsetsController.BEHAVIOR_DEFAULT else WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
                        }
                    } else {
                        @Suppress("DEPRECATION")
                        activity.window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_VISIBLE
                    }

                    target.frameLayout.setPadding(
                        0,
                        AppUtils.dpToPx(activity, 32f), 0, 0
                    )
                }

                // The flag is flipped only after the system UI change, and the icon is chosen from
                // the new state.
                activity.fullScreen = !activity.fullScreen

                val imgRes =
                    if (activity.fullScreen) R.drawable.ic_not_full_screen else R.drawable.ic_full_screen
                target.rightButton.setImageResource(imgRes)
            }
        }
    }
}
