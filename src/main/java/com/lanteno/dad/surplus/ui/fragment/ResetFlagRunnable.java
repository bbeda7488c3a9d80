/*
 * Runnable that clears the fragment's hasLoaded flag; BannerScrollListener posts it two seconds
 * after scrolling goes idle.
 */
package com.lanteno.dad.surplus.ui.fragment;

public final class ResetFlagRunnable implements Runnable {
    public final OnlineGamesFragment fragment;

    public ResetFlagRunnable(OnlineGamesFragment aboutUsFragment) {
        this.fragment = aboutUsFragment;
    }

    @Override
    public final void run() {
        this.fragment.hasLoaded = false;
    }
}
