package binding

import app.binding.VipRuleItemBinding
import android.util.SparseIntArray
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.databinding.ViewDataBinding
import app.text.TextBindingAdapter
import presenter.ItemPresenter
import com.lanteno.dad.surplus.R
import com.lanteno.dad.surplus.model.data.beans.VipRuleBean
import com.lanteno.dad.surplus.ui.widget.ExpandableTextView

/**
 * The views array is filled by t_2.i from the layout, so each index here must match the slot
 * sViewsWithIds or the layout tags assign to that view.
 */
open class VipRuleItemBindingImpl private constructor(root: View, bindings: Array<Any?>) : VipRuleItemBinding(root, bindings[1] as TextView, bindings[0] as ExpandableTextView, bindings[2] as LinearLayoutCompat) {

    @JvmField
    var dirtyFlags: Long = -1

    constructor(root: View) : this(root, mapBindings(null, root, 6, null, sViewsWithIds))

    init {
        titleTv.setTag(null)
        ruleTv.setTag(null)
        setRootTag(root)
        synchronized(this) {
            // Bit 4 marks the first full bind; the mask 6 in executeBindings includes it, so the
            // rule text is written once even before any rule is set.
            dirtyFlags = 4L
        }
        requestRebind()
    }

    override fun setItemP(itemP: ItemPresenter<Any?>?) {
    }

    override fun executeBindings() {
        // Flags are read and cleared under the lock so a setVariable racing with this bind is kept
        // for the next pass rather than lost.
        val dirty = synchronized(this) {
            val flags = dirtyFlags
            dirtyFlags = 0L
            flags
        }
        val rule = mVipRule
        val ruleChanged = dirty and 6L
        var title: String? = null
        var content: String? = null
        if (ruleChanged != 0L && rule != null) {
            title = rule.title
            content = rule.content
        }
        if (ruleChanged != 0L) {
            TextBindingAdapter.setText(titleTv, title)
            // With no rule, content stays null and this shows the text "null" plus a newline, not
            // an empty string.
            ruleTv.setText(content + "\n")
        }
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return dirtyFlags != 0L
        }
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        // Variable 8 is accepted but setItemP ignores it, so it never marks anything dirty.
        if (8 == variableId) {
            setItemP(variable as ItemPresenter<Any?>?)
            return true
        } else if (3 == variableId) {
            mVipRule = variable as VipRuleBean?
            synchronized(this) {
                dirtyFlags = dirtyFlags or 2L
            }
            notifyPropertyChanged(3)
            requestRebind()
            return true
        } else {
            return false
        }
    }

    companion object {
        @JvmField
        val sViewsWithIds = SparseIntArray()

        init {
            sViewsWithIds.put(R.id.vipRuleLayout, 2)
            sViewsWithIds.put(R.id.expand_collapse, 3)
            sViewsWithIds.put(R.id.expandable_text, 4)
            sViewsWithIds.put(R.id.vipLevelDivider, 5)
        }
    }

    override fun invalidateAll() {
        synchronized(this) {
            dirtyFlags = 4L
        }
        requestRebind()
    }

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean = false
}
