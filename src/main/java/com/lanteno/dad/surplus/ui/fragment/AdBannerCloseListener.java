/*
 * Handles the close tap on one banner on the home screen. It shares the banner list with the
 * banner view's adapter and the result list with the home RecyclerView's adapter. It changes those
 * lists in place and then tells each adapter to redraw.
 */
package com.lanteno.dad.surplus.ui.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.lanteno.dad.surplus.model.data.beans.AdBanner;
import com.lanteno.dad.surplus.model.data.beans.AdBannerRes;

import java.util.ArrayList;

import app.binding.BannerBinding;
import databinding.FragmentHomeBinding;
// Removes a closed banner; drops the whole banner row once no banner is left.
public final class AdBannerCloseListener implements View.OnClickListener {
    public final BannerBinding binding;
    public final AdBanner item;
    public final ArrayList items;
    public final AdBannerRes bannerRes;
    public final ArrayList result;
    public final HomeFragment fragment;

    public AdBannerCloseListener(ArrayList arrayList, AdBanner adBanner, BannerBinding bannerBinding, ArrayList arrayList2, AdBannerRes adBannerRes, HomeFragment homeFragment) {
        this.items = arrayList;
        this.item = adBanner;
        this.binding = bannerBinding;
        this.result = arrayList2;
        this.bannerRes = adBannerRes;
        this.fragment = homeFragment;
    }

    @Override
    public final void onClick(View view) {
        // Removal is by equality. A second tap after the banner is gone leaves the list unchanged
        // but still notifies the adapter.
        this.items.remove(this.item);
        this.binding.bannerView.getAdapter().notifyDataSetChanged();
        // The AdBannerRes entry is taken out of the outer list only when the last banner is
        // removed, so the home list never keeps an empty banner row.
        if (this.items.isEmpty()) {
            this.result.remove(this.bannerRes);
            // The fragment binding, the list view and its adapter are each null-checked. If any of
            // them is missing, the outer list is still changed but is not redrawn.
            FragmentHomeBinding homeBinding = (FragmentHomeBinding) this.fragment.binding;
            if (homeBinding != null) {
                RecyclerView recyclerList = homeBinding.recyclerList;
                if (recyclerList != null) {
                    RecyclerView.Adapter adapter2 = recyclerList.getAdapter();
                    if (adapter2 != null) {
                        adapter2.notifyDataSetChanged();
                    }
                }
            }
        }
    }
}
