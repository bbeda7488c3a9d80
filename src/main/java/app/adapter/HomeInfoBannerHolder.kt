package app.adapter

import androidx.recyclerview.widget.RecyclerView
import app.binding.RecyclerListBinding

/**
 * A banner page made from the home info banner layout; the adapter binds it through [binding].
 */
open class HomeInfoBannerHolder(@JvmField val binding: RecyclerListBinding) : RecyclerView.ViewHolder(binding.root)
