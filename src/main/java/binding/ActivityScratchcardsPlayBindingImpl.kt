/*
 * Binds a last-count bean, a selected card type and a click handler onto the scratch play screen.
 * Each setter sets a bit in mDirtyFlags and requests a rebind: 0x1 marks the last count, 0x2 the
 * selected type, 0x4 the handler and 0x8 a full bind. executeBindings clears the bits under the
 * lock and redoes only the matching parts. Mask 0x9 covers the title icon and texts, mask 0xa the
 * card visibility, banners and background, and mask 0xc the click listeners.
 */
package binding

import app.binding.ScratchCountBinding
import android.graphics.drawable.Drawable
import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.widget.NestedScrollView
import androidx.databinding.ViewDataBinding
import app.text.TextBindingAdapter
import com.lanteno.dad.surplus.R
import com.lanteno.dad.surplus.model.data.AppCacheData
import com.lanteno.dad.surplus.model.data.beans.ScratchLastCountBean
import com.lanteno.dad.surplus.model.data.beans.enumerate.ScratchcardsTypeEnum
import com.lanteno.dad.surplus.ui.base.ClickHandler
import com.lanteno.dad.surplus.ui.widget.ElephantCardView
import com.lanteno.dad.surplus.ui.widget.PowerCardView
import resources.ResourceDrawables

