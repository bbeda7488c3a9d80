/*
 * Binds the scratch-card purchase screen from three inputs: a ScratchLastCountBean, an Int card
 * type and a ClickHandler. Each setter ORs its bit (0x1, 0x2 or 0x4) into _dirtyFlags under the
 * lock, notifies observers and requests a rebind. executeBindings takes and clears the flags, then
 * refreshes each view group when its bit or the initial bit 0x8 is set. Along the way it raises
 * extra bits in its local copy, and the not-Eurojackpot bit 0x4000 gates the choice between the
 * elephant and power banners.
 */
package binding

import databinding.ActivityScratchcardsBuyBinding
import android.graphics.drawable.Drawable
import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.StringUtils
import com.lanteno.dad.surplus.R
import com.lanteno.dad.surplus.model.data.AppCacheData
import com.lanteno.dad.surplus.model.data.beans.ScratchLastCountBean
import com.lanteno.dad.surplus.model.data.beans.enumerate.ScratchcardsTypeEnum
import com.lanteno.dad.surplus.ui.base.ClickHandler
import com.lanteno.dad.surplus.utils.AppUtils
import resources.ResourceDrawables
import app.adapter.ViewBindingAdapters
import app.text.TextBindingAdapter
open class ActivityScratchcardsBuyBindingImpl private constructor(
    rootView: View,
    bindings: Array<Any?>,
) : ActivityScratchcardsBuyBinding(
    null, rootView, 0,
    bindings[9] as ConstraintLayout,
    bindings[3] as ImageView,
    bindings[7] as ImageView,
    bindings[10] as ImageView,
    bindings[5] as LinearLayoutCompat,
    bindings[16] as RecyclerView,
    bindings[24] as RecyclerView,
    bindings[2] as TextView,
    bindings[18] as TextView,
    bindings[17] as TextView,
    bindings[11] as TextView,
    bindings[19] as TextView,
    bindings[1] as TextView,
    bindings[4] as TextView,
    bindings[8] as TextView
) {
    // The tree's names of the base class's views, which the code below reads.
    private val coinText: TextView get() = tvBalance
    private val playText: TextView get() = tvUnitPrice

    /**
     * The -1 from this initializer is replaced by 8 in the init block below, which runs after it
     * because Kotlin runs initializers in declaration order.
     */
    var _dirtyFlags: Long = -0x1

    /**
     * Slot 6 view, held here rather than by the base class and assigned in init.
     */
    public val modeImage: ImageView

    /**
     * 25 slots: the root at 0, the bound views at 1–11 and the ids in sViewsWithIds at 12–24.
     */
    constructor(view: View) : this(view, mapBindings(null, view, 25, null, sViewsWithIds))

    init {
        (bindings[0] as LinearLayoutCompat).setTag(null)
        this.backImage.setTag(null)
        this.bannerImage.setTag(null)
        this.cardImage.setTag(null)
        this.infoLayout.setTag(null)
        this.modeImage = (bindings[6] as ImageView).apply {
            setTag(null)
        }
        this.coinText.setTag(null)
        this.lastCountText.setTag(null)
        this.playText.setTag(null)
        this.shareImage.setTag(null)
        this.switchButton.setTag(null)
        this.winText.setTag(null)
        setRootTag(rootView)
        synchronized(this) {
            // 0x8 alone matches the masks 0x9, 0xa and 0xc, so the first pass fills every group
            // and also sets infoLayout's visibility.
            _dirtyFlags = 8
        }
        requestRebind()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (_dirtyFlags != 0L) {
                return true
            }
        }
        return false
    }

    /**
     * Ids 3, 20 and 15 pick the last count, the card type and the click handler; other ids return
     * false.
     */
    override fun setVariable(variable: Int, any: Any?): Boolean  {
        when(variable) {
            3 -> {
                setLastCount(any as ScratchLastCountBean?)
            }
            20 -> {
                setCardType(any as Int?)
            }
            15 -> {
                // The handler has no setter here, so bit 0x4 and its notification are set inline.
                this.clickHandler = any as ClickHandler?
                synchronized(this) {
                        _dirtyFlags = _dirtyFlags or 0x4
                }
                notifyPropertyChanged(15)
                super.requestRebind()
            }
            else -> return false
        }
        return true
    }

    override fun setLastCount(lastCount: ScratchLastCountBean?) {
        this.lastCount = lastCount
        synchronized(this) {
                _dirtyFlags = _dirtyFlags or 0x1
        }
        notifyPropertyChanged(3)
        super.requestRebind()
    }

    override fun setCardType(cardType: Int?) {
        this.cardType = cardType
        synchronized(this) {
                _dirtyFlags = _dirtyFlags or 0x2
        }
        notifyPropertyChanged(20)
        super.requestRebind()
    }

    override fun executeBindings() {
        var currentDirtyFlags: Long
        synchronized(this) {
                // Taking and clearing the flags under the lock lets a setter that runs mid-pass
                // leave its bit for the next pass.
                currentDirtyFlags = _dirtyFlags
                _dirtyFlags = 0
        }
        val lastCount: ScratchLastCountBean? = this.lastCount
        val cardType: Int? = this.cardType
        val clickHandler: ClickHandler? = this.clickHandler

        // 0xc is handler or initial; the AppCacheData flag is read only when the click wiring is
        // redone.
        val switchEnabled: Boolean = if ((currentDirtyFlags and 0xcL) != 0L) {
            AppCacheData.isModeSwitchEnabled()
        } else {
            false
        }

        var modeImageRes: Int = 0
        var amountDesc: String? = null
        var winDesc: String? = null
        var lastCountDesc: String? = null
        var modeBtnText: String? = null
        var modeBtnTextEmpty = false
        var lastCountDescEmpty = false
        var coinIconCoinText: Drawable? = null
        var coinIconCardImage: Drawable? = null

        // 0x9 is last count or initial. A null lastCount leaves both strings null, so both count
        // as empty and the default texts below are used; its gameModeScratch of 0 picks the coin
        // icons.
        if ((currentDirtyFlags and 0x9L) != 0L) {
            var gameModeScratch = 0
            if (lastCount != null) {
                modeImageRes = lastCount.modeImageRes()
                amountDesc = lastCount.amountDesc()
                winDesc = lastCount.winDesc()
                modeBtnText = lastCount.modeBtnText()
                gameModeScratch = lastCount.gameModeScratch
                lastCountDesc = lastCount.lastCountDesc()
            }
            modeBtnTextEmpty = StringUtils.isEmpty(modeBtnText)
            // Mode 2 selects diamond icons for both coinText and cardImage; any other value gives
            // ic_coin_icon to both.
            val isModeScratch = gameModeScratch == 2
            lastCountDescEmpty = StringUtils.isEmpty(lastCountDesc)
            if ((currentDirtyFlags and 0x9L) != 0L) {
                currentDirtyFlags = if (modeBtnTextEmpty) {
                    (currentDirtyFlags or 0x200L)
                } else {
                    (currentDirtyFlags or 0x100L)
                }
            }
            if ((currentDirtyFlags and 0x9L) != 0L) {
                currentDirtyFlags = if (isModeScratch) {
                    (currentDirtyFlags or 0x2800L)
                } else {
                    (currentDirtyFlags or 0x1400L)
                }
            }
            if ((currentDirtyFlags and 0x9L) != 0L) {
                currentDirtyFlags = if (lastCountDescEmpty) {
                    (currentDirtyFlags or 0x80L)
                } else {
                    (currentDirtyFlags or 0x40L)
                }
            }
            coinIconCoinText = ResourceDrawables.getDrawable(
                coinText.context,
                if (isModeScratch) R.drawable.ic_quiz_diamond else R.drawable.ic_coin_icon
            )
            coinIconCardImage = ResourceDrawables.getDrawable(
                cardImage.context,
                if (isModeScratch) R.drawable.ic_card_buy_diamond else R.drawable.ic_coin_icon
            )
        }

        var cardTypeValue = 0
        var isEurojackpot = false
        // 0xa is card type or initial, and a null cardType counts as 0. A type other than
        // Eurojackpot raises 0x4000, which the banner step below tests.
        if ((currentDirtyFlags and 0xaL) != 0L) {
            val eurojackpot = ScratchcardsTypeEnum.EUROJACKPOT.value
            cardTypeValue = cardType ?: 0
            isEurojackpot = cardTypeValue == eurojackpot
            currentDirtyFlags = if (isEurojackpot) {
                (currentDirtyFlags or 0x8000L)
            } else {
                (currentDirtyFlags or 0x4000L)
            }
        }

        var lastCountButtonText: String? = null
        var switchButtonText: String? = null
        if ((currentDirtyFlags and 0x9L) != 0L) {
            // Empty or null descriptions fall back to string resources; for example, an empty
            // modeBtnText shows scratch_buy_switch_btn_default_desc.
            lastCountButtonText = if (lastCountDescEmpty) {
                lastCountText.resources.getString(R.string.scratch_buy_play_btn_default_desc)
            } else {
                lastCountDesc
            }
            switchButtonText = if (modeBtnTextEmpty) {
                switchButton.resources.getString(R.string.scratch_buy_switch_btn_default_desc)
            } else {
                modeBtnText
            }
        }

        var bannerDrawable: Drawable? = null
        // Runs only when the card type is set and is not Eurojackpot; for example, a cardType
        // equal to ELEPHANT.value picks ic_ele_banner, and any other value picks ic_power_banner.
        if ((currentDirtyFlags and 0x4000L) != 0L) {
            val isElephant = cardTypeValue == ScratchcardsTypeEnum.ELEPHANT.value
            currentDirtyFlags = if (isElephant) {
                (currentDirtyFlags or 0x20L)
            } else {
                (currentDirtyFlags or 0x10L)
            }
            bannerDrawable = ResourceDrawables.getDrawable(
                bannerImage.context,
                if (isElephant) R.drawable.ic_ele_banner else R.drawable.ic_power_banner
            )
        }

        // Eurojackpot uses ic_euro_banner and leaves bannerDrawable null; without a card type or
        // initial change, the background is left as it is.
        val bannerBackground: Drawable? = if ((currentDirtyFlags and 0xaL) != 0L) {
            if (isEurojackpot) {
                ResourceDrawables.getDrawable(bannerImage.context, R.drawable.ic_euro_banner)
            } else {
                bannerDrawable
            }
        } else {
            null
        }

        // setOnClickListener makes a view clickable, so isClickable must be set after it for the
        // switch flag to decide whether infoLayout and switchButton react.
        if ((currentDirtyFlags and 0xcL) != 0L) {
            backImage.setOnClickListener(clickHandler)
            shareImage.setOnClickListener(clickHandler)
            infoLayout.setOnClickListener(clickHandler)
            infoLayout.isClickable = switchEnabled
            lastCountText.setOnClickListener(clickHandler)
            playText.setOnClickListener(clickHandler)
            switchButton.setOnClickListener(clickHandler)
            switchButton.isClickable = switchEnabled
        }
        if ((currentDirtyFlags and 0xaL) != 0L) {
            bannerImage.background = bannerBackground
        }
        // All texts and icons derived from lastCount are applied together, under the same 0x9 test
        // that computed them.
        if ((currentDirtyFlags and 0x9L) != 0L) {
            cardImage.setImageDrawable(coinIconCardImage)
            ViewBindingAdapters.setImageResourceIfPositive(modeImage, modeImageRes)
            TextBindingAdapter.setDrawable(coinText, coinIconCoinText)
            TextBindingAdapter.setText(coinText, amountDesc)
            TextBindingAdapter.setText(lastCountText, lastCountButtonText)
            TextBindingAdapter.setText(switchButton, switchButtonText)
            TextBindingAdapter.setText(winText, winDesc)
        }
        // Visibility follows only the initial bit, so a later handler change re-reads the switch
        // flag for clickability but does not show or hide infoLayout.
        if ((currentDirtyFlags and 0x8L) != 0L) {
            if (switchEnabled) {
                AppUtils.show(infoLayout)
            } else {
                AppUtils.hide(infoLayout)
            }
        }
    }

    companion object {

        /**
         * Maps view ids to slots 12–24 of the array from mapBindings; the companion initializer
         * fills it before any constructor can use it.
         */
        @JvmField
        val sViewsWithIds: SparseIntArray = SparseIntArray()

        init {
            sViewsWithIds.put(R.id.titleBackImage, 12)
            sViewsWithIds.put(R.id.titleTextView, 13)
            sViewsWithIds.put(R.id.tvWinTips, 14)
            sViewsWithIds.put(R.id.tvPlayDesc, 15)
            sViewsWithIds.put(R.id.rvCount, 16)
            sViewsWithIds.put(R.id.tvCardPrice, 17)
            sViewsWithIds.put(R.id.tvCardOriginalPrice, 18)
            sViewsWithIds.put(R.id.tvPriceDesc, 19)
            sViewsWithIds.put(R.id.tvFeaturesTitle, 20)
            sViewsWithIds.put(R.id.tvFeaturesContent, 21)
            sViewsWithIds.put(R.id.tvPayTable, 22)
            sViewsWithIds.put(R.id.llTableHead, 23)
            sViewsWithIds.put(R.id.rvTable, 24)
        }
    }

    override fun invalidateAll() {
        synchronized(this) {
            // This assigns rather than ORs: 0x8 alone covers every mask, including the visibility
            // step.
            _dirtyFlags = 8
        }
        requestRebind()
    }

    /**
     * No observable fields are watched, so field changes never trigger a rebind.
     */
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean = false
}
