/*
 * Recycler holder that keeps its data binding, whose root is the item view.
 */
package app.adapter

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

open class BaseViewHolder constructor(@JvmField val binding: ViewDataBinding) :
    RecyclerView.ViewHolder(binding.root)
