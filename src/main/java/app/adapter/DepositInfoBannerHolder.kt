package app.adapter

import androidx.recyclerview.widget.RecyclerView
import app.binding.TickerBinding

/**
 * A banner page made from the deposit info banner layout (balance ticker and deposit numbers); the adapter binds it through [binding].
 */
open class DepositInfoBannerHolder(@JvmField val binding: TickerBinding) : RecyclerView.ViewHolder(binding.root)
