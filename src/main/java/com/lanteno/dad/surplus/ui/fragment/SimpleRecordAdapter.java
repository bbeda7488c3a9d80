package com.lanteno.dad.surplus.ui.fragment;

import android.content.Context;

import app.adapter.BaseItemAdapter;
import presenter.ItemPresenter;

/**
 * Adds nothing to the base adapter; layout and listener come in from the caller.
 */
public final class SimpleRecordAdapter extends BaseItemAdapter {

    public SimpleRecordAdapter(Context context, int layoutId, ItemPresenter listener) {
        super(context, layoutId, listener);
    }
}
