package com.lanteno.dad.surplus.ui.widget.dialogs

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.lanteno.dad.surplus.R
import com.lanteno.dad.surplus.model.data.beans.RankingSummaryRes
import com.lanteno.dad.surplus.ui.base.BaseActivity
import com.lanteno.dad.surplus.ui.base.BaseDialog
import com.lanteno.dad.surplus.ui.fragment.HomeListAdapter
import com.lanteno.dad.surplus.utils.ActivityStack
import com.lanteno.dad.surplus.utils.AppUtils

/**
 * The deposit ranking summary (ranking_summary_dialog): the four rankings of [res] (single and total
 * deposits, daily and weekly), each row with its current bonus, the next one and the deposit it
 * takes. Its simple name keys the "don't show again" flag (DialogCheckedListener mode 2).
 */
class RankingSummaryDialog(val activity: BaseActivity<*, *>, val res: RankingSummaryRes) :
    BaseDialog(activity, R.style.CustomDialog) {

    /** The form the rankings page (ActivityLinkFragment) builds from the response alone: over the top activity. */
    constructor(res: RankingSummaryRes) : this(ActivityStack.topActivity!!, res)

    private val adapter by lazy {
        HomeListAdapter(res.getSummary(), this, activity, R.layout.ranking_summary_item, 3)
    }

    override fun getLayoutId(): Int = R.layout.ranking_summary_dialog

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        updateWindow()
        getBinding().root.firstOfType(RecyclerView::class.java)?.let {
            AppUtils.setLinearOrientation(it, true)
            it.adapter = adapter
        }
    }

    override fun onClick(v: View) {
        dismiss()
    }
}
