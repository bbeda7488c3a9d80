package app.adapter

import androidx.recyclerview.widget.RecyclerView
import app.binding.BannerBinding

/**
 * A banner page made from the home float banner layout; the adapter binds it through [binding].
 */
open class BannerViewHolder(@JvmField val binding: BannerBinding) : RecyclerView.ViewHolder(binding.root)
