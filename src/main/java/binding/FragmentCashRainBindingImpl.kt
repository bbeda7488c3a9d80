/*
 * Binds a cash-cover screen to three values: cover-money settings, the current VIP level and the
 * next VIP level, plus a click handler. Each setter stores its value, sets its own dirty bit under
 * the lock, notifies the property id and requests a rebind. executeBindings takes the accumulated
 * bits and recomputes only the groups whose bits are set. It then writes texts, visibility, level
 * images, listeners and one end margin to views that the base class holds. Bit 16 marks a full
 * rebind and is part of every group mask, so the initial pass and invalidateAll refresh every
 * view.
 */
package binding

import app.binding.VipCoverBaseBinding
import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.widget.NestedScrollView
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.lanteno.dad.surplus.R
import com.lanteno.dad.surplus.model.data.beans.CoverMoneyInit
import com.lanteno.dad.surplus.model.data.beans.VipLevelBean
import com.lanteno.dad.surplus.ui.base.ClickHandler
import com.lanteno.dad.surplus.ui.widget.gradient.GradientTextView
import com.lanteno.dad.surplus.utils.AppUtils
import app.adapter.ViewBindingAdapters
import app.text.TextBindingAdapter
open class FragmentCashRainBindingImpl private constructor(
    view: View,
    bindings: Array<Any?>
) : VipCoverBaseBinding(
    view,
    bindings[1] as ImageView,
    bindings[6] as TextView,
    bindings[25] as RecyclerView,
    bindings[3] as TextView,
    bindings[7] as TextView,
    bindings[27] as RecyclerView,
    bindings[5] as ImageView,
    bindings[11] as ImageView,
    bindings[12] as TextView,
    bindings[10] as TextView,
    bindings[8] as ImageView,
    bindings[26] as LinearLayoutCompat,
    bindings[9] as TextView,
    bindings[4] as GradientTextView,
    bindings[13] as TextView,
    bindings[2] as TextView
) {

    companion object {

        /**
         * Views with no binding expressions take slots 14 to 27. Slot 0 is the root scroll view,
         * and slots 1 to 13 are views that executeBindings writes to. This gives mapBindings an
         * array of 28 entries.
         */
        private val viewIdIndexes: SparseIntArray? = SparseIntArray().apply {
                 put(R.id.hasVipLay, 14);
                 put(R.id.actRulesTv, 15);
                 put(R.id.coverLay, 16);
                 put(R.id.myMoneyTv, 17);
                 put(R.id.nowLevelLay, 18);
                 put(R.id.currentTips, 19);
                 put(R.id.nowRateTips, 20);
                 put(R.id.levelArrowImg, 21);
                 put(R.id.nextLevelLay, 22);
                 put(R.id.nextTips, 23);
                 put(R.id.nextRateTips, 24);
                 put(R.id.cashbackRec, 25);
                 put(R.id.noDataLayout, 26);
                 put(R.id.exampleRec, 27);
             }

    }

    /**
     * Bit values are 1 for cover money, 2 for the current level, 4 for the next level, 8 for the
     * click handler and 16 for a full rebind. The init block replaces the starting -1 with 16.
     */
    private var dirtyFlags: Long = -1L

    /**
     * If the value is null, the next pass writes null texts, visibility 0 (visible) and an end
     * margin of 0 dp to the cover-money views.
     */
    override fun setCoverMoneyInit(coverMoneyInit: CoverMoneyInit?) {
        this.mCoverMoneyInit = coverMoneyInit
        synchronized(this) {
            dirtyFlags = dirtyFlags or 1L
        }
        notifyPropertyChanged(3)
        requestRebind()
    }

    override fun setNextVipLevel(nextLevel: VipLevelBean?) {
        this.mNextVipLevel = nextLevel
        synchronized(this) {
            dirtyFlags = dirtyFlags or 4L
        }
        notifyPropertyChanged(14)
        requestRebind()
    }

    override fun setVipLevel(nowLevel: VipLevelBean?) {
        this.mVipLevel = nowLevel
        synchronized(this) {
            dirtyFlags = dirtyFlags or 2L
        }
        notifyPropertyChanged(13)
        requestRebind()
    }

    /**
     * Public entry point. It maps the inflated tree into 28 slots and then delegates to the
     * private primary constructor.
     */
    constructor(view: View) : this(
        view, mapBindings(null, view, 28, null, viewIdIndexes)
    )

    /**
     * Clears the tags that mapBindings used to locate the root and the thirteen bound views. It
     * then sets only bit 16, so the first pass writes everything.
     */
    init {
        (bindings[0] as NestedScrollView).tag = null
        this.ivBadge.tag = null
        this.tvLevel.tag = null
        this.tvTitle.tag = null
        this.tvDes.tag = null
        this.ivCoin.tag = null
        this.ivArrow.tag = null
        this.tvCashback.tag = null
        this.tvRate.tag = null
        this.ivIcon.tag = null
        this.tvTips.tag = null
        this.tvGradient.tag = null
        this.tvExtra.tag = null
        this.tvHint.tag = null
        setRootTag(view)
        synchronized(this) {
            dirtyFlags = 16L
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
        // Copies and clears the flags under the lock. A setter that runs during the pass therefore
        // sets bits for a new rebind and its change is not lost.
        var hasPendingBindings: Long = 0
        synchronized(this) {
            hasPendingBindings = dirtyFlags
            dirtyFlags = 0L
        }
        var coverButtonDes: String? = null
        var addTimeDes: String? = null
        var coverMoneyDes: String? = null
        var timeVis = 0
        var nextRate: String? = null
        var nextLevel: String? = null
        var nowRate: String? = null
        var nowLevel: String? = null
        var ruleMarginEnd = 0f
        // Reads the variables into locals once, so every view written in this pass sees the same
        // values.
        val cMoneyInit = mCoverMoneyInit
        val nextVip = mNextVipLevel
        val nowVip = mVipLevel
        val clickH = mClickHandler
        // Mask 17 is cover money or a full rebind. For example, after only setVipLevel the flags
        // are 2, so 2 and 17 is 0 and the cover-money views keep their previous contents.
        if ((hasPendingBindings and 17L) != 0L) {
            if (cMoneyInit != null) {
                addTimeDes = cMoneyInit.addTimeDes()
                coverMoneyDes = cMoneyInit.coverMoneyDes()
                ruleMarginEnd = cMoneyInit.ruleMarginEnd()
                timeVis = cMoneyInit.timeImgVisibility()
                coverButtonDes = cMoneyInit.coverButtonDes()
            }
        }
        if ((hasPendingBindings and 18L) != 0L) {
            if (nowVip != null) {
                nowRate = nowVip.coverRateDes()
                nowLevel = nowVip.levelDes()
            }
        }
        if ((hasPendingBindings and 20L) != 0L) {
            if (nextVip != null) {
                nextRate = nextVip.coverRateDes()
                nextLevel = nextVip.levelDes()
            }
        }
        // Mask 24 is the handler bit or a full rebind. All four views share one handler, and a
        // null handler clears their listeners.
        if ((hasPendingBindings and 24L) != 0L) {
            this.ivBadge.setOnClickListener(clickH)
            this.ivCoin.setOnClickListener(clickH)
            this.tvGradient.setOnClickListener(clickH)
            this.tvExtra.setOnClickListener(clickH)
        }
        if ((hasPendingBindings and 17L) != 0L) {
            TextBindingAdapter.setText(this.tvLevel, addTimeDes)
            // One visibility value from the cover-money settings drives both the time text and the
            // coin image.
            this.tvLevel.visibility = timeVis
            TextBindingAdapter.setText(this.tvTitle, coverMoneyDes)
            this.ivCoin.visibility = timeVis
            TextBindingAdapter.setText(this.tvGradient, coverButtonDes)
            // End margin of the rules text, given in dp
            val ruleView: View = this.tvHint
            // The margin is changed only when the rules view sits in a LinearLayoutCompat. Any
            // other kind of layout params leaves the margin as it is.
            if (ruleView.layoutParams is LinearLayoutCompat.LayoutParams) {
                val layoutParams = ruleView.layoutParams as LinearLayoutCompat.LayoutParams
                // Keeps the start, top and bottom margins and replaces only the end margin with
                // the dp value converted to pixels.
                layoutParams.setMargins(
                    layoutParams.marginStart,
                    layoutParams.topMargin,
                    AppUtils.dpToPx(ruleView.context, ruleMarginEnd),
                    layoutParams.bottomMargin
                )
            }
        }
        if ((hasPendingBindings and 20L) != 0L) {
            TextBindingAdapter.setText(this.tvDes, nextLevel)
            // The next-level icon is chosen from the whole level object, which may be null, rather
            // than from a derived string.
            ViewBindingAdapters.setVipLevelImage(this.ivIcon, nextVip)
            TextBindingAdapter.setText(this.tvTips, nextRate)
        }
        if ((hasPendingBindings and 18L) != 0L) {
            ViewBindingAdapters.setVipLevelImage(this.ivArrow, nowVip)
            TextBindingAdapter.setText(this.tvCashback, nowRate)
            TextBindingAdapter.setText(this.tvRate, nowLevel)
        }
    }

    /**
     * Ids 3, 13 and 14 go through their setters, and id 15 stores the click handler with bit 8
     * inline. Any other id returns false so the caller knows the layout has no such variable. A
     * value of the wrong type fails at the cast.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        if (3 == variableId) {
            setCoverMoneyInit(variable as CoverMoneyInit?)
        } else if (13 == variableId) {
            setVipLevel(variable as VipLevelBean?)
        } else if (14 == variableId) {
            setNextVipLevel(variable as VipLevelBean?)
        } else if (15 == variableId) {
            mClickHandler = variable as ClickHandler?
            synchronized(this) {
                dirtyFlags = dirtyFlags or 8L
            }
            notifyPropertyChanged(15)
            requestRebind()
        } else {
            variableSet = false
        }
        return variableSet
    }

    /**
     * Replaces the flags with 16 instead of ORing it in. Every group mask contains 16, so the next
     * pass rewrites every view.
     */
    override fun invalidateAll() {
        synchronized(this) {
            dirtyFlags = 16L
        }
        requestRebind()
    }

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean = false
}
