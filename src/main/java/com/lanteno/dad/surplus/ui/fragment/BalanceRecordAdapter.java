/*
 * Thin BaseItemAdapter subclass that passes the context, row layout id and item presenter to the
 * base constructor unchanged and adds no behaviour of its own.
 */
package com.lanteno.dad.surplus.ui.fragment;

import android.content.Context;

import app.adapter.BaseItemAdapter;
import presenter.ItemPresenter;

public final class BalanceRecordAdapter extends BaseItemAdapter {

    public BalanceRecordAdapter(Context context, int layoutId, ItemPresenter listener) {
        super(context, layoutId, listener);
    }
}
