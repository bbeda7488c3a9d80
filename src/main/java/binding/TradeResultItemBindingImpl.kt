/*
 * Binds a TradeGameOrder into a row: an up or down icon, the order and settlement prices, the
 * market name and the recharge amount tinted by status. Variable id 3 stores the order and sets
 * bit 2, the constructor and invalidateAll set bit 4, and executeBindings reacts to either. The
 * presenter is accepted but ignored, and no click listeners are attached.
 */
package binding

import app.binding.TradeOrderItemBindingBase
import app.adapter.ViewBindingAdapters
import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import app.text.TextBindingAdapter
import com.lanteno.dad.surplus.model.data.beans.TradeGameOrder
import com.lanteno.dad.surplus.utils.AppUtils
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout
import presenter.ItemPresenter

/**
 * Six slots: 0 is the root QMUIRoundLinearLayout, 1 the image and 2 to 5 the texts, which are
 * passed to the base in the order 4, 2, 3, 5.
 */
open class TradeResultItemBindingImpl private constructor(root: View, bindings: Array<Any?>) :
    TradeOrderItemBindingBase(
        root,
        bindings[1] as ImageView,
        bindings[4] as TextView,
        bindings[2] as TextView,
        bindings[3] as TextView,
        bindings[5] as TextView
    ) {
    // The tree's names of the base class's views, which the code below reads.
    private val iconView: ImageView get() = iconImage
    private val settlementView: TextView get() = titleLabel
    private val marketNameView: TextView get() = amountLabel
    private val orderPriceView: TextView get() = statusLabel
    private val amountView: TextView get() = timeLabel

    constructor(root: View) : this(root, mapBindings(null, root, 6, null, null))

    var dirtyFlags: Long = -1L

    override fun hasPendingBindings(): Boolean = synchronized(this) { dirtyFlags != 0L }

    init {
        iconView.setTag(null)
        settlementView.setTag(null)
        marketNameView.setTag(null)
        (bindings[0] as QMUIRoundLinearLayout).setTag(null)
        orderPriceView.setTag(null)
        amountView.setTag(null)
        setRootTag(root)
        synchronized(this) { dirtyFlags = 4L }
        requestRebind()
    }

    override fun setVariable(variableId: Int, value: Any?): Boolean {
        return when (variableId) {
            // Id 8 returns true even though setItemP stores nothing and sets no bit.
            8 -> { setItemP(value as ItemPresenter<Any?>?); true }
            3 -> { order = value as TradeGameOrder?; synchronized(this) { dirtyFlags = dirtyFlags or 2L }; notifyPropertyChanged(3); requestRebind(); true }
            else -> false
        }
    }

    override fun executeBindings() {
        var dirtyFlags = 0L
        synchronized(this) { dirtyFlags = this.dirtyFlags; this.dirtyFlags = 0L }
        val order = order
        val itemDirty = dirtyFlags and 6L
        var orderPriceStr: String? = null
        var marketName: String? = null
        var settlementStr: String? = null
        var iconVisibility = 0
        if (itemDirty != 0L) {
            var orderPrice = 0.0
            var settlementPrice2 = 0.0
            if (order != null) { orderPrice = order.orderLinePrice; settlementPrice2 = order.settlementLinePrice; iconVisibility = order.upOrDownIcon(); marketName = order.marketName }
            // Double.toString writes the value as is: 12.5 becomes "12.5", 3.0 becomes "3.0" and
            // 10000000.0 becomes "1.0E7", while a null order shows "0.0" for both prices.
            orderPriceStr = orderPrice.toString(); settlementStr = settlementPrice2.toString()
        }
        if (itemDirty != 0L) {
            // The int from upOrDownIcon goes to bindImageResource; with a null order it is 0.
            ViewBindingAdapters.bindImageResource(iconView, iconVisibility)
            TextBindingAdapter.setText(orderPriceView, orderPriceStr)
            TextBindingAdapter.setText(settlementView, settlementStr)
            TextBindingAdapter.setText(marketNameView, marketName)
            // With a null order no amount is written.
            if (order != null) {
                val amount = AppUtils.formatAmount(order.rechargeAmount)
                // Status 2 picks green "#35B556"; any other status, including unknown values,
                // picks red "#EC3928".
                val color = if (order.status == 2) "#35B556" else "#EC3928"
                amountView.text = amount
                // Because text and color are written only here, a null order leaves both as an
                // earlier bind set them.
                amountView.setTextColor(Color.parseColor(color))
            }
        }
    }

    // This layout does not use the presenter.
    override fun setItemP(itemPresenter: ItemPresenter<Any?>?) {}

    override fun invalidateAll() {
        synchronized(this) {
            dirtyFlags = 4L
        }
        requestRebind()
    }

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean = false
}
