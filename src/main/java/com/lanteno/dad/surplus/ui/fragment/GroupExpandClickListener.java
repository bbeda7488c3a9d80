/*
 * Expands a game group on click. It replaces the adapter's data with the full list, marks the
 * AllGameBean as fully shown, records the group as shown in the fragment's map, and hides the
 * "more" text. It holds only references handed in at construction, so the list passed in is the
 * one the adapter will show.
 */
package com.lanteno.dad.surplus.ui.fragment;

import android.view.View;
import android.widget.TextView;

import com.lanteno.dad.surplus.model.data.beans.AllGameBean;
import com.lanteno.dad.surplus.utils.AppUtils;

import java.util.ArrayList;
import java.util.HashMap;

public final class GroupExpandClickListener implements View.OnClickListener {
    public final HomeListAdapter adapter;
    public final ArrayList list;
    public final AllGameBean game;
    public final OnlineGamesFragment fragment;
    public final TextView moreText;

    public GroupExpandClickListener(HomeListAdapter homeListAdapter, ArrayList arrayList, AllGameBean allGameBean, OnlineGamesFragment onlineGamesFragment, TextView textView) {
        this.adapter = homeListAdapter;
        this.list = arrayList;
        this.game = allGameBean;
        this.fragment = onlineGamesFragment;
        this.moreText = textView;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        this.adapter.setData(this.list);
        this.game.setAllShown(true);
        ((HashMap) this.fragment.getGroupShownMap()).put(Integer.valueOf(this.game.getGameGroup()), Boolean.TRUE);
        AppUtils.hide(this.moreText);
    }
}
