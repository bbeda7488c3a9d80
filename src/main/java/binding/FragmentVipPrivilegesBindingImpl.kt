/*
 * Binds a VipLevelBean and a ClickHandler to a level card. The bean's progress, max, level
 * description, next-level text and spannable label reach a progress bar and text views, and its
 * icon is loaded into imageFrame. One handler serves imageIcon, imageBadge and gradientFrame.
 * Setters set their bit in dirtyFlags under the lock and call requestRebind, then executeBindings
 * takes and clears the flags and applies only the groups whose mask matches, with bit 4 in both
 * masks for a full pass.
 */
package binding

import app.binding.VipLevelBinding
import android.text.SpannableStringBuilder
import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import androidx.databinding.ViewDataBinding
import app.adapter.ViewBindingAdapters
import app.text.TextBindingAdapter
import com.lanteno.dad.surplus.R
import com.lanteno.dad.surplus.model.data.beans.VipLevelBean
import com.lanteno.dad.surplus.ui.base.ClickHandler
import com.lanteno.dad.surplus.ui.widget.RobotTextView
import com.lanteno.dad.surplus.ui.widget.gradient.GradientFrameLayout

/**
 * The primary constructor is private because the array must come from mapBindings with
 * sViewsWithIds, which the secondary constructor supplies, so the slots line up with the casts
 * here.
 */
open class FragmentVipPrivilegesBindingImpl private constructor(root: View, bindings: Array<Any?>) : VipLevelBinding(root, bindings[10] as ImageView, bindings[9] as ImageView, bindings[1] as ImageView, bindings[2] as RobotTextView, bindings[5] as ProgressBar, bindings[4] as GradientFrameLayout, bindings[3] as TextView) {

    // Bit 1: click handler, bit 2: vip level, bit 4: initial binding
    @JvmField
    var dirtyFlags: Long = -1

    @JvmField
    val levelDesView: TextView

    @JvmField
    val proDesView: TextView

    @JvmField
    val nextLevelView: TextView

    /**
     * 14 slots: 0 to 10 are found by binding tags and 11 to 13 by id.
     */
    constructor(root: View) : this(root, mapBindings(null, root, 14, null, sViewsWithIds))

    init {
        imageIcon.setTag(null)
        imageBadge.setTag(null)
        imageFrame.setTag(null)
        (bindings[0] as NestedScrollView).setTag(null)
        // These three text views are kept as fields of this class rather than the superclass, and
        // each tag is cleared right after assignment.
        levelDesView = bindings[6] as TextView
        levelDesView.setTag(null)
        proDesView = bindings[7] as TextView
        proDesView.setTag(null)
        nextLevelView = bindings[8] as TextView
        nextLevelView.setTag(null)
        robotText.setTag(null)
        progressBar.setTag(null)
        gradientFrame.setTag(null)
        labelText.setTag(null)
        setRootTag(root)
        // Leaves only the full-pass bit, so the first executeBindings fills every view.
        synchronized(this) {
            dirtyFlags = 4L
        }
        requestRebind()
    }

    override fun executeBindings() {
        // Reading and zeroing in one locked step lets a setter that races with this pass set fresh
        // bits and trigger another pass.
        val dirty = synchronized(this) {
            val flags = dirtyFlags
            dirtyFlags = 0L
            flags
        }
        val handler = clickHandler
        val level = vipLevel
        val handlerChanged = dirty and 5L
        val levelChanged = dirty and 6L
        var vipPro = 0
        var vipIndoDes: SpannableStringBuilder? = null
        var proDes: String? = null
        var vipMax = 0
        var nextLevel: String? = null
        var levelDes: String? = null
        // Without a level, the numbers stay 0 and the strings null, so the bar shows 0 of 0 and
        // the null label is skipped below.
        if (levelChanged != 0L && level != null) {
            vipPro = level.vipPro()
            vipIndoDes = level.vipIndoDes
            proDes = level.vipProDes()
            vipMax = level.vipMax()
            nextLevel = level.nextLevel()
            levelDes = level.levelDes()
        }
        if (handlerChanged != 0L) {
            imageIcon.setOnClickListener(handler)
            imageBadge.setOnClickListener(handler)
            gradientFrame.setOnClickListener(handler)
        }
        if (levelChanged != 0L) {
            ViewBindingAdapters.loadVipIcon(imageFrame, level)
            TextBindingAdapter.setText(levelDesView, levelDes)
            TextBindingAdapter.setText(proDesView, proDes)
            TextBindingAdapter.setText(nextLevelView, nextLevel)
            // levelDes is written to two views, levelDesView and robotText.
            TextBindingAdapter.setText(robotText, levelDes)
            progressBar.setMax(vipMax)
            progressBar.setProgress(vipPro)
            // A null label leaves the previous text in labelText rather than passing null on,
            // unlike the other text views.
            if (vipIndoDes != null) {
                labelText.setText(vipIndoDes)
            }
        }
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return dirtyFlags != 0L
        }
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        // Id 15 stores the handler inline with bit 1; id 3 goes through updateVipLevel; any other
        // id reports false.
        if (15 == variableId) {
            clickHandler = variable as ClickHandler?
            synchronized(this) {
                dirtyFlags = dirtyFlags or 1L
            }
            notifyPropertyChanged(15)
            requestRebind()
            return true
        } else if (3 == variableId) {
            updateVipLevel(variable as VipLevelBean?)
            return true
        } else {
            return false
        }
    }

    fun updateVipLevel(level: VipLevelBean?) {
        vipLevel = level
        synchronized(this) {
            // Example: calling this alone makes dirtyFlags 2. Then 6 and 2 is 2 while 5 and 2 is
            // 0, so only the level views refresh.
            dirtyFlags = dirtyFlags or 2L
        }
        notifyPropertyChanged(3)
        requestRebind()
    }

    companion object {
        @JvmField
        val sViewsWithIds = SparseIntArray()

        /**
         * Filled when the class is initialized, before any constructor passes the table to
         * mapBindings.
         */
        init {
            sViewsWithIds.put(R.id.vipLevelRec, 11)
            sViewsWithIds.put(R.id.vipPrivilegeRec, 12)
            sViewsWithIds.put(R.id.vipRuleRec, 13)
        }
    }

    override fun invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, since bit 4 is in both masks.
            dirtyFlags = 4L
        }
        requestRebind()
    }

    /**
     * No observable fields are registered, so only the setters dirty this binding.
     */
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean = false
}
