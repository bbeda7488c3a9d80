/*
 * Keeps at most one reset task per list. Each scroll state change first cancels the pending
 * ResetFlagRunnable, taken from the fragment's lazy field, and then decides whether to schedule it
 * again.
 */
package com.lanteno.dad.surplus.ui.fragment;

import androidx.recyclerview.widget.RecyclerView;
import kotlin.Lazy;

// Sets the fragment's flag while the list moves and clears it 2 s after scrolling stops.
public final class BannerScrollListener extends RecyclerView.OnScrollListener {
    public final OnlineGamesFragment fragment;

    public BannerScrollListener(OnlineGamesFragment aboutUsFragment) {
        this.fragment = aboutUsFragment;
    }

    @Override
    public final void onScrollStateChanged(RecyclerView recyclerView, int i) {
        Lazy lazy = this.fragment.headerAdapter;
        // Removing the task first means repeated idle events restart the 2000 ms countdown instead
        // of stacking several resets.
        recyclerView.removeCallbacks((ResetFlagRunnable) lazy.getValue());
        // State 0 is RecyclerView.SCROLL_STATE_IDLE. Dragging and settling set the flag at once.
        if (i == 0) {
            recyclerView.postDelayed((ResetFlagRunnable) lazy.getValue(), 2000);
        } else {
            this.fragment.hasLoaded = true;
        }
    }
}
