package app.callback

import android.widget.TextView
import app.adapter.BaseViewHolder
import app.binding.AboutUsBinding
import com.aldatra.surplus.ui.activity.AboutUsActivity
import com.lanteno.dad.surplus.ui.widget.ExpandStateListener
import com.lanteno.dad.surplus.utils.AppUtils

/**
 * An "About us" row ([position] of the activity's list) opened or closed: an open row gets 10 dp
 * under its version line, and the row's text is set again from the list.
 */
class AboutUsExpandListener(
    private val holder: BaseViewHolder,
    private val activity: AboutUsActivity,
    private val position: Int,
) : ExpandStateListener {

    override fun onExpandStateChanged(textView: TextView, isExpanded: Boolean) {
        val binding = holder.binding as AboutUsBinding
        binding.versionView.setPadding(0, 0, 0, if (isExpanded) AppUtils.dp2px(activity, 10f) else 0)
        binding.contentView.text = activity.aboutUsList[position].detail
    }
}
