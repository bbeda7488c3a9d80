/*
 * Binds a UserInfo, a VipLevelBean and a ClickHandler onto a layout of thirty-eight view slots
 * through AndroidX data binding. Each setter stores its value, ORs its own bit into dirtyFlags
 * under the object lock and calls requestRebind. executeBindings reads and clears the flags in one
 * locked step, then writes just the views whose bits are set. The user info drives the avatar, a
 * level text and three visibilities. The VIP bean drives two texts, a spannable, a progress bar
 * and an icon, and the handler is attached to four views. The full-rebind bit 0x8 is in every
 * mask, so construction and invalidateAll rewrite everything.
 */
package binding

import app.binding.UserProfileBinding
import app.adapter.ViewBindingAdapters
import android.text.SpannableStringBuilder
import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.lanteno.dad.surplus.R
import com.lanteno.dad.surplus.model.data.beans.UserInfo
import com.lanteno.dad.surplus.model.data.beans.VipLevelBean
import com.lanteno.dad.surplus.ui.base.ClickHandler
import com.lanteno.dad.surplus.ui.widget.RewardView
import com.lanteno.dad.surplus.ui.widget.RewardsLinearLayout
import com.lanteno.dad.surplus.ui.widget.RobotTextView
import com.lanteno.dad.surplus.ui.widget.RoundedImageView
import com.lanteno.dad.surplus.ui.widget.ScrollControllableViewPager
import com.lanteno.dad.surplus.ui.widget.gradient.GradientLinearLayout
import com.lanteno.dad.surplus.ui.widget.gradient.GradientRubikTextView
import com.lanteno.dad.surplus.ui.widget.gradient.GradientTextView
import com.google.android.material.tabs.TabLayout
import com.robinhood.ticker.TickerView
import app.text.TextBindingAdapter
/**
 * Slots are cast straight into the superclass call, so a view of another type in any slot throws
 * ClassCastException during construction.
 */
