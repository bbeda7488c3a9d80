package app.popup

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import app.adapter.BaseAdapter2
import app.binding.ClickableListBinding
import com.lanteno.dad.surplus.R
import com.lanteno.dad.surplus.model.data.beans.LottConfig
import com.lanteno.dad.surplus.ui.base.BaseActivity
import presenter.ItemPresenter
import a2.e_2 as PopupBuilder
import i3.a_2 as PopWindow

/**
 * The lottery results' lottery picker (layout lottery_select_pop): the lotteries as a grid of
 * checkable items, cancel and confirm. A tap toggles a lottery's `selected`; confirm needs at
 * least one selected (else a toast), closes the picker and calls [onConfirm]; cancel or a tap on
 * the backdrop only closes it. Every close calls [onDismiss] (the page redraws its selection).
 */
@SuppressLint("NotifyDataSetChanged")
class LotteryPickAdapter(
    val activity: BaseActivity<*, *>,
    val lotteries: ArrayList<LottConfig>,
    val onDismiss: () -> Any?,
    val onConfirm: () -> Any?,
) : View.OnClickListener, ItemPresenter<LottConfig> {

    val binding: ClickableListBinding =
        DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.lottery_select_pop, null, false)

    val adapter = BaseAdapter2(activity, lotteries, R.layout.lottery_select_item, this)

    val popup: PopWindow

    init {
        binding.setOnClick(this)
        binding.recyclerList.layoutManager = GridLayoutManager(activity, 3)
        binding.recyclerList.adapter = adapter
        val builder = PopupBuilder(activity)
        builder.b.d = binding.root
        builder.b.f = android.widget.PopupWindow.OnDismissListener { onDismiss() }
        popup = builder.C()
    }

    /** Shows the picker below [anchor] with the current selection. */
    fun showAt(anchor: View) {
        adapter.notifyDataSetChanged()
        popup.popupWindow?.showAsDropDown(anchor)
    }

    override fun onClick(view: View) {
        when {
            view === binding.secondButton -> {
                if (lotteries.any { it.selected }) {
                    popup.dismiss()
                    onConfirm()
                } else {
                    activity.showToast("Please select at least one lottery")
                }
            }
            // cancel, or the backdrop
            else -> popup.dismiss()
        }
    }

    override fun onItemSelected(data: LottConfig) {
        data.selected = !data.selected
        adapter.notifyDataSetChanged()
    }
}
