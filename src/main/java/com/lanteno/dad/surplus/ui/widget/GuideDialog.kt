/*
 * Serves two guides chosen by kind. Kind 0 uses the install-setting layout and opens the system
 * screen that allows installs from this package. Any other kind uses the trade guide layout and
 * only dismisses. Both forms size the window to the full screen height and show the given GIF, and
 * kind decides both the layout and the binding type the view is cast to.
 */
package com.lanteno.dad.surplus.ui.widget

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.View

import com.lanteno.dad.surplus.R
import com.lanteno.dad.surplus.ui.base.BaseDialog

import app.binding.GifBinding
import app.binding.GifCardBinding
import pl.droidsonroids.gif.GifDrawable

class GuideDialog(
    private val hostContext: Context,
    private val gifDrawable: GifDrawable,
    private val kind: Int
) :
    BaseDialog(hostContext, R.style.CustomDialog) {
    /**
     * This must agree with the cast in onCreate: kind 0 pairs with GifBinding and every other kind
     * with GifCardBinding.
     */
    override fun getLayoutId(): Int {
        return when(kind) {
            0 -> {
                R.layout.install_setting_dialog
            }
            else -> {
                R.layout.trade_guide_dialog
            }
        }
    }

    override fun onClick(v: View) {
        when(kind) {
            0 -> {
                if (v.id == R.id.gradientFrameLayout) {
                    // Opens the "install unknown apps" settings page for this package
                    if (Build.VERSION.SDK_INT >= 26) {
                        val intent = Intent("android.settings.MANAGE_UNKNOWN_APP_SOURCES")
                            .setData(Uri.parse("package:" + hostContext.packageName))
                        hostContext.startActivity(intent)
                    }
                    dismiss()
                }
            }
            else -> {
                // Taps on any other view inside the trade guide are ignored.
                if (v.id == R.id.tradeGuideLay || v.id == R.id.closeDialogImg) {
                    dismiss()
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        when(kind) {
            0 -> {
                super.onCreate(savedInstanceState)
                updateWindow(height = hostContext.resources.displayMetrics.heightPixels)
                val v = binding as GifBinding
                v.gifView.setImageDrawable(gifDrawable)
            }
            else -> {
                super.onCreate(savedInstanceState)
                updateWindow(height = hostContext.resources.displayMetrics.heightPixels)
                val v = binding as GifCardBinding
                v.gifView.setImageDrawable(gifDrawable)
            }
        }
    }
}