open class FragmentRechargeRewardsBindingImpl private constructor(
    view: View, bindings: Array<Any?>
) : UserProfileBinding(view, bindings[27] as TabLayout, bindings[8] as ScrollControllableViewPager, bindings[13] as ImageView, bindings[11] as RoundedImageView, bindings[36] as TickerView, bindings[20] as LinearLayoutCompat, bindings[31] as RecyclerView, bindings[5] as TextView, bindings[4] as TextView, bindings[25] as TextView, bindings[10] as LinearLayoutCompat, bindings[9] as ConstraintLayout, bindings[23] as RewardsLinearLayout, bindings[17] as RewardView, bindings[24] as RecyclerView, bindings[22] as ImageView, bindings[7] as GradientLinearLayout, bindings[21] as TextView, bindings[30] as TextView, bindings[32] as TextView, bindings[33] as GradientRubikTextView, bindings[6] as GradientTextView, bindings[2] as TextView, bindings[3] as ProgressBar, bindings[1] as ImageView, bindings[12] as RobotTextView) {

    /**
     * The companion's mapBindings resolves all slots before the private constructor runs.
     */
    constructor(view: View) : this(view, mapBindings(view))

    // 0x1: vipLevel, 0x2: userInfo, 0x4: viewModel, 0x8: initial full rebind
    @JvmField
    var dirtyFlags: Long = -1L

    /**
     * Runs after the dirtyFlags initializer above, so the -1 is replaced by 8 before
     * requestRebind.
     */
    init {
        pager.tag = null
        this.avatarImage.tag = null
        this.roundAvatar.tag = null
        this.nameText.tag = null
        this.levelText.tag = null
        (bindings[0] as ConstraintLayout).tag = null
        this.rowContainer.tag = null
        this.rootLayout.tag = null
        this.gradientLayout.tag = null
        this.gradientText.tag = null
        this.countText.tag = null
        this.progressBar.tag = null
        this.iconImage.tag = null
        this.robotText.tag = null
        // Lets ViewDataBinding.getBinding(view) find this binding from its root.
        setRootTag(view)
        synchronized(this) {
            dirtyFlags = 8L
        }
        requestRebind()
    }

    override fun executeBindings() {
        var dirtyFlags: Long
        // Reading and clearing under one lock means a setter that runs during the bind sets a
        // fresh bit and triggers another pass.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags
            this.dirtyFlags = 0
        }
        val isVipInt: Int
        val avatarStr: String?
        val levelStr: String?
        val noVipInt: Int
        var cauntStr: String? = null
        var cauntCount: Int = 0
        var progress: Int = 0
        val userInfo = this.userInfo
        var iconCount: SpannableStringBuilder? = null
        var cauntMax: String? = null
        val viewModel = this.viewModel
        val vipLevel = this.vipLevel

        // 0xa means userInfo changed (0x2) or full rebind (0x8).
        if ((dirtyFlags and 0xaL) != 0L) {
            if (userInfo != null) {
                // read userInfo.hasVipVis
                isVipInt = userInfo.hasVipVis()
                // read userInfo.avatarPath
                avatarStr = userInfo.avatarPath
                // read userInfo.vipLevel
                levelStr = userInfo.vipLevel()
                // read userInfo.noVipVis
                noVipInt = userInfo.noVipVis()
            } else {
                // A null userInfo yields 0, which as a visibility is View.VISIBLE, so pager,
                // rowContainer and rootLayout all become visible.
                isVipInt = 0
                avatarStr = null
                levelStr = null
                noVipInt = 0
            }
        } else {
            // The vals must be assigned on every path; they are read only inside the 0xa block
            // below.
            isVipInt = 0
            avatarStr = null
            levelStr = null
            noVipInt = 0
        }
        // 0x9 means vipLevel changed (0x1) or full rebind (0x8); with a null bean both strings
        // stay null.
        if ((dirtyFlags and 0x9L) != 0L) {

            // read vipLevel.nextVipExp
            cauntStr = vipLevel?.nextVipExp()
            // read vipLevel.currentVipExp
            cauntMax = vipLevel?.currentVipExp()
        }
        // With a null bean the bar gets max 0 and progress 0, and iconCount stays null.
        if ((dirtyFlags and 0x9L) != 0L) {

            // read vipLevel.vipMax
            cauntCount = vipLevel?.vipMax() ?: 0
            // read vipLevel.vipPro
            progress = vipLevel?.vipPro() ?: 0
            // read vipLevel.vipIndoDes
            iconCount = vipLevel?.vipIndoDes
        }
        if ((dirtyFlags and 0xaL) != 0L) {
            // The Int from hasVipVis is used directly as a visibility value, as noVipVis is for
            // the two views below.
            pager.visibility = isVipInt
            ViewBindingAdapters.loadCircleAvatar(roundAvatar, avatarStr)
            this.rowContainer.visibility = noVipInt
            this.rootLayout.visibility = noVipInt
            TextBindingAdapter.setText(this.robotText, levelStr)
        }
        // 0xc means handler changed (0x4) or full rebind; viewModel is the ClickHandler stored
        // under variable ID 15.
        if ((dirtyFlags and 0xcL) != 0L) {
            avatarImage.setOnClickListener(viewModel)
            roundAvatar.setOnClickListener(viewModel)
            this.gradientLayout.setOnClickListener(viewModel)
            this.gradientText.setOnClickListener(viewModel)
        }
        if ((dirtyFlags and 0x9L) != 0L) {
            TextBindingAdapter.setText(this.nameText, cauntStr)
            TextBindingAdapter.setText(this.levelText, cauntMax)
            // A null spannable skips the call, leaving whatever text countText already had.
            if (iconCount != null) {
                this.countText.setText(iconCount)
            }
            // Max is set before progress because ProgressBar clamps progress to the current max:
            // with an old max of 100, setting progress 300 first would store 100 before the max
            // rose to 500.
            this.progressBar.max = cauntCount
            this.progressBar.progress = progress
            // Called even when vipLevel is null; the adapter receives the null.
            ViewBindingAdapters.loadVipIcon(iconImage, vipLevel)
        }
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            // True while any bit is set, including 8 right after construction.
            return dirtyFlags != 0L
        }
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        // IDs 3, 22 and 15 are accepted and others return false; nulls pass the nullable casts,
        // while a value of the wrong type throws ClassCastException.
        when (variableId) {
            3 -> {
                setVipLevel(variable as VipLevelBean?)
                return true
            }

            22 -> {
                setUserInfo(variable as UserInfo?)
                return true
            }

            15 -> {
                // The handler is stored directly, with bit 0x4 set by hand instead of through a
                // setter.
                this.viewModel = variable as ClickHandler?
                synchronized(this) {
                    dirtyFlags = dirtyFlags or 0x4
                }
                notifyPropertyChanged(15)
                requestRebind()
                return true
            }

            else -> return false
        }
    }

    override fun setVipLevel(vipLevel: VipLevelBean?) {
        this.vipLevel = vipLevel
        synchronized(this) {
            // Set even when the same bean is passed again, so texts, bar and icon are rewritten.
            dirtyFlags = dirtyFlags or 0x1L
        }
        notifyPropertyChanged(3)
        requestRebind()
    }

    override fun setUserInfo(userInfo: UserInfo?) {
        this.userInfo = userInfo
        synchronized(this) {
            // Set even for the same object, so avatar, level text and visibilities are rewritten.
            dirtyFlags = dirtyFlags or 0x2
        }
        notifyPropertyChanged(22)
        requestRebind()
    }

    companion object {
        @JvmField
        val VIEW_INDEX_MAP = SparseIntArray().apply {
            this.put(R.id.appBarLay, 14)
            this.put(R.id.rewardsContainer, 15)
            this.put(R.id.rewardsBg, 16)
            this.put(R.id.rewardView, 17)
            this.put(R.id.vipLevelTips, 18)
            this.put(R.id.expPercentTips, 19)
            this.put(R.id.bonusLayout, 20)
            this.put(R.id.totalRewards, 21)
            this.put(R.id.showHidePerks, 22)
            this.put(R.id.perksDetailLay, 23)
            this.put(R.id.rewardsRec, 24)
            this.put(R.id.moreRewards, 25)
            this.put(R.id.indicator, 26)
            this.put(R.id.actTabLayout, 27)
            this.put(R.id.dataContainer, 28)
            this.put(R.id.unlockTips, 29)
            this.put(R.id.unlockDepositTips, 30)
            this.put(R.id.defaultPerksRec, 31)
            this.put(R.id.unlockUserTv, 32)
            this.put(R.id.unlockVipBtn, 33)
            this.put(R.id.amountLayout, 34)
            this.put(R.id.balanceIcon, 35)
            this.put(R.id.balanceTv, 36)
            this.put(R.id.balanceLine, 37)
        }


        private fun mapBindings(view: View): Array<Any?> {
            // 38 slots, indices 0 to 37, matching the highest index in VIEW_INDEX_MAP.
            return mapBindings(null, view, 38, null, VIEW_INDEX_MAP)
        }

    }

    override fun invalidateAll() {
        synchronized(this) {
            // 8 is in all three masks (0xa, 0x9, 0xc), so every bound view is rewritten on the
            // next pass.
            dirtyFlags = 8L
        }
        requestRebind()
    }

    /**
     * No observable fields are tracked, so this never triggers a rebind.
     */
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean = false
}
