/*
 * Binds one AI recommendation item: a grid of ball numbers in a RecyclerView inside a clickable
 * gradient frame. Dirty bits are 1 for the presenter, 2 for the item and 4 for a full bind.
 * Setting either variable ors in its bit and requests a rebind. executeBindings reads the item's
 * balls and rebuilds the grid adapter when bit 2 or 4 is set. It attaches the frame's click
 * callback only on a full bind. A click passes the current item to the current presenter's
 * onItemClick.
 */
package binding

import app.binding.AiRecommendBinding
import app.adapter.BaseAdapter2
import android.util.SparseIntArray
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import callback.ClickCallback
import callback.ClickListener
import com.lanteno.dad.surplus.R
import com.lanteno.dad.surplus.model.data.beans.AiRecommend
import com.lanteno.dad.surplus.model.data.beans.BallNumBean
import com.lanteno.dad.surplus.ui.widget.gradient.GradientFrameLayout
import com.lanteno.dad.surplus.utils.RecyclerViewUtils
import presenter.ItemPresenter

open class AiChatLottItemBindingImpl constructor(view: View, bindings: Array<Any?>) :
    AiRecommendBinding(view, (bindings[2] as GradientFrameLayout), (bindings[1] as RecyclerView)), ClickCallback {

    var mDirtyFlags: Long = -1
    // OnClickListener
    val mCallback5: ClickListener

    /**
     * Four slots: 0 is the root, 1 and 2 are found by tag, and 3 comes from the numbersLay id in
     * the table.
     */
    constructor(view: View) : this(view, mapBindings(null, view, 4, null, sViewsWithIds))

    init {
        this.frameLayout.tag = null
        this.recyclerView.tag = null
        (bindings[0] as ConstraintLayout).tag = null
        setRootTag(view)
        // The listener calls back into onClick here with source id 1.
        this.mCallback5 = ClickListener(this, 1)
        synchronized(this) {
            // 4 is the full-bind bit, so the first pass attaches the click callback and builds the
            // grid.
            mDirtyFlags = 0x4L
        }
        requestRebind()
    }


    //region variable binding
    // variable ids: 8 is the item presenter, 3 the recommendation
    override fun setVariable(variableId: Int, variable:
        Any?
    ): Boolean {
        var variableSet = true
        if (8 == variableId) {
            setItemP(variable as ItemPresenter<Any?>?)
        } else if (3 == variableId) {
            this.mItem = variable as AiRecommend?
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
    //endregion


    override fun setItemP(itemP: ItemPresenter<Any?>?) {
        this.mItemHandler = itemP
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x1L
        }
        notifyPropertyChanged(8)
        requestRebind()
    }

    /**
     * Presenter and item are read at click time, so later setVariable calls take effect without
     * rebinding the listener. A null presenter makes the click do nothing.
     */
    override fun onClick(sourceId: Int, view: View) {
        val presenter = this.mItemHandler
        val data = this.mItem
        presenter?.onItemClick(view, data)
    }

    override fun executeBindings() {
        var dirtyFlags: Long
        var itemGetBalls: kotlin.collections.ArrayList<BallNumBean>? =
            null
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        val item = this.mItem
        // Mask 6 means the item changed (2) or a full bind (4). With a null item, the balls stay
        // null.
        if ((dirtyFlags and 0x6L) != 0L && item != null) {
            // read item.balls
            itemGetBalls = item.balls
        }
        // Bit 4 alone decides this, because the callback itself reads the current fields.
        if ((dirtyFlags and 0x4L) != 0L) {
            this.frameLayout.setOnClickListener(mCallback5)
        }
        // On the initial bind with no item yet, itemGetBalls is still null and an empty list is
        // bound until an item is set.
        if ((dirtyFlags and 0x6L) != 0L) {
            val recyclerView = this.recyclerView
            // Each qualifying pass configures the recycler and replaces its adapter with a new
            // BaseAdapter2 over the ball list.
            RecyclerViewUtils.initRecyclerView(recyclerView, 6)
            recyclerView.adapter = BaseAdapter2(recyclerView.context, R.layout.grid_lott_num_item, itemGetBalls ?: ArrayList<BallNumBean>())
        }
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return mDirtyFlags != 0L
        }
    }


    companion object {
        val sViewsWithIds = SparseIntArray();

        init {
            // Slot 3 is the only view located by id. The other slots are found by tag.
            sViewsWithIds.put(R.id.numbersLay, 3);
        }
    }



    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x4L
        }
        requestRebind()
    }

    /**
     * No observed fields, so field changes never dirty this binding.
     */
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean = false
}
