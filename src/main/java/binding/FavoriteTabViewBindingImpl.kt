/*
 * Binds a FavoriteTab to one RubikTextView that is also the layout root. The tab's name becomes
 * its text and its selected flag sets the view's selected state, with font weight 2 when selected
 * and 1 otherwise. setState sets bit 0x1, while the init block and invalidateAll set bit 0x2.
 * executeBindings clears the bits under the lock and applies all three properties when either bit
 * is set.
 */
package binding

import databinding.FavoriteTabViewBinding
import app.adapter.ViewBindingAdapters
import android.view.View
import androidx.databinding.ViewDataBinding
import com.aldatra.surplus.ui.activity.FavoriteTab
import com.lanteno.dad.surplus.ui.widget.RubikTextView
import app.text.TextBindingAdapter
open class FavoriteTabViewBindingImpl private constructor(
    view: View, @JvmField val textView: RubikTextView
) : FavoriteTabViewBinding(null, view, 0) {

    /**
     * One slot and no id map, so slot 0 is the root view itself, cast straight to RubikTextView.
     */
    constructor(view: View) : this(view, mapBindings(null, view, 1, null, null)[0] as RubikTextView)

    fun setState(tab: FavoriteTab?) {
        this.state = tab
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x1
        }
        notifyPropertyChanged(3)
        requestRebind()
    }

    // 0x1: state, 0x2: initial full rebind
    @JvmField
    var dirtyFlags: Long = -1L

    @JvmField
    var state: FavoriteTab? = null

    /**
     * Must stay below the dirtyFlags and state declarations: Kotlin runs property initializers and
     * init blocks in textual order, so an earlier init would see its 2L overwritten by the -1L
     * initializer.
     */
    init {
        this.textView.tag = null
        setRootTag(view)
        synchronized(this) {
            dirtyFlags = 2L
        }
        requestRebind()
    }

    override fun executeBindings() {
        var dirtyFlags: Long
        synchronized(this) {
            dirtyFlags = this.dirtyFlags
            this.dirtyFlags = 0
        }
        val state = this.state
        var stateSelected: Boolean = false
        var stateFontWeight: Int = 0
        var stateName: String? = null

        // With a null state the text is set to null, the selected state to false and the weight to
        // 0, a value neither branch below produces.
        if ((dirtyFlags and 0x3L) != 0L) {
            if (state != null) {
                // read state.selected
                stateSelected = state.selected

                if (stateSelected) {
                    stateFontWeight = 2
                } else {
                    stateFontWeight = 1
                }
                // read state.name
                stateName = state.name
            }

            TextBindingAdapter.setText(textView, stateName)
            ViewBindingAdapters.setSelectedState(textView, stateSelected)
            textView.fontWeight = stateFontWeight
        }
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return dirtyFlags != 0L
        }
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        when (variableId) {
            3 -> {
                // The cast accepts null; any value that is not a FavoriteTab throws
                // ClassCastException.
                setState(variable as FavoriteTab?)
                return true
            }

            else -> return false
        }
    }

    override fun invalidateAll() {
        synchronized(this) {
            // Assigned, not ORed: pending bits are dropped, and 0x2 alone lies in the 0x3 mask, so
            // all three properties are reapplied.
            dirtyFlags = 2L
        }
        requestRebind()
    }

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean = false
}
