/*
 * Binds one paid-out number item to a FrameLayout row holding a FlipLayout, a LineTextView and a
 * divider. setVariable stores the PaidOutNum and sets bit 0x1, while init and invalidateAll set
 * bit 0x2, and each then requests a rebind. executeBindings takes and clears the flags, reads the
 * number, its show flag and its divider flag, then sets the text and the visibility of the text
 * and divider. When the number is non-empty and digits only, it also posts a task to the
 * FlipLayout.
 */
package binding

import databinding.PackTicketNumberItemBinding
import app.adapter.ViewBindingAdapters
import android.text.TextUtils
import android.view.View
import android.widget.FrameLayout
import androidx.databinding.ViewDataBinding
import app.text.TextBindingAdapter
import com.lanteno.dad.surplus.model.data.beans.PaidOutNum
import com.lanteno.dad.surplus.ui.widget.flip.FlipLayout
import com.lanteno.dad.surplus.ui.widget.flip.LineTextView

open class PackTicketNumberItemBindingImpl(view: View) : PackTicketNumberItemBinding(null, view, 0) {
    val flipLayout: FlipLayout
    val numberText: LineTextView
    val divider: View
    /**
     * Bit 0x1 means a new paidOutNum and bit 0x2 a full invalidation; init overwrites the starting
     * value with 0x2.
     */
    var dirtyFlags: Long = -1

    var paidOutNum: PaidOutNum? = null

    //region variable binding
    // variable id 3 is the paid-out number
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        if (3 == variableId) {
            this.paidOutNum = variable as PaidOutNum?
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x1L
            }
            notifyPropertyChanged(3)
            requestRebind()
        } else {
            variableSet = false
        }
        return variableSet
    }
    //endregion

    override fun executeBindings() {
        var dirtyFlags: Long
        var numberTextMNumber: String? = null
        var paidOutNumMShowNumber = false
        var showDivider = false
        var hideNumber = false
        synchronized(this) {
            // Taking and clearing the flags under the lock means a variable set during this pass
            // leaves a new bit for the next pass.
            dirtyFlags = this.dirtyFlags
            this.dirtyFlags = 0
        }
        val paidOutNum = this.paidOutNum
        if ((dirtyFlags and 0x3L) != 0L) {
            if (paidOutNum != null) {
                // read paidOutNum.number
                numberTextMNumber = paidOutNum.number
                // read paidOutNum.showNumber
                paidOutNumMShowNumber = paidOutNum.showNumber()
                // read paidOutNum.showDivider
                showDivider = paidOutNum.showDivider
            }

            // With no paidOutNum the show flag stays false, so hideNumber comes out true and the
            // text is set to null.
            hideNumber = !paidOutNumMShowNumber
        }
        if ((dirtyFlags and 0x3L) != 0L) {
            // The length check matters because TextUtils.isDigitsOnly returns true for an empty
            // string; "0421" posts a task, while "" or "12A" does not.
            if ((paidOutNum != null) && paidOutNum.number.length > 0 && TextUtils.isDigitsOnly(paidOutNum.number)) {
                // Posting defers the task until the FlipLayout's queue runs it on the UI thread,
                // after this binding pass has returned.
                this.flipLayout.post(tasks.UiTask(this.flipLayout, paidOutNum,
                    24
                ))
            }

            ViewBindingAdapters.setVisibleOrGone(
                this.numberText,
                hideNumber
            )
            TextBindingAdapter.setText(
                this.numberText,
                numberTextMNumber
            )
            ViewBindingAdapters.setVisibleOrGone(
                this.divider,
                showDivider
            )
        }
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return dirtyFlags != 0L
        }
    }

    init {
        // Four slots: the root FrameLayout at 0 and the three child views at 1 to 3, all found by
        // binding tag since no id map is passed.
        val bindings: Array<Any> = mapBindings(null, view, 4, null, null);
        (bindings[0] as FrameLayout).tag = null
        this.flipLayout = bindings[1] as FlipLayout
        this.flipLayout.tag = null
        this.numberText = bindings[2] as LineTextView
        this.numberText.tag = null
        this.divider = bindings[3] as View
        this.divider.tag = null
        setRootTag(view)

        synchronized(this) {
            // dirtyFlags is declared above this block, so its -1 initializer has already run and
            // this value replaces it.
            this.dirtyFlags = 0x2L
        }
        requestRebind()
    }

    override fun invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x2L
        }
        requestRebind()
    }

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean = false
}
