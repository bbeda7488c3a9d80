package com.lanteno.dad.surplus.ui.fragment;

/**
 * Clears the fragment's hasLoaded flag; BannerScrollListener posts it with a delay once scrolling
 * stops.
 */
public final class ResetFlagRunnable implements Runnable {
    public final AboutUsFragment fragment;

    public ResetFlagRunnable(AboutUsFragment aboutUsFragment) {
        this.fragment = aboutUsFragment;
    }

    @Override
    public final void run() {
        this.fragment.hasLoaded = false;
    }
}
