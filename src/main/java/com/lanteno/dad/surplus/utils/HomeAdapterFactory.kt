package com.lanteno.dad.surplus.utils

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import app.adapter.BaseAdapter2
import com.lanteno.dad.surplus.R
import com.lanteno.dad.surplus.model.data.AppCacheData

/** The home page's game list. */
object HomeAdapterFactory {

    /** An adapter over the cached game list, one home_game_list_item row per game. */
    @JvmStatic
    fun create(context: Context): BaseAdapter2 =
        BaseAdapter2(context, R.layout.home_game_list_item, AppCacheData.loadGameList())

    /** Redraws the list after the cached games changed. */
    @JvmStatic
    fun refresh(recyclerView: RecyclerView) {
        recyclerView.adapter?.notifyDataSetChanged()
    }
}
