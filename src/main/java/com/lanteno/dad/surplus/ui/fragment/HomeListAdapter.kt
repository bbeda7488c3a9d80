/*
 * Binds RecyclerView rows according to a numeric view type: 0 is banner carousels, 1 is expandable
 * about-us texts, 2 is sized game cards with a border animation, 3 is ranking rows with styled
 * text, and any other value is lottery game tiles. Each constructor fixes the view type and stores
 * the items and owner that the matching branch later casts back, so a constructor and its branch
 * must agree on those types. Every branch runs the base class's bindItem first and then does its
 * type-specific wiring.
 */
package com.lanteno.dad.surplus.ui.fragment

import android.content.Context
import android.graphics.Color
import android.text.SpannableStringBuilder
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import app.adapter.BaseAdapter2
import app.adapter.BaseViewHolder
import app.adapter.ViewBindingAdapters
import app.binding.AboutUsBinding
import app.binding.AllGameItemBinding7
import app.binding.BannerBinding
import app.binding.LotteryItemBinding
import app.binding.RankingItemBinding
import com.lanteno.dad.surplus.R
import com.lanteno.dad.surplus.model.data.beans.AboutUsBean
import com.lanteno.dad.surplus.model.data.beans.AdBanner
import com.lanteno.dad.surplus.model.data.beans.AdBannerRes
import com.lanteno.dad.surplus.model.data.beans.AiGame
import com.lanteno.dad.surplus.model.data.beans.RankingSummary
import com.aldatra.surplus.ui.activity.AiChatListener as AiGameActivity
import com.lanteno.dad.surplus.ui.base.BaseActivity
import com.lanteno.dad.surplus.ui.widget.ApertureFrameLayout
import com.lanteno.dad.surplus.ui.widget.ExpandableTextView
import com.lanteno.dad.surplus.ui.widget.dialogs.RankingSpannableFormatter
import com.lanteno.dad.surplus.ui.widget.dialogs.RankingSummaryDialog
import com.lanteno.dad.surplus.utils.AppUtils
import app.popup.AdBannerClickListener
import com.lanteno.dad.surplus.ui.fragment.AboutUsClickHandler as AboutUsItemPresenter
import com.itxca.spannablex.spannable

class HomeListAdapter : BaseAdapter2 {
    /**
     * Selects the branch in bindItem; it is set once per adapter, so one adapter never mixes row
     * kinds.
     */
    val viewType: Int
    /**
     * Untyped; each branch casts it to what its constructor stored, and for view type 2 it holds
     * the activity rather than a list.
     */
    val items: Any
    /**
     * The fragment, activity or dialog whose callbacks the rows use; each branch casts it to its
     * own type.
     */
    val owner: Any

    /**
     * Here the caller supplies the view type, so this is the only constructor that gives types 0
     * and 3.
     */
    constructor(
        items: List<*>,
        owner: Any,
        activity: BaseActivity<*, *>,
        layoutId: Int,
        viewType: Int
    ) : super(activity, layoutId, items) {
        this.viewType = viewType
        this.items = items
        this.owner = owner
    }

    constructor(
        items: ArrayList<AboutUsBean>,
        fragment: OnlineGamesFragment,
        activity: BaseActivity<*, *>,
        layoutId: Int,
        presenter: AboutUsItemPresenter
    ) : super(activity, items, layoutId, presenter) {
        viewType = 1
        this.items = items
        this.owner = fragment
    }

    /**
     * The list goes only to the base adapter, while items keeps the activity that branch 2 reads
     * for screen metrics.
     */
    constructor(
        activity: BaseActivity<*, *>,
        items: ArrayList<*>,
        fragment: OnlineGamesFragment,
        layoutId: Int,
        clickListener: GameItemClickListener
    ) : super(activity, items, layoutId, clickListener) {
        viewType = 2
        this.items = activity
        this.owner = fragment
    }

    /**
     * The activity is both the base adapter's last argument and the owner that tile clicks are
     * forwarded to.
     */
    constructor(
        items: ArrayList<AiGame>,
        activity: AiGameActivity,
        context: Context,
        layoutId: Int
    ) : super(context, items, layoutId, activity) {
        viewType = 4
        this.items = items
        this.owner = activity
    }

