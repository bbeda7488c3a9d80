/*
 * Binds the game list of the secondary games screen, adding an image and a selected look on top of
 * the base binding. Items are read from the activity's game list by position, so that list must
 * line up with the adapter's data.
 */
package com.aldatra.surplus.ui.activity

import android.graphics.Color
import android.graphics.Typeface
import app.adapter.BaseAdapter2
import app.adapter.BaseViewHolder
import app.binding.AllGameItemBinding8
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.request.RequestOptions
import com.lanteno.dad.surplus.R
import com.lanteno.dad.surplus.model.data.beans.AllGameBean
import java.util.ArrayList
import com.aldatra.surplus.ui.activity.GameSecondaryItemListener as GameSecondaryClickListener

class GameSecondaryAdapter(
    val activity: GameSecondaryActivity,
    data: ArrayList<AllGameBean>,
    layoutId: Int,
    listener: GameSecondaryClickListener
) : BaseAdapter2(activity, data,  layoutId, listener) {

    override fun onBindViewHolder(holder: BaseViewHolder, pos: Int) {
        super.onBindViewHolder(holder, pos)
        val binding = holder.binding as AllGameItemBinding8
        val firstGames = activity.gameList()
        val item = firstGames[pos] as AllGameBean
        // Entries whose name matches the all-games title or the favourite label get fixed
        // drawables. Any other entry loads its icon URL, and nothing is loaded when the URL is
        // null.
        if (item.name == activity.allTitle()) {
            binding.image.setImageResource(R.drawable.ic_game_first_all)
        } else if (item.name == activity.getString(R.string.str_favorite)) {
            binding.image.setImageResource(R.drawable.ic_first_game_favor)
        } else {
            item.iconUrl?.let {
                val options = RequestOptions()
                    .placeholder(R.drawable.ic_loading_img)
                    .error(R.drawable.ic_failed_img)
                    .transform(CenterCrop())
                    .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                Glide.with(binding.image)
                    .load(it)
                    .apply(options)
                    .into(binding.image)
            }
        }
        activity.run {
            // A row counts as selected when its own index field equals the activity's
            // selectedIndex, not when its adapter position does. Selected rows get bold text and
            // the first of the two colours.
            val check = item.index == selectedIndex
            binding.rootLayout.isSelected = check
            binding.label.typeface = if (check) Typeface.DEFAULT_BOLD else Typeface.DEFAULT
            binding.label.setTextColor(Color.parseColor(if (check) "#FFFFFF" else "#AE96B7"))
        }
    }
}
