/*
 * Binds rows of the new-user activity list with a purple gradient that depends on position.
 * Trial-card rows also get a tip that highlights "12 AM", shown only when the user's account was
 * created today. Items are read from `host.activityList`, so that list must stay in step with the
 * list given to the base adapter. `onBindViewHolder` sends every bind through `bindItem`.
 */
package com.lanteno.dad.surplus.ui.widget

import android.graphics.Color
import androidx.recyclerview.widget.RecyclerView
import app.adapter.BaseAdapter2
import app.adapter.BaseViewHolder
import app.binding.NewUserActivityBinding2
import com.lanteno.dad.surplus.R
import com.lanteno.dad.surplus.model.data.AppCacheData
import com.lanteno.dad.surplus.model.data.beans.NewUserActivity
import com.lanteno.dad.surplus.ui.base.BaseActivity
import com.lanteno.dad.surplus.utils.AppUtils
import com.itxca.spannablex.spannable
import java.util.Date

class TrialCardAdapter(val host: NewUserActPackDialog, act: BaseActivity<*, *>,
                       list: ArrayList<*>, rId: Int,  presenter: ClaimClickListener) :
    BaseAdapter2(act, list, rId, presenter) {
    override fun bindItem(holder: BaseViewHolder, position: Int) {
        super.bindItem(holder, position)
        val b = holder.binding as NewUserActivityBinding2
        // Positions 0 to 2 get their own colours and every later row shares the last pair. Each
        // row's end colour is the previous row's start colour: for example, row 1 ends on #8F30FF,
        // which is where row 0 starts.
        val startColor = when (position) {
            0 -> "#8F30FF"
            1 -> "#A33AFF"
            2 -> "#B944FF"
            else -> "#BD4EFF"
        }
        val endColor = when (position) {
            0 -> "#681DFF"
            1 -> "#8F30FF"
            2 -> "#A33AFF"
            else -> "#B944FF"
        }
        b.itemLayout.gradientBuilder.startColor = Color.parseColor(startColor)
        b.itemLayout.gradientBuilder.build()
        b.itemLayout.gradientBuilder.endColor = Color.parseColor(endColor)
        b.itemLayout.gradientBuilder.build()
        b.itemLayout.background = b.itemLayout.gradientBuilder.build()
        // The `!!` throws if the LiveData has no value, and the position must be a valid index
        // into that list.
        val item = (host.activityList.value!![position] as NewUserActivity)
        val tipView = b.tipText
        // Compares calendar-day strings in `dateKeyFormat` for the account creation time and now,
        // so the tip appears only on the day the account was created.
        val isToday = AppUtils.dateKeyFormat.format(Date(AppCacheData.getUserInfo().createTime)) ==
                AppUtils.dateKeyFormat.format(Date())
        if (item.isTrialCard() && isToday) {
            AppUtils.makeVisible(tipView)
            val tip = host.activity.getString(R.string.str_ready_after_12_am_tonight)
            // The text is split around "12 AM" so that only that phrase is drawn in yellow.
            tipView.text = tipView.spannable {
                tip.substringBefore("12 AM").text()
                "12 AM".color("#FFEC6D")
                tip.substringAfter("12 AM").text()
            }
        } else {
            AppUtils.makeGone(tipView)
        }
    }

    /**
     * Casts each holder to `BaseViewHolder`, so the adapter expects to create only that holder
     * type.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        bindItem(holder as BaseViewHolder, position)
    }
}
