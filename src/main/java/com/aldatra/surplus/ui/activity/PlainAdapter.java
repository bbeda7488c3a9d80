/*
 * Adds nothing to BaseItemAdapter: the constructor only forwards the context, the item layout
 * resource and the item presenter to the base class.
 */
package com.aldatra.surplus.ui.activity;

import app.adapter.BaseItemAdapter;
import android.content.Context;
import presenter.ItemPresenter;

public final class PlainAdapter extends BaseItemAdapter {
    public PlainAdapter(Context context, int layoutResId, ItemPresenter mItemPresenter) {
        super(context, layoutResId, mItemPresenter);
    }
}