    /**
     * Every view type takes the same path: the holder is cast to BaseViewHolder and handed to
     * bindItem.
     */
    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        when(viewType){
            0 -> bindItem(viewHolder as BaseViewHolder, position)
            1 -> bindItem(viewHolder as BaseViewHolder, position)
            2 -> bindItem(viewHolder as BaseViewHolder, position)
            3 -> bindItem(viewHolder as BaseViewHolder, position)
            else -> bindItem(viewHolder as BaseViewHolder, position)
        }
    }

    override fun bindItem(holder: BaseViewHolder, position: Int) {
        when (viewType) {
            0 -> {
                super.bindItem(holder, position)
                val binding = holder.binding as BannerBinding
                val bannerList = this.items as ArrayList<AdBannerRes>
                // Indexes with bindingAdapterPosition rather than position; each banner row gets
                // its own adapter over that entry's notices, sorted by AdBannerSortComparator.
                val data = bannerList[holder.bindingAdapterPosition]
                val dataList = ArrayList<AdBanner>()
                dataList.addAll(data.notices.sortedWith(AdBannerSortComparator()))
                val fragment = owner as HomeFragment
                val adapter = AdBannerAdapter(dataList, binding, bannerList, data, fragment)
                binding.bannerView.setBannerGalleryEffect(0, 0, 1f)
                binding.bannerView.run {
                    setAdapter(adapter, true)
                    addBannerLifecycleObserver(fragment)
                    setIndicator(binding.bannerIndicator, false)
                    setOnBannerListener(AdBannerClickListener(fragment, binding, 5))
                }
            }
            1 -> {
                super.bindItem(holder, position)
                val binding = holder.binding as AboutUsBinding
                val activity = this@HomeListAdapter.owner as OnlineGamesFragment
                val aboutList = this@HomeListAdapter.items as ArrayList<AboutUsBean>
                binding.contentView.run {
                    // Expand and collapse changes are reported to AboutUsDetailBinder along with
                    // the row's holder, the list and the position.
                    setOnExpandStateChangeListener(
                        AboutUsDetailBinder(
                            holder,
                            activity,
                            aboutList,
                            position
                        )
                    )
                }

                binding.titleView.setOnClickListener(ClickHandler(holder, 1))
                // The first entry gets 10dp of bottom padding on its version view and is forced
                // open: collapsed is cleared, any running animation is dropped, and the state view
                // is redrawn to match.
                if (position == 0) {
                    binding.versionView.setPadding(
                        0,
                        0,
                        0,
                        AppUtils.dpToPx(activity.baseActivity, 10f)
                    )
                    val contentView: ExpandableTextView = binding.contentView
                    contentView.collapsed = false
                    contentView.clearAnimation()
                    contentView.stateView.render(contentView.collapsed)
                }
                aboutList[position].apply {
                    binding.contentView.setText(detail)
                }
            }
            2 -> {
                super.bindItem(holder, position)
                val binding = holder.binding as AllGameItemBinding7
                val aperture: ApertureFrameLayout = binding.apertureLayout
                val activity = this.items as BaseActivity<*, *>
                // The height keeps a 100:360 ratio to the screen width, computed as dp(100) ×
                // widthPixels / dp(360); at density 3 on a 1080px screen this gives 300 × 1080 /
                // 1080 = 300px. Multiplying before dividing keeps integer precision.
                val height = AppUtils.dpToPx(activity, 100f) *
                        activity.resources.displayMetrics.widthPixels /
                        AppUtils.dpToPx(activity, 360f)
                val layoutParams: ViewGroup.LayoutParams = aperture.layoutParams
                layoutParams.height = height
                aperture.layoutParams = layoutParams
                val fragment: Fragment = owner as OnlineGamesFragment
                // The border animation runs only while the fragment is both resumed and visible,
                // so each rebind brings the row in line with the fragment's current state.
                val isVisible = fragment.isResumed && fragment.isVisible
                if (isVisible) aperture.startBorderAnimation() else aperture.stopBorderAnimation()
            }
            3 -> {
                super.bindItem(holder, position)
                val binding = holder.binding as RankingItemBinding
                // Rows alternate colors: even positions get the first color and odd positions the
                // second.
                binding.background.setBackgroundColor(
                    Color.parseColor(if (position % 2 == 0) "#201A30" else "#2E293A")
                )
                val dialog = owner as RankingSummaryDialog
                (items as List<RankingSummary>)[position].run {
                    // Formatter mode 0 builds the score text and mode 1 the amount text, each
                    // applied inside a spannable block on the binding.
                    val scoreText: SpannableStringBuilder =
                        RankingSpannableFormatter(dialog, this, 0).let { action -> binding.spannable { action(this) } }
                    binding.scoreText.setText(scoreText)
                    val amountText: SpannableStringBuilder =
                        RankingSpannableFormatter(dialog, this, 1).let { action -> binding.spannable { action(this) } }
                    binding.amountText.setText(amountText)
                }
            }
            else -> {
                super.bindItem(holder, position)
                val binding = holder.binding as LotteryItemBinding
                val viewLayer: View = binding.contentLayout
                // Both views are looked up by id inside contentLayout; the !! throws if either is
                // absent.
                val tvRate = viewLayer.findViewById<TextView>(R.id.lotteryRate)!!
                val ivImg = viewLayer.findViewById<ImageView>(R.id.lotteryImg)!!
                val gameList = items as ArrayList<AiGame>
                // The win rate is shown with a percent sign, so 45 becomes 45%.
                tvRate.text = "${gameList[position].winRate}%"
                ViewBindingAdapters.loadRoundedImage(ivImg, gameList[position].giun)

                // Tapping the tile forwards the whole list and this position to the owning
                // activity through ItemClickForwarder.
                viewLayer.setOnClickListener(
                    app.callback.ItemClickForwarder(
                        owner as AiGameActivity,
                        gameList,
                        position,
                        1
                    )
                )
            }
        }
    }

}
