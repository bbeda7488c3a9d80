package com.lanteno.dad.surplus.ui.fragment;

import android.view.View;

import com.lanteno.dad.surplus.model.data.beans.AdBanner;
import com.lanteno.dad.surplus.model.data.beans.HomeFixedBanner;
import com.youth.banner.Banner;

import java.util.ArrayList;

import app.binding.HomePageBinding;
/**
 * Click handler that deletes one banner entry from a backing list and then tells the banner's
 * adapter to redraw; the type code chooses which list and which view.
 */
public final class BannerRemoveClickListener implements View.OnClickListener {

    /**
     * 0 means container is a HomeFragment and target a Banner; any other value means container is
     * an ArrayList and target a HomePageBinding; a mismatch fails with ClassCastException.
     */
    public final int type;

    public final Object container;

    public final Object item;

    public final Object target;

    public BannerRemoveClickListener(Object container, int type, Object item, Object target) {
        this.type = type;
        this.container = container;
        this.item = item;
        this.target = target;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Removal happens before the notify so the redraw no longer sees the item; remove drops
        // only the first equal entry, and if none matches the adapter is still refreshed.
        switch (this.type) {
            case 0:
                ((HomeFragment) this.container).getDataList().remove((HomeFixedBanner) this.item);
                ((Banner) this.target).getAdapter().notifyDataSetChanged();
                break;
            default:
                ((ArrayList) this.container).remove((AdBanner) this.item);
                ((HomePageBinding) this.target).topBanner.getAdapter().notifyDataSetChanged();
                break;
        }
    }
}