open class ActivityScratchcardsPlayBindingImpl constructor(
    view: View,
    bindings: Array<Any?>
) : ScratchCountBinding(view, (bindings[5] as ElephantCardView), (bindings[2] as ImageView),
    (bindings[3] as ImageView), (bindings[11] as NestedScrollView),
    (bindings[6] as PowerCardView), (bindings[1] as TextView),
    (bindings[10] as TextView), (bindings[8] as TextView), (bindings[7] as TextView),
    (bindings[9] as TextView), (bindings[4] as View) ) {

    /**
     * Starts at -1 with every bit set; init narrows it to 0x8.
     */
    var mDirtyFlags: Long = -1

    /**
     * 13 is the size of the bindings array, slots 0 to 12. Slot 12 is found by id but is not
     * passed to the base class.
     */
    constructor(view: View) : this(
        view,
        mapBindings(null, view, 13, null, sViewsWithIds)
    )

    /**
     * Runs after the base constructor, so the view properties read here are already assigned from
     * the bindings array.
     */
    init {
        elephantCard.tag = null
        leftIcon.tag = null
        rightIcon.tag = null
        (bindings[0] as LinearLayoutCompat).tag = null
        powerCard.tag = null
        titleText.tag = null
        subtitleText.tag = null
        valueText.tag = null
        timeText.tag = null
        countText.tag = null

        divider.tag = null
        setRootTag(view)
        synchronized(this) {
            // 0x8 alone matches all three masks 0x9, 0xa and 0xc, so the first pass fills every
            // view.
            mDirtyFlags = 0x8L
        }
        requestRebind()
    }


    //region variable binding
    // variable ids: 3 is the last count, 20 the selected card type, 15 the click handler
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        // The nullable casts accept null; an argument of another type throws instead of returning
        // false.
        var variableSet = true
        if (3 == variableId) {
            setLastCount(variable as ScratchLastCountBean?)
        } else if (20 == variableId) {
            setSelectedIndex(variable as Int?)
        } else if (15 == variableId) {
            clickHandler = variable as ClickHandler?
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x4L
            }
            notifyPropertyChanged(15)
            requestRebind()
        } else {
            variableSet = false
        }
        return variableSet
    }


    /**
     * Stored before the bit is raised, so the pass scheduled by requestRebind sees the new value.
     */
    override fun setLastCount(lastCount: ScratchLastCountBean?) {
        this.lastCount = lastCount
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x1L
        }
        notifyPropertyChanged(3)
        requestRebind()
    }

    override fun setSelectedIndex(selectedIndex: Int?) {
        this.selectedIndex = selectedIndex
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x2L
        }
        notifyPropertyChanged(20)
        requestRebind()
    }
    //endregion


    override fun executeBindings() {
        var dirtyFlags: Long
        var title:String? = null
        var time:String? = null
        var titleDrawable: Drawable? = null

        // Reading and clearing under the lock keeps any set call made during this pass for the
        // next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0L
        }
        val lastCount = this.lastCount;
        val selectedScratchType = this.selectedIndex;
        val clickHandler = this.clickHandler;

        // Example: gameModeScratch 2 gives the diamond icon. Any other value gives the coin icon,
        // including a null lastCount, which defaults to 0; title and time are then null.
        if ((dirtyFlags and 0x9L) != 0L) {
            title = lastCount?.amountDesc()
            val gameModeScratch = lastCount?.gameModeScratch ?: 0
            time = lastCount?.playLastCountDesc()
            val gameModeIs2 = gameModeScratch == 2
            titleDrawable = ResourceDrawables.getDrawable(
                titleText.context,
                if (gameModeIs2) R.drawable.ic_quiz_diamond else R.drawable.ic_coin_icon
            )
        }

        // These defaults are written to views only inside the mask-0xa block, where they have
        // already been replaced.
        var elephantCardVisibility = 0
        var powerCardVisibility = 0
        var scratchType = 0
        var gameMode = 0
        var bannerDrawable: Drawable? = null
        var playBackground: Drawable? = null
        if ((dirtyFlags and 0xaL) != 0L) {
            val euroValue = ScratchcardsTypeEnum.EUROJACKPOT.value
            val elephantValue = ScratchcardsTypeEnum.ELEPHANT.value
            // The game mode is read from AppCacheData only when the type bits are set; a change
            // there alone does not cause a rebind.
            gameMode = AppCacheData.getGameMode()
            // A null selected index is treated as 0 and compared against the enum values like any
            // other number.
            scratchType = selectedScratchType ?: 0
            val isElephant = scratchType == elephantValue
            val isEuro = scratchType == euroValue
            // The elephant type shows the elephant card and hides the power card; every other type
            // does the opposite.
            powerCardVisibility = if (isElephant) View.GONE else View.VISIBLE
            elephantCardVisibility = if (isElephant) View.VISIBLE else View.GONE

            // Three-way choice: the euro type gets the euro banner, elephant the ele banner and
            // anything else the power banner. The background below follows the same rule.
            bannerDrawable = if (isEuro) {
                ResourceDrawables.getDrawable(rightIcon.context, R.drawable.ic_euro_banner)
            } else {
                ResourceDrawables.getDrawable(
                    rightIcon.context,
                    if (isElephant) R.drawable.ic_ele_banner else R.drawable.ic_power_banner
                )
            }
            playBackground = if (isEuro) {
                ResourceDrawables.getDrawable(divider.context, R.drawable.bg_scratch_play_euro)
            } else {
                ResourceDrawables.getDrawable(
                    divider.context,
                    if (isElephant) R.drawable.bg_scratch_play_ele else R.drawable.bg_scratch_play_power
                )
            }
        }

        if ((dirtyFlags and 0xaL) != 0L) {
            elephantCard.visibility = elephantCardVisibility
            rightIcon.background = bannerDrawable
            powerCard.visibility = powerCardVisibility
            // The power card receives the raw type and game mode even when it is hidden.
            powerCard.cardType = scratchType
            powerCard.cardGameModel = gameMode
            divider.background = playBackground
        }

        // Runs when the handler changed (0x4) or on a full bind (0x8); one handler serves all four
        // views.
        if ((dirtyFlags and 0xcL) != 0L) {
            this.leftIcon.setOnClickListener(clickHandler)
            this.subtitleText.setOnClickListener(clickHandler)
            this.valueText.setOnClickListener(clickHandler)
            this.countText.setOnClickListener(clickHandler)
        }

        if ((dirtyFlags and 0x9L) != 0L) {
            // The title icon and texts update together whenever the last count changes or on a
            // full bind.
            TextBindingAdapter.setDrawableLeft(
                this.titleText,
                titleDrawable
            )

            TextBindingAdapter.setText(
                this.titleText,
                title
            )

            TextBindingAdapter.setText(
                this.timeText,
                time
            )
        }

    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return mDirtyFlags != 0L
        }
    }


    companion object {
        /**
         * Only slots 11 and 12 are found by id; the rest of the 13 slots are not listed here.
         */
        val sViewsWithIds = SparseIntArray();

        init {
            sViewsWithIds.put(R.id.nsv, 11);
            sViewsWithIds.put(R.id.viewRemainingBg, 12);
        }
    }



    override fun invalidateAll() {
        synchronized(this) {
            // Resets to 0x8 instead of OR-ing, since 0x8 already selects every block.
            mDirtyFlags = 0x8L
        }
        requestRebind()
    }

    /**
     * No observable fields are tracked, so a field change never triggers a rebind.
     */
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean = false
}
