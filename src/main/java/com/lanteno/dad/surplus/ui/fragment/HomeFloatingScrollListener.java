package com.lanteno.dad.surplus.ui.fragment;

import androidx.recyclerview.widget.RecyclerView;

import com.lanteno.dad.surplus.model.data.AppCacheData;
import com.lanteno.dad.surplus.model.vm.event.Type;
import com.lanteno.dad.surplus.model.vm.event.UiEvent;

// Posts every scroll state change so the home floating view can react to it.
public final class HomeFloatingScrollListener extends RecyclerView.OnScrollListener {
    @Override
    public final void onScrollStateChanged(RecyclerView recyclerView, int i) {
        // The scroll state from RecyclerView, 0 when idle, travels as the event's Integer payload.
        AppCacheData.getEventBus().postValue(new UiEvent(Type.HANDEL_HOME_FLOATING, null, 0, 0, Integer.valueOf(i)));
    }
}
