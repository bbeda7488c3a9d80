/*
 * Binds one ActTabState to a tab cell: the perks title, the dot number and the tab name as texts,
 * and the value text, selection icon and small indicator as visibilities. Writing tabItem, or
 * calling setVariable with id 3, stores the state, raises bit 1 and requests a rebind.
 * executeBindings later takes and clears dirtyFlags under the lock, and pushes values to the views
 * only when bit 1 or bit 2 is set. dirtyFlags is the only shared state, and it is guarded by
 * synchronizing on the binding.
 */
package binding

import databinding.ActTabItemBinding
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.ViewDataBinding
import com.lanteno.dad.surplus.R
import com.lanteno.dad.surplus.model.data.AppCacheData
import com.lanteno.dad.surplus.ui.fragment.ActTabState
import com.lanteno.dad.surplus.ui.widget.RoundedImageView
import com.lanteno.dad.surplus.ui.widget.RubikTextView
import com.lanteno.dad.surplus.ui.widget.gradient.GradientRobotTextView
import app.text.TextBindingAdapter
/**
 * The single tab item raises bit 1; bit 2 is only the initial full-bind bit, so mask 3 covers
 * both.
 */
open class ActTabItemBindingImpl private constructor(
    mContainingView: View,
    bindings: Array<Any?>
) : ActTabItemBinding(null, mContainingView, 0) {

    /**
     * Any write raises bit 1, notifies property id 3 (the id setVariable accepts) and schedules a
     * rebind, even when the same object is written again.
     */
    var mTabItem: ActTabState? = null
        set(value) {
            field = value
            synchronized(this) {
                dirtyFlags = dirtyFlags or 1L
            }
            notifyPropertyChanged(3)
            requestRebind()
        }

    val indicatorView: View = bindings[5] as View
    val titleText: GradientRobotTextView = bindings[3] as GradientRobotTextView
    val valueText: RubikTextView = bindings[4] as RubikTextView
    val iconImage: RoundedImageView = bindings[2] as RoundedImageView
    val labelText: RubikTextView = bindings[1] as RubikTextView
    /**
     * Starts with every bit set, so nothing counts as clean before init replaces it with 2 to ask
     * for the first full bind.
     */
    private var dirtyFlags: Long = -1L
    val rootLayout: ConstraintLayout

    constructor(viewC: View) : this(
        viewC, mapBindings(null, viewC, 6, null, null)
    )

    init {
        this.indicatorView.tag = null
        this.rootLayout = bindings[0] as ConstraintLayout
        this.rootLayout.tag = null
        this.titleText.tag = null
        this.valueText.tag = null
        this.iconImage.tag = null
        this.labelText.tag = null
        setRootTag(mContainingView)
        synchronized(this) {
            dirtyFlags = 2L
        }
        requestRebind()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (dirtyFlags != 0L) {
                return true
            }
        }
        return false
    }

    override fun executeBindings() {
        var currentDirtyFlags: Long = 0
        var dotNumVisibility = 0
        var perksText: String? = null
        var iconVisibility = 0
        var indicatorVisibility = 0
        var dotNum: String? = null
        var tabName: String? = null
        synchronized(this) {
            // The flags are copied and cleared in one locked step, so a setter that runs during
            // this pass raises its bit again and causes a later pass instead of being lost.
            currentDirtyFlags = this.dirtyFlags
            this.dirtyFlags = 0L
        }
        val tabItem = this.mTabItem

        // With a null tabItem every local keeps its default: all texts are null and all three
        // visibilities are 0, so the value text, icon and indicator are shown. If perksIndex is 2,
        // the title becomes "Perks 2".
        if ((currentDirtyFlags and 3L) != 0L && tabItem != null) {
            perksText = "Perks " + tabItem.perksIndex
            val presentDotNum = tabItem.dotNum
            // An empty dotNum is checked first because toFloat would throw on it; a non-numeric
            // string would still throw. For example "3" gives visible (0), and "0" gives gone (8).
            dotNumVisibility = if (presentDotNum.isNotEmpty() && presentDotNum.toFloat() > 0.0f) 0 else 8
            iconVisibility = if (tabItem.selected) 0 else 8
            val str = tabItem.dotNum
            tabName = tabItem.tabName
            // The small dot shows only when no dot number is shown
            if (tabItem.smallDot && !(str.isNotEmpty() && str.toFloat() > 0.0f)) {
                // indicatorVisibility stays 0 only when AppCacheData reports the dot visible for
                // this tab name. For example, smallDot true with dotNum "" gives 0 when that check
                // is true. With dotNum "4" the else branch gives 8.
                if (!AppCacheData.isTabDotVisible(tabItem.tabName)) {
                    indicatorVisibility = 8
                }
            } else {
                indicatorVisibility = 8
            }

            dotNum = str
        }

        if ((currentDirtyFlags and 3L) != 0L) {
            this.indicatorView.visibility = indicatorVisibility

            // The tab name view is looked up by id each bind; selected tabs get font weight 2,
            // others weight 1.
            if (tabItem != null) {
                // The layout must hold a RubikTextView with id tabName, or the !! throws on each
                // bind that has a non-null tabItem.
                val tabNameView = rootLayout.findViewById<RubikTextView>(R.id.tabName)!!
                val selected = tabItem.selected
                tabNameView.isSelected = selected
                val weightType: Int = if (selected) 2 else 1
                tabNameView.setFontWeight(weightType)
            }

            TextBindingAdapter.setText(this.titleText, perksText)
            TextBindingAdapter.setText(this.valueText, dotNum)
            this.valueText.visibility = dotNumVisibility
            this.iconImage.visibility = iconVisibility
            TextBindingAdapter.setText(this.labelText, tabName)
        }

    }

    /**
     * Goes through tabItem, whose setter writes mTabItem and so raises bit 1 and requests a
     * rebind.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        val variableSet = true
        if (3 == variableId) {
            tabItem = variable as ActTabState?
        } else {
            return false
        }
        return variableSet
    }

    var tabItem: ActTabState?
        get() = this.mTabItem
        set(value) {
            this.mTabItem = value
        }

    /**
     * Assigns 2 instead of OR-ing it in; 2 still falls within mask 3, so the next pass redraws
     * everything from the current tabItem.
     */
    override fun invalidateAll() {
        synchronized(this) {
            dirtyFlags = 2L
        }
        requestRebind()
    }

    /**
     * No observable fields are registered, so a field change never triggers a rebind.
     */
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean = false
}
