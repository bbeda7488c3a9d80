/*
 * Binds one result-history row: a bonus description and a level description go to a title text and
 * a round button. The result's comma-separated ball numbers become a grid of number cells in a
 * nested recycler view. The secondary constructor maps four view slots for the primary one, whose
 * init block clears tags and requests the first pass. setVariable marks bit 0x2 for a new result,
 * and init and invalidateAll mark 0x4.
 */
package binding

import app.binding.KeralaResItemBinding
import app.adapter.KeralaNumberAdapter
import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.text.TextBindingAdapter
import com.lanteno.dad.surplus.R
import com.lanteno.dad.surplus.model.data.beans.KeralaNumber
import com.lanteno.dad.surplus.model.data.beans.KeralaRes
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundFrameLayout
import presenter.ItemPresenter

open class KeralaHisItemBindingImpl constructor(view: View, bindings: Array<Any?>) :
    KeralaResItemBinding(view, ( bindings[3] as
            RecyclerView),  ( bindings[1] as
            QMUIRoundButton),  ( bindings[2] as
            TextView)) {



    var mDirtyFlags: Long = -1

    /**
     * Without an id map, all four slots come from binding tags: root 0, button 1, title 2, list 3.
     */
    constructor(view: View) : this(view, mapBindings(null, view, 4, null, null))

    init {
        (bindings[0] as QMUIRoundFrameLayout).tag = null
        list.tag = null
        button.tag = null
        titleText.tag = null
        setRootTag(view)
        synchronized(this) {
            // The initial-bind bit 0x4 enters the 0x6 block below, where keralaRes may still be
            // null.
            mDirtyFlags = 0x4L
        }
        requestRebind()
    }


    //region variable binding
    // variable ids: 8 is the item presenter, 3 the result
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        if (8 == variableId) {
            // Id 8 is reported as handled but sets no dirty bit, so it does not trigger a rebind.
            setItemP(variable as ItemPresenter<Any?>?)
        } else if (3 == variableId) {
            this.keralaRes = variable as KeralaRes?
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x2L
            }
            notifyPropertyChanged(3)
            requestRebind()
        } else {
            variableSet = false
        }
        return variableSet
    }

    override fun setItemP(itemP: ItemPresenter<Any?>?) {
    }

    //endregion



    override fun executeBindings() {
        var dirtyFlags: Long
        var keralaResBonusAmountDes: String? = null
        var keralaResLevelDes: String? = null
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            // Taking and clearing the flags in one synchronized block keeps a bit set mid-pass for
            // the next pass.
            mDirtyFlags = 0L
        }
        val keralaRes = this.keralaRes
        if ((dirtyFlags and 0x6L) != 0L) {
            if (keralaRes != null) {
                // read keralaRes.bonusAmountDes
                keralaResBonusAmountDes = keralaRes.bonusAmountDes()
                // read keralaRes.levelDes
                keralaResLevelDes = keralaRes.levelDes()
            }
        }

        // Both initial bind and result changes reach this block, so a null result binds an
        // empty list.
        if ((dirtyFlags and 0x6L) != 0L) {
            val list = this.list
            // one entry per ball, marking the one equal to the matched ball
            val balls = keralaRes?.ballNo?.split(",")?.mapTo(ArrayList()) {
                KeralaNumber(it, it == keralaRes?.matchBall)
            } ?: ArrayList<KeralaNumber>()
            // Caps the grid at three columns and never passes zero, which GridLayoutManager
            // rejects: 0 balls give 1 column, 2 give 2, 7 give 3.
            val columns = if (balls.size < 3) maxOf(balls.size, 1) else 3
            // A new layout manager and adapter are created on each pass, so the grid is rebuilt
            // rather than updated in place.
            list.layoutManager = GridLayoutManager(list.context, columns)
            val context: Context = list.context
            list.adapter = KeralaNumberAdapter(
                balls,
                context,
                R.layout.kerala_number_item,
                1
            )

            TextBindingAdapter.setText(this.button, keralaResLevelDes)

            TextBindingAdapter.setText(
                this.titleText,
                keralaResBonusAmountDes
            )
        }



    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return mDirtyFlags != 0L
        }
    }

    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x4L
        }
        requestRebind()
    }

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean = false
}
