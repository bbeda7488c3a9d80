/*
 * Builds the page views for a banner carousel. The single viewType fixed at construction picks
 * which of four layouts every page gets, and binding data into those layouts is left to
 * subclasses. onCreateHolder pairs each layout with its own holder class, so a subclass's binding
 * code must cast to the holder that matches the viewType it was built with.
 */
package app.adapter

import android.util.TypedValue
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.qmuiteam.qmui.widget.QMUIRadiusImageView
import com.youth.banner.adapter.BannerAdapter
import com.youth.banner.holder.BannerImageHolder
import app.binding.RubikTextBinding as HomeFloatBannerViewBinding
import app.binding.TickerBinding as ItemDepositInfoBannerBinding
import app.binding.RecyclerListBinding as ItemHomeInfoBannerBinding

abstract class BannerAdapter2 : BannerAdapter<Any, RecyclerView.ViewHolder> {

    /**
     * Fixed per adapter instance: 0, 1 and 2 select specific layouts, and any other value falls
     * through to the last branch.
     */
    @JvmField
    val viewType: Int

    // The Boolean only distinguishes this overload from the one below.
    constructor(list: List<Any>?, viewType: Int, flag: Boolean) : super(list) {
        this.viewType = viewType
    }

    constructor(dataItems: List<Any>, viewType: Int) : super(dataItems) {
        this.viewType = viewType
    }

    /**
     * The recycler's viewType parameter is ignored and the switch reads the field instead, so
     * every page of one adapter has the same layout.
     */
    override fun onCreateHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (this.viewType) {
            0 -> {
                val imageView = QMUIRadiusImageView(parent.context).apply {
                    layoutParams = ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT
                    )
                    scaleType = ImageView.ScaleType.FIT_XY
                    // 8 dp converted to pixels and truncated, e.g. 24 px at a density of 3.
                    setCornerRadius(
                        TypedValue.applyDimension(
                            TypedValue.COMPLEX_UNIT_DIP, 8f, parent.context.resources.displayMetrics
                        ).toInt()
                    )
                }
                BannerImageHolder(imageView)
            }
            1 -> {
                // Inflated with no parent, so the root has no layout params until the next step
                // sets it to fill the page.
                val binding = ItemDepositInfoBannerBinding.inflate(
                    LayoutInflater.from(parent.context), null, false
                )
                binding.root.layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )
                DepositInfoBannerHolder(binding)
            }
            2 -> {
                val binding = ItemHomeInfoBannerBinding.inflate(
                    LayoutInflater.from(parent.context), null, false
                )
                binding.root.layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )
                HomeInfoBannerHolder(binding)
            }
            else -> {
                // Any viewType other than 0, 1 or 2 lands here.
                val binding = HomeFloatBannerViewBinding.inflate(
                    LayoutInflater.from(parent.context), null, false
                )
                binding.root.layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )
                BannerViewHolder(binding)
            }
        }
    }

}
