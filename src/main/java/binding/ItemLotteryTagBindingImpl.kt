/*
 * Binds a lottery game card: an AllGameBean under variable id 3 and an ItemPresenter under id 8
 * feed an eighteen-slot view array, ten of whose slots come from id lookups in sViewsWithIds.
 * _dirtyFlags uses 0x1 for the game, 0x2 for the presenter and 0x4 for a full pass set by init and
 * invalidateAll. executeBindings snapshots and clears the flags under the lock. When 0x5 matches,
 * it redraws the image, texts, background colour, liked state and two visibilities, and it
 * attaches two click listeners only on a full pass. onClick handles source ids 1 and 2 by passing
 * the clicked view and the current game to the presenter.
 */
package binding

import app.binding.AllGameItemBinding2
import android.graphics.Color
import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.lanteno.dad.surplus.R
import com.lanteno.dad.surplus.model.data.beans.AllGameBean
import com.lanteno.dad.surplus.ui.widget.RoundedFrameLayout
import com.lanteno.dad.surplus.ui.widget.RoundedImageView
import com.lanteno.dad.surplus.ui.widget.gradient.GradientTextView
import app.adapter.ViewBindingAdapters
import app.text.TextBindingAdapter
import callback.ClickCallback
import callback.ClickListener
import presenter.ItemPresenter
open class ItemLotteryTagBindingImpl private constructor(
    rootView: View,
    bindings: Array<Any?>,
) : AllGameItemBinding2(
    rootView,
    bindings[5] as LinearLayoutCompat,
    bindings[16] as View,
    bindings[1] as RoundedImageView,
    bindings[7] as ImageView,
    bindings[0] as RoundedFrameLayout,
    bindings[17] as RecyclerView,
    bindings[2] as TextView,
    bindings[3] as TextView,
    bindings[4] as TextView,
    bindings[6] as GradientTextView
), ClickCallback {

    /**
     * Starts with every bit set; init runs after this initializer and replaces the value with 0x4.
     */
    var _dirtyFlags: Long = -0x1

    val detailClickListener: ClickListener

    val playClickListener: ClickListener

    constructor(view: View) : this(view, mapBindings(null, view, 18, null, sViewsWithIds))

    init {
        this.avatar.setTag(null)
        this.card.setTag(null)
        this.container.setTag(null)
        this.gradientText.setTag(null)
        this.icon.setTag(null)
        this.titleText.setTag(null)
        this.subtitleText.setTag(null)
        this.bodyText.setTag(null)
        setRootTag(rootView)
        // Ids 2 and 1 are the values onClick switches on; during a full pass the first listener
        // goes on icon and the second on card.
        this.detailClickListener = ClickListener(this, 2)
        this.playClickListener = ClickListener(this, 1)
        synchronized(this) {
            _dirtyFlags = 4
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

    override fun setVariable(variable: Int, any: Any?): Boolean  {
        when(variable) {
            3 -> {
                this.game = any as AllGameBean?
                synchronized(this) {
                        _dirtyFlags = _dirtyFlags or 0x1
                }
                notifyPropertyChanged(3)
                super.requestRebind()
            }
            8 -> {
                setItemP(any as ItemPresenter<Any?>?)
            }
            else -> return false
        }
        return true
    }

    /**
     * Sets 0x2, which falls outside both masks in executeBindings, so a new presenter changes no
     * view; it is read only when a click arrives.
     */
    public override fun setItemP(itemP: ItemPresenter<Any?>?) {
        this.itemPresenter = itemP
        synchronized(this) {
                _dirtyFlags = _dirtyFlags or 0x2
        }
        notifyPropertyChanged(8)
        super.requestRebind()
    }

    override fun onClick(sourceId: Int, view: View) {
        // Both branches make the same call, so the card and the icon differ only in the view
        // passed. A click with no presenter does nothing, while a null game is passed through.
        when(sourceId) {
            1 -> {
                val itemP = itemPresenter
                val game = game
                if (itemP != null) {
                    itemP.onItemClick(view, game)
                }
            }
            2 -> {
                val itemP = itemPresenter
                val game = game
                if (itemP != null) {
                    itemP.onItemClick(view, game)
                }
            }
        }
    }

    override fun executeBindings() {
        var currentDirtyFlags: Long
        synchronized(this) {
                currentDirtyFlags = _dirtyFlags
                _dirtyFlags = 0
        }
        val game: AllGameBean? = this.game

        var gameIconUrl: String? = null
        var containerVisibility: Int = View.VISIBLE
        var pricePerTicket: String? = null
        var lotteryBgColor: String? = null
        var maxRewardDes: String? = null
        var categoryName: String? = null
        var likes = false
        var gradientTextVisibility: Int = View.VISIBLE

        // Example: a bean with countdown 1 makes countdownOver true, so gradientText is GONE and
        // container stays VISIBLE. Any other countdown, including the 0 kept when game is null,
        // shows gradientText and hides container.
        if ((currentDirtyFlags and 0x5L) != 0L) {
            var countdown = 0
            if (game != null) {
                countdown = game.countdown
                gameIconUrl = game.gameIconUrl
                pricePerTicket = game.pricePerTicket()
                lotteryBgColor = game.lotteryBgColor()
                maxRewardDes = game.maxRewardDes()
                categoryName = game.categoryName
                likes = game.likes
            }
            val countdownOver = countdown == 1
            if ((currentDirtyFlags and 0x5L) != 0L) {
                // Changes only the local copy; the field was cleared above, so these bits do not
                // carry into the next pass.
                currentDirtyFlags = if (countdownOver) {
                    (currentDirtyFlags or 0x50L)
                } else {
                    (currentDirtyFlags or 0x28L)
                }
            }
            gradientTextVisibility = if (countdownOver) View.GONE else View.VISIBLE
            if (!countdownOver) {
                containerVisibility = View.GONE
            }
        }

        if ((currentDirtyFlags and 0x5L) != 0L) {
            container.visibility = containerVisibility
            ViewBindingAdapters.loadImageWithPlaceholder(avatar, gameIconUrl)
            ViewBindingAdapters.setSelectedState(icon, likes)
            try {
                // Color.parseColor throws on text it cannot parse, including null, and the catch
                // then applies the fixed fallback colour, so a missing lotteryBgColor does not
                // stop the pass.
                card.setBackgroundColor(Color.parseColor(lotteryBgColor))
            } catch (e: Exception) {
                card.setBackgroundColor(Color.parseColor("#4291EB"))
            }
            TextBindingAdapter.setText(titleText, categoryName)
            TextBindingAdapter.setText(subtitleText, maxRewardDes)
            TextBindingAdapter.setText(bodyText, pricePerTicket)
            gradientText.visibility = gradientTextVisibility
        }
        // Listeners are set only on a full pass from init or invalidateAll; setting the game or
        // the presenter does not reattach them.
        if ((currentDirtyFlags and 0x4L) != 0L) {
            icon.setOnClickListener(detailClickListener)
            card.setOnClickListener(playClickListener)
        }
    }

    companion object {

        /**
         * Filled in the companion's init when the class loads, before the secondary constructor
         * passes it to mapBindings. Slots 0 to 7 are the views cast directly in the superclass
         * call.
         */
        @JvmField
        val sViewsWithIds: SparseIntArray = SparseIntArray()

        init {
            sViewsWithIds.put(R.id.ivMaxPrize, 8)
            sViewsWithIds.put(R.id.tvNextDraw, 9)
            sViewsWithIds.put(R.id.tvPerTicket, 10)
            sViewsWithIds.put(R.id.statusLay, 11)
            sViewsWithIds.put(R.id.tvHour, 12)
            sViewsWithIds.put(R.id.tvMinute, 13)
            sViewsWithIds.put(R.id.tvSecond, 14)
            sViewsWithIds.put(R.id.tvPlay, 15)
            sViewsWithIds.put(R.id.divider, 16)
            sViewsWithIds.put(R.id.tagRec, 17)
        }
    }

    override fun invalidateAll() {
        synchronized(this) {
            _dirtyFlags = 4
        }
        requestRebind()
    }

    /**
     * No observable fields are watched, so a field change never requests a rebind.
     */
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean = false
}
