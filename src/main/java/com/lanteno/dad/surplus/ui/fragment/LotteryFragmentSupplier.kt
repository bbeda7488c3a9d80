/*
 * Acts as a no-argument factory for LotteryResultsFragment, where the mode picks what it returns.
 * It can return the activity's view model, one of the adapters for selected lotteries, the picker,
 * the groups or the results list, a query request covering a date window, or Unit after a side
 * effect. Mode 4 builds the picker with two more instances of this class: mode 2 redraws the
 * selection header and mode 3 runs the results query. Those callbacks therefore share the same
 * fragment state: lotteryConfigs, selectedConfigs and binding.
 */
package com.lanteno.dad.surplus.ui.fragment

import app.adapter.BaseAdapter2
import app.adapter.ViewBindingAdapters
import app.binding.RefreshListBinding2
import com.lanteno.dad.surplus.R
import com.lanteno.dad.surplus.model.data.beans.request.LotteryNperListReq
import com.lanteno.dad.surplus.utils.AppUtils
import app.popup.LotteryListAdapter
import app.popup.LotteryPickAdapter
import java.util.Calendar
import java.util.Locale

class LotteryFragmentSupplier(
    private val fragment: LotteryResultsFragment,
    private val mode: Int,
) : () -> Any? {
    override fun invoke(): Any? {
        return when (mode) {
            0 -> fragment.baseActivity.viewModel
            // Lists fragment.selectedConfigs, the list that mode 2 refills in its multi-selection
            // case.
            1 -> BaseAdapter2(fragment.baseActivity, fragment.selectedConfigs, R.layout.selected_lottery_item, LotteryClickHandler(fragment, 0))
            2 -> {
                // Without a binding, nothing is redrawn and Unit is still returned.
                val binding = fragment.binding as RefreshListBinding2?
                binding?.let {
                    val selected = fragment.lotteryConfigs.filter { it.selected }

                    val isEmpty = selected.isEmpty()
                    val closeView = it.closeImage
                    val recyclerView = it.gridRecycler
                    val titleText = it.titleText
                    val confirmText = it.confirmText
                    val imageView = it.emptyImage
                    // The cases are tried in order. So when there is only one lottery in total and
                    // it is selected, the single-item case wins over the all-selected case and
                    // shows that lottery's icon and name.
                    when {
                        // The none-selected and all-selected cases both show only the title with
                        // the drop-down arrow, while one or several selections switch the icon to
                        // the close image.
                        isEmpty -> {
                            AppUtils.showView(titleText)
                            AppUtils.hideView(imageView)
                            AppUtils.hideView(confirmText)
                            AppUtils.hideView(recyclerView)
                            closeView.setImageResource(R.drawable.ic_select_arrow)
                        }
                        selected.size == 1 -> {
                            AppUtils.hideView(titleText)
                            AppUtils.makeVisible(imageView)
                            AppUtils.makeVisible(confirmText)
                            AppUtils.hideView(recyclerView)
                            selected[0].let { lottery ->
                                ViewBindingAdapters.loadRoundedImage(imageView, lottery.icon)
                                confirmText.text = lottery.name
                            }
                            closeView.setImageResource(R.drawable.ic_trade_close)
                        }

                        selected.size == fragment.lotteryConfigs.size -> {
                            AppUtils.makeVisible(titleText)
                            AppUtils.hideView(imageView)
                            AppUtils.hideView(confirmText)
                            AppUtils.hideView(recyclerView)
                            closeView.setImageResource(R.drawable.ic_select_arrow)
                        }
                        else -> {
                            AppUtils.hideView(titleText)
                            AppUtils.hideView(imageView)
                            AppUtils.hideView(confirmText)
                            AppUtils.makeVisible(recyclerView)
                            // selectedConfigs is rewritten only here, and then the adapter from
                            // mode 1 is told to redraw it.
                            fragment.selectedConfigs.clear()
                            fragment.selectedConfigs.addAll(selected)
                            fragment.selectedAdapter.notifyDataSetChanged()
                            closeView.setImageResource(R.drawable.ic_trade_close)
                        }
                    }
                }
                Unit
            }
            3 -> {
                fragment.queryResults()
                Unit
            }
            4 -> LotteryPickAdapter(fragment.baseActivity, fragment.lotteryConfigs, LotteryFragmentSupplier(fragment, 2), LotteryFragmentSupplier(fragment, 3))
            // The range runs from the start of the day one month back to the end of the day one
            // month ahead; for 15 March, that is 15 February 00:00:00 to 15 April 23:59:59.
            5 -> {
                val req = LotteryNperListReq()
                val calendar = Calendar.getInstance(Locale.getDefault())
                calendar.set(Calendar.HOUR_OF_DAY, 23)
                calendar.set(Calendar.MINUTE, 59)
                calendar.set(Calendar.SECOND, 59)
                // Calendar clamps the day when the target month is shorter: on 31 January this
                // gives 28 February in a non-leap year, and subtracting two months later gives 28
                // December, not 31 December.
                calendar.add(Calendar.MONTH, 1)
                req.drawEndTime = fragment.apiDateFormat.format(calendar.time)
                calendar.add(Calendar.MONTH, -2)
                calendar.set(Calendar.HOUR_OF_DAY, 0)
                calendar.set(Calendar.MINUTE, 0)
                calendar.set(Calendar.SECOND, 0)
                req.drawStartTime = fragment.apiDateFormat.format(calendar.time)
                req
            }
            // Passes the fragment's cache to the group adapter, and requires the fragment to be
            // attached, because requireActivity throws otherwise.
            6 -> LotteryGroupAdapter(fragment, fragment.requireActivity(), fragment.cache, R.layout.lottery_results_group_item)
            else -> LotteryListAdapter(fragment.baseActivity, LotteryResultsListener(fragment))
        }
    }
}
