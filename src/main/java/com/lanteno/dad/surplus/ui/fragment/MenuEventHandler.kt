/*
 * Reacts to results for a fragment that hosts a web page, with one behaviour per kind. Kind 0 asks
 * the page to reload user info when given 1. Kinds 1 and 2 unwrap a successful BaseResponse on the
 * UI thread and pass its data to a new kind 4 handler. Kind 3 turns menu events into enterMenu
 * messages for the page, and any other kind shows a RankingSummaryDialog.
 */
package com.lanteno.dad.surplus.ui.fragment

import com.lanteno.dad.surplus.ui.base.RxLambda
import app.binding.WebPageBinding2
import com.lanteno.dad.surplus.model.data.beans.AppToWebDada
import com.lanteno.dad.surplus.model.data.beans.BaseResponse
import com.lanteno.dad.surplus.model.data.beans.RankingSummaryRes
import com.lanteno.dad.surplus.model.vm.event.UiEvent
import com.aldatra.surplus.ui.activity.WebValueCallback
import com.lanteno.dad.surplus.ui.widget.dialogs.RankingSummaryDialog

class MenuEventHandler(
    val fragment: MenuOwner,
    val kind: Int,
) : RxLambda {
    override fun invoke(p1: Any?): Any? {
        if (kind == 0) {
            if ((p1 as Int) == 1) {
                val d = (fragment.binding as WebPageBinding2?)
                d?.webView?.evaluateJavascript("javascript:reloadUserInfo()", WebValueCallback(2))
            }

            return Unit
        }

        if (kind == 1) {
            val response = p1 as BaseResponse<Any?>
            // Failed responses are dropped silently; the dialog is only built after switching to
            // the UI thread.
            fragment.baseActivity.runOnUiThread {
                if (response.isSuccess) MenuEventHandler(fragment, 4).invoke(response.data)
            }

            return Unit
        }

        if (kind == 2) {
            val response = p1 as BaseResponse<Any?>
            fragment.baseActivity.runOnUiThread {
                if (response.isSuccess) MenuEventHandler(fragment, 4).invoke(response.data)
            }

            return Unit
        }

        if (kind == 3) {
            val event = p1 as UiEvent
            // Cases match the event type's enum ordinal, so reordering that enum changes which
            // route fires; unmatched ordinals do nothing.
            when (event.type!!.ordinal) {
                43 -> {
                    fragment.notifyH5("enterMenu", AppToWebDada("ranking"))
                }

                40 -> {
                    fragment.notifyH5("enterMenu", AppToWebDada("task/daily"))
                }

                41 -> {
                    fragment.notifyH5("enterMenu", AppToWebDada("task/weekly"))
                }

                42 -> {
                    // Null data gives the route games/ with nothing after the slash.
                    val actPl = event.data?.toString() ?: ""
                    fragment.notifyH5("enterMenu", AppToWebDada("games/".plus(actPl)))
                }
            }

            return Unit
        }

        val res = p1 as RankingSummaryRes?
        val activity = fragment.baseActivity
        // Null data throws here, since res is forced non-null.
        RankingSummaryDialog(activity, res!!).show()
        return Unit
    }
}
