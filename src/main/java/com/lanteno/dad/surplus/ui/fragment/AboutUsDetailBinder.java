/*
 * Reacts to an expand or collapse of one about-us row. It captures the row's view holder, the
 * hosting fragment, the backing list and the row position when it is built. On each state change
 * it adjusts the version view's bottom padding and rewrites the content view from the item at that
 * position.
 */
package com.lanteno.dad.surplus.ui.fragment;

import android.widget.TextView;

import com.lanteno.dad.surplus.model.data.beans.AboutUsBean;
import com.lanteno.dad.surplus.ui.widget.ExpandStateListener;
import com.lanteno.dad.surplus.utils.AppUtils;

import app.adapter.BaseViewHolder;
import app.binding.AboutUsBinding;
import java.util.ArrayList;

public final class AboutUsDetailBinder implements ExpandStateListener {
    public final BaseViewHolder holder;
    public final OnlineGamesFragment fragment;
    /**
     * Raw list: each element read here is cast to AboutUsBean, so any other element type throws
     * ClassCastException.
     */
    public final ArrayList items;
    public final int position;

    public AboutUsDetailBinder(BaseViewHolder baseViewHolder, OnlineGamesFragment aboutUsFragment, ArrayList arrayList, int i) {
        this.holder = baseViewHolder;
        this.fragment = aboutUsFragment;
        this.items = arrayList;
        this.position = i;
    }

    @Override
    public final void onExpandStateChanged(TextView textView, boolean z) {
        BaseViewHolder baseViewHolder = this.holder;
        ((AboutUsBinding) baseViewHolder.binding).versionView.setPadding(0, 0, 0, z ? AppUtils.dp2px(this.fragment.getBaseActivity(), 10.0f) : 0);
        ((AboutUsBinding) baseViewHolder.binding).contentView.setText(((AboutUsBean) this.items.get(this.position)).getDetail());
    }
}
