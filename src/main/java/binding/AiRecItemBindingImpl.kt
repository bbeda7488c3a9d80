/*
 * Binds a bot list row: the bot's name, total bonus, tag image, icon and a grid of its games, and
 * routes taps on the action label to an item presenter. Setting the bot marks bit 2 and setting
 * the presenter marks bit 1. Bit 4, set at construction and by invalidateAll, also attaches the
 * click listener. executeBindings refreshes the row when bit 2 or 4 is set; the presenter is read
 * only when a tap reaches onClick.
 */
package binding

import app.binding.AiBotItemBindingBase
import app.adapter.KeralaNumberAdapter
import app.adapter.ViewBindingAdapters
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.text.TextBindingAdapter
import callback.ClickCallback
import callback.ClickListener
import com.lanteno.dad.surplus.R
import com.lanteno.dad.surplus.model.data.beans.AiBotBean
import com.lanteno.dad.surplus.model.data.beans.AiGame
import com.lanteno.dad.surplus.ui.widget.gradient.GradientFrameLayout
import presenter.ItemPresenter

open class AiRecItemBindingImpl private constructor(root: View, bindings: Array<Any?>) :
    AiBotItemBindingBase(
        root,
        bindings[4] as RecyclerView,
        bindings[2] as TextView,
        bindings[3] as TextView,
        bindings[6] as ImageView,
        bindings[5] as TextView
    ), ClickCallback {
    // The tree's names of the base class's views, which the code below reads.
    private val recyclerView: RecyclerView get() = botList
    private val nameView: TextView get() = nameLabel
    private val totalBonusView: TextView get() = descLabel
    private val tagView: ImageView get() = iconImage
    private val moreView: TextView get() = actionLabel

    /**
     * Seven slots, one for each index from 0 to 6 read by the private constructor; no id map is
     * passed.
     */
    constructor(root: View) : this(root, mapBindings(null, root, 7, null, null))

    /**
     * Starts at all ones; the init block runs after this initializer and replaces the value with
     * 4.
     */
    var dirtyFlags: Long = -1L
    val botIcon: ImageView
    val clickListener: ClickListener

    override fun hasPendingBindings(): Boolean = synchronized(this) { dirtyFlags != 0L }

    init {
        recyclerView.setTag(null)
        nameView.setTag(null)
        totalBonusView.setTag(null)
        tagView.setTag(null)
        moreView.setTag(null)
        (bindings[0] as GradientFrameLayout).setTag(null)
        botIcon = bindings[1] as ImageView
        botIcon.setTag(null)
        setRootTag(root)
        clickListener = ClickListener(this, 1)
        // Bit 4 makes the first pass bind every view and attach clickListener.
        synchronized(this) { dirtyFlags = 4L }
        requestRebind()
    }

    override fun setVariable(variableId: Int, value: Any?): Boolean {
        return when (variableId) {
            // Bit 2 refreshes the row's text, images and grid but leaves the listener as attached.
            // A value of the wrong type throws ClassCastException from the cast.
            3 -> { bot = value as AiBotBean?; synchronized(this) { dirtyFlags = dirtyFlags or 2L }; notifyPropertyChanged(3); requestRebind(); true }
            8 -> { setItemP(value as ItemPresenter<Any?>?); true }
            else -> false
        }
    }

    override fun executeBindings() {
        var dirtyFlags = 0L
        synchronized(this) { dirtyFlags = this.dirtyFlags; this.dirtyFlags = 0L }
        val bean = bot
        // Bit 2 (bot) or bit 4 (first pass or invalidateAll) selects the view refresh. Bit 1 alone
        // (presenter) selects nothing, because onClick reads the presenter at tap time.
        val itemDirty = dirtyFlags and 6L
        var iconUrl: String? = null
        var gamesList: ArrayList<AiGame>? = null
        var totalBonus: String? = null
        var tagVisibility = 0
        var tagUrl: String? = null
        var botName: String? = null
        // With a null bean every value keeps its default: null texts and image URLs, and
        // visibility 0, which is View.VISIBLE.
        if (itemDirty != 0L) { if (bean != null) { tagVisibility = bean.tagVisibility(); gamesList = bean.games; botName = bean.botName; iconUrl = bean.icon; totalBonus = bean.totalBonusFormat(); tagUrl = bean.tagUrl } }
        val listenerDirty = dirtyFlags and 4L
        if (itemDirty != 0L) {
            // A new adapter and layout manager are built on every item refresh. A null bean or
            // null game list binds an empty list.
            val games = gamesList ?: ArrayList()
            val adapter = KeralaNumberAdapter(games, recyclerView.context!!, R.layout.ai_rate_item, 0); val maxCount = 4
            // The span count is the game count, capped at 4 and at least 1. For example, 0 games
            // give 1 column, 3 give 3, and 6 give 4, so they wrap onto two rows.
            val layoutManager = GridLayoutManager(recyclerView.context, if (games.size < maxCount) maxOf(games.size, 1) else maxCount)
            recyclerView.run { this.layoutManager = layoutManager; this.adapter = adapter }
            TextBindingAdapter.setText(nameView, botName)
            TextBindingAdapter.setText(totalBonusView, totalBonus)
            ViewBindingAdapters.loadImage(tagView, tagUrl)
            tagView.setVisibility(tagVisibility)
            ViewBindingAdapters.loadImage(botIcon, iconUrl)
        }
        if (listenerDirty != 0L) moreView.setOnClickListener(clickListener)
    }

    /**
     * With no presenter set, the tap is dropped. The bot passed on is whatever the field holds at
     * tap time, possibly null.
     */
    override fun onClick(sourceId: Int, view: View?) { itemModel?.onItemClick(view, bot) }

    override fun setItemP(itemPresenter: ItemPresenter<Any?>?) { this.itemModel = itemPresenter; synchronized(this) { dirtyFlags = dirtyFlags or 1L }; notifyPropertyChanged(8); requestRebind() }

    override fun invalidateAll() {
        synchronized(this) {
            dirtyFlags = 4L
        }
        requestRebind()
    }

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean = false
}
