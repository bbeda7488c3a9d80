/*
 * Gives BaseItemAdapter a concrete final type, passing the context, item layout id and item
 * presenter straight to the base constructor without adding any behavior.
 */
package com.aldatra.surplus.ui.activity;

import android.content.Context;

import app.adapter.BaseItemAdapter;
import presenter.ItemPresenter;

public final class ContextAdapter extends BaseItemAdapter {

    public ContextAdapter(Context context, int layoutId, ItemPresenter presenter) {
        super(context, layoutId, presenter);
    }

}
