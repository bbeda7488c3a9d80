/*
 * Hands the context, layout id and item presenter straight to BaseItemAdapter and adds no
 * behaviour of its own.
 */
package com.aldatra.surplus.ui.activity;

import android.content.Context;

import app.adapter.BaseItemAdapter;
import presenter.ItemPresenter;

public final class ContextListAdapter extends BaseItemAdapter {
    public ContextListAdapter(Context context, int i, ItemPresenter itemPresenter) {
        super(context, i, itemPresenter);
    }
}
