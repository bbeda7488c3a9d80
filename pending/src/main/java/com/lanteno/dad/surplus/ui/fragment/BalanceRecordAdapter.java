package com.lanteno.dad.surplus.ui.fragment;

import android.content.Context;

import app.adapter.BaseItemAdapter;
import app.listener.OnItemActionListener;

public final class BalanceRecordAdapter extends BaseItemAdapter {

    public BalanceRecordAdapter(Context context, int layoutId, OnItemActionListener listener) {
        super(context, layoutId, listener);
    }
}
