/*
 * Lets the user pick how many scratch cards to buy from a three-column grid, and shows the
 * resulting price. showWithData does several things in order: it opens the dialog, refills the
 * shared countList, stores the unit price, sets the currency label and icon, and takes the first
 * selected item as selectCountBean before updateSummary draws the totals. Item taps go through
 * ScratchBuyCountItemListener, which changes selectCountBean and calls updateSummary again. The
 * buy area passes the selected count to onBuyClickListener.
 */
package com.lanteno.dad.surplus.ui.widget

import android.content.Context
import android.graphics.Paint
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.GridLayoutManager
import com.lanteno.dad.surplus.R
import com.lanteno.dad.surplus.model.data.AppCacheData
import com.lanteno.dad.surplus.model.data.beans.ScratchBuyCountBean
import com.lanteno.dad.surplus.model.vm.LotteryViewModel
import com.aldatra.surplus.ui.activity.ScratchcardsPlayCallbacks
import com.lanteno.dad.surplus.ui.base.BaseActivity
import com.lanteno.dad.surplus.ui.base.BaseDialog
import com.lanteno.dad.surplus.utils.AppUtils
import app.adapter.BaseAdapter2
import app.binding.ListPanelBinding
/**
 * 刮刮卡购买数量选择弹窗
 *
 * 底部栏显示总价，有赠送时同时显示划线原价
 *
 * @param context 上下文
 * @param userViewModel 用户 ViewModel
 *
 * @see ScratchBuyCountItemListener 列表 Item 点击监听器
 */
class ScratchcardBuyCountDialog(
    context: Context,
    userViewModel: LotteryViewModel
) : BaseDialog(context, R.style.CustomDialog) {

    /**
     * The form the scratch card page's provider (ScratchcardsProvider kind 3) uses: the activity,
     * whose view model it takes, and the buy counts it offers.
     */
    constructor(activity: BaseActivity<*, *>, counts: ArrayList<ScratchBuyCountBean>) : this(activity, activity.viewModel) {
        // The counts go into the lazy list before any adapter exists. showWithData later clears
        // and replaces them.
        countList.addAll(counts)
    }

    /** 当前选中的购买数量项 */
    lateinit var selectCountBean: ScratchBuyCountBean

    /** 购买按钮点击回调 */
    var onBuyClickListener: ScratchcardsPlayCallbacks? = null

    /**
     * Unit price per card. It stays 0.0 until showWithData sets it.
     */
    private var price = 0.0
    /** 购买数量列表 */
    internal val countList by lazy {
        // The adapter, showWithData and the item listener all work on this one list instance.
        ArrayList<ScratchBuyCountBean>()
    }

    /** 购买数量列表适配器 */
    private val adapter by lazy {
        // The listener gets this dialog so it can change the selection and call updateSummary.
        BaseAdapter2(context, countList, R.layout.scratch_buy_count_item, ScratchBuyCountItemListener(this))
    }

    /**
     * 初始化弹窗内容
     *
     * 1. 设置不可取消
     * 2. 设置原价删除线样式
     * 3. 绑定 RecyclerView 适配器
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Back presses and outside touches are ignored, so onClick's close id is how the user
        // leaves.
        setCancelable(false)
        val binding = (binding as ListPanelBinding)
        // 原价文本添加删除线
        binding.titleView.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG
        // 3 列布局
        binding.listView.itemAnimator = DefaultItemAnimator()
        // The grid lays items out in three columns.
        binding.listView.layoutManager = GridLayoutManager(context, 3)
        binding.listView.adapter = adapter
    }

    /**
     * 获取布局 ID
     */
    override fun getLayoutId() = R.layout.dialog_scratchcard_buy_count

    /**
     * 设置购买列表并弹出弹窗
     *
     * 1. 绑定购买数量列表数据
     * 2. 根据货币类型设置价格单位和图标
     * 3. 绑定 RecyclerView 数据
     * 4. 从列表中筛选出当前选中项并刷新底部数据
     *
     * @param price 每张卡的单价
     * @param data 购买数量列表
     */
    fun showWithData(price: Double, data: ArrayList<ScratchBuyCountBean>) {
        // show() runs first so that onCreate, which sets up the grid and adapter, has run before
        // the binding is used below.
        show()
        countList.clear()
        countList.addAll(data)
        this.price = price
        val binding = (binding as ListPanelBinding)
        val title =
            "Price per card $price${if (AppCacheData.currencyType() == 2) " diamonds" else " coin"}"

        binding.actionView.text = title
        // currencyType 2 selects the diamond label and icon, and any other value selects coin. For
        // example, price 5.0 with type 2 gives "Price per card 5.0 diamonds".
        val iconRes = if (AppCacheData.currencyType() == 2)
            ContextCompat.getDrawable(context, R.drawable.ic_me_diamond)
        else
            ContextCompat.getDrawable(context, R.drawable.ic_me_coin)
        binding.rightIcon.setImageDrawable(iconRes)
        adapter.setData(countList)
        // 从列表中筛选出当前选中项，并刷新底部数据
        selectCountBean = data.filter { it.selected }[0]
        // data must hold at least one item with selected set; otherwise the [0] lookup above
        // throws IndexOutOfBoundsException before the summary is drawn.
        updateSummary()
    }

    /**
     * 更新底部栏数据
     *
     * 逻辑：
     * - 计算总价 = 单价 × 当前选中数量
     * - 有赠送数量（giveAwayCount != 0）时，显示划线原价和 (giveAwayCount / 10.0) × 总价
     * - 无赠送时仅显示总价，隐藏划线原价
     */
    internal fun updateSummary() {
        // For example, count 10 at price 2.0 gives a total of 20.0.
        val total = selectCountBean.count * price
        val binding = (binding as ListPanelBinding)
        // With giveAwayCount 8 and a total of 20.0, the subtitle shows (8 / 10.0 × 20.0).toInt() =
        // 16, and the struck-through title shows 20.0.
        if (selectCountBean.giveAwayCount != 0) {
            binding.titleView.visibility = View.VISIBLE
            binding.subtitleView.text =
                (selectCountBean.giveAwayCount / 10.0 * total).toInt().toString()
            binding.titleView.text = total.toString()
        } else {
            // Without a give-away, the subtitle shows the Double as is, for example "20.0", and
            // the struck-through title is hidden.
            binding.subtitleView.text = total.toString()
            binding.titleView.visibility = View.GONE
        }
        // Redraws the grid so the selection marks match countList.
        binding.listView.adapter?.notifyDataSetChanged()
    }

    /**
     * 处理点击事件
     * 快速连续点击时忽略
     */
    override fun onClick(v: View) {
        if (!AppUtils.isFastClick(v)) {
            when (v.id) {
                // 关闭按钮：直接关闭弹窗
                R.id.ivBtnClose -> {
                    dismiss()
                }

                // 购买按钮：回调选中数量给调用方处理
                R.id.clCardPrice -> {
                    // Only the count is passed, and the dialog stays open, so closing after a
                    // purchase is up to the listener.
                    onBuyClickListener?.invoke(selectCountBean.count)
                }
            }
        }
    }
}
