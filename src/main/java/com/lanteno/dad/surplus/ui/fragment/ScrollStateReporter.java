/*
 * Forwards every RecyclerView scroll state change to the app event bus as a HANDEL_HOME_FLOATING
 * event that carries the new state.
 */
package com.lanteno.dad.surplus.ui.fragment;

import androidx.recyclerview.widget.RecyclerView;

import com.lanteno.dad.surplus.model.data.AppCacheData;
import com.lanteno.dad.surplus.model.vm.event.Type;
import com.lanteno.dad.surplus.model.vm.event.UiEvent;

public final class ScrollStateReporter extends RecyclerView.OnScrollListener {
    @Override // androidx.recyclerview.widget.RecyclerView.OnScrollListener
    public final void onScrollStateChanged(RecyclerView recyclerView, int i) {
        AppCacheData.INSTANCE.getClass();
        // The state goes in the last slot as an Integer. Per RecyclerView's constants, 0 is idle,
        // 1 is dragging and 2 is settling.
        AppCacheData.getEventBus().postValue(new UiEvent(Type.HANDEL_HOME_FLOATING, null, 0, 0, Integer.valueOf(i)));
    }
}
