/*
 * Each callback method casts the single target to the type it expects, so one instance serves only
 * the role its target fits: onSelected needs a TradeHistoryActivity, onActivityResult needs a
 * WebViewActivity, and test needs the callback type chosen by shape. A mismatched target throws
 * ClassCastException. The adapter keeps no state of its own beyond target and shape.
 */
package com.aldatra.surplus.ui.activity

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.lanteno.dad.surplus.R
import com.lanteno.dad.surplus.ui.widget.IdCheckListener
import app.binding.PagerBaseBinding
import io.reactivex.functions.Predicate

/* Shared callback for several activities: predicate (test, target chosen by shape),
   tab selection (onSelected) and activity result (onActivityResult). */
class ActivityCallbackAdapter(val target: Any, val shape: Int) :
    IdCheckListener, Predicate<Any>, ActivityResultCallback<ActivityResult> {
    override fun onSelected(checkedId: Int) {
        val activity = target as TradeHistoryActivity
        // Any id other than the two tab ids leaves the pager and indicators untouched; page 0
        // pairs with the left indicator shown, page 1 with the right one.
        if (checkedId == R.id.rbActiveTab) {
            (activity.binding as PagerBaseBinding?)?.pager?.currentItem = 0
            (activity.binding as PagerBaseBinding?)?.leftView?.visibility = View.VISIBLE
            (activity.binding as PagerBaseBinding?)?.rightView?.visibility = View.INVISIBLE
        } else if (checkedId == R.id.rbClosedTab) {
            (activity.binding as PagerBaseBinding?)?.pager?.currentItem = 1
            (activity.binding as PagerBaseBinding?)?.leftView?.visibility = View.INVISIBLE
            (activity.binding as PagerBaseBinding?)?.rightView?.visibility = View.VISIBLE
        }
    }

    override fun onActivityResult(result: ActivityResult) {
        val activity = target as WebViewActivity
        if ((result as ActivityResult).resultCode == Activity.RESULT_OK) {
            val data: Intent? = result.data
            // An OK result with no Uri delivers an empty array, while any other result code
            // delivers null.
            val results = if (data == null || data.data == null)
                emptyArray<Uri>() else arrayOf<Uri>(data.data!!)
            activity.filePathCallback?.onReceiveValue(results)
        } else {
            activity.filePathCallback?.onReceiveValue(null)
        }
        // Clearing the callback means each pending request is answered once; a later result finds
        // null and the safe call skips delivery.
        activity.filePathCallback = null
    }

    /**
     * Shape 0 and every unlisted shape, such as 1 or 3, both use ResponseMapper; the Boolean cast
     * throws if invoke returns anything else.
     */
    override fun test(value: Any): Boolean = when (shape) {
        0 -> (target as ResponseMapper).invoke(value) as Boolean
        2 -> (target as WebViewCallback).invoke(value) as Boolean
        4 -> (target as WithdrawProCallback).invoke(value) as Boolean
        else -> (target as ResponseMapper).invoke(value) as Boolean
    }
}
