package app.adapter

import androidx.recyclerview.widget.RecyclerView
import app.binding.RubikTextBinding

/**
 * A banner page made from the home_float_banner_view layout (image, close button, count badge);
 * the adapter binds it through [binding].
 */
open class BannerViewHolder(@JvmField val binding: RubikTextBinding) : RecyclerView.ViewHolder(binding.root)
