/*
 * Shows carousel cards in a RecyclerView, one CarouselCardView per message fragment, and every
 * fragment must be a CarouselCardDefaultFragment because binds cast to it. Each holder gets the
 * card listener and the multi-select listener once, at creation. Each bind writes the carousel
 * mode onto the fragment as read-only or multi-select flags before the card view renders it.
 * setFragments replaces the list through DiffUtil, so only cards whose identity or selection
 * changed are touched, and those changes arrive with a payload that routes them to the partial
 * bind. setFragments empties and refills the same List object that was given to the constructor.
 */
package com.freshchat.consumer.sdk.adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.AdapterListUpdateCallback;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.freshchat.consumer.sdk.beans.fragment.CarouselCardDefaultFragment;
import com.freshchat.consumer.sdk.beans.fragment.MessageFragment;
import com.freshchat.consumer.sdk.ui.CarouselCardView;
import com.freshchat.consumer.sdk.util.CarouselModes;
import com.freshchat.consumer.sdk.util.ListUtils;

import java.util.List;

public class MessageCarouselAdapter extends RecyclerView.Adapter {
    private final Context context;
    private List<MessageFragment> fragments;
    private final CarouselCardView.CarouselCardListener listener;
    private final CarouselCardView.MultiSelectCardListener multiSelectListener;
    /**
     * Fixed for each adapter; the read-only and multi-select flags are derived from it on every
     * bind.
     */
    private final CarouselModes.CarouselMode mode;
    /**
     * Passed only to the full bind; the partial bind uses the card view's other bind overload.
     */
    private boolean selectable;

    public class CarouselViewHolder extends RecyclerView.ViewHolder {
        private final CarouselCardView carouselView;

        public CarouselViewHolder(CarouselCardView carouselCardView) {
            super(carouselCardView);
            this.carouselView = carouselCardView;
        }

        public static CarouselCardView getCarouselView(CarouselViewHolder carouselViewHolder) {
            return carouselViewHolder.carouselView;
        }
    }

    public MessageCarouselAdapter(Context context, List<MessageFragment> list, CarouselCardView.CarouselCardListener carouselCardListener, CarouselCardView.MultiSelectCardListener multiSelectCardListener, CarouselModes.CarouselMode carouselMode, boolean z) {
        this.context = context;
        this.fragments = list;
        this.listener = carouselCardListener;
        this.multiSelectListener = multiSelectCardListener;
        this.mode = carouselMode;
        this.selectable = z;
    }

    public void bindCard(CarouselViewHolder carouselViewHolder, int i) {
        CarouselCardDefaultFragment carouselCardDefaultFragment = (CarouselCardDefaultFragment) this.fragments.get(i);
        // The flags are written onto the fragment object itself, so after binding it reflects this
        // adapter's mode.
        carouselCardDefaultFragment.setReadOnly(this.mode == CarouselModes.CarouselMode.CAROUSEL_READ_ONLY);
        carouselCardDefaultFragment.setMultiSelect(this.mode == CarouselModes.CarouselMode.CAROUSEL_MULTI_SELECT);
        // Hands the card view the whole fragment list and this card's index along with the card.
        carouselViewHolder.carouselView.bind(carouselCardDefaultFragment, this.fragments, i, this.selectable);
    }

    public DiffUtil.DiffResult diffFragments(List<MessageFragment> list, List<MessageFragment> list2) {
        // Runs synchronously, so the result reflects both lists as they are at the moment of the
        // call.
        return DiffUtil.calculateDiff(new CarouselDiffCallback(list, list2));
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public int getItemCount() {
        return ListUtils.size(this.fragments);
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public CarouselViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Cards are built in code from the adapter's context rather than inflated, so the parent
        // and the view type are not used.
        CarouselViewHolder carouselViewHolder = new CarouselViewHolder(new CarouselCardView(this.context));
        carouselViewHolder.carouselView.setListener(this.listener);
        carouselViewHolder.carouselView.setMultiSelectCarouselCardListener(this.multiSelectListener);
        return carouselViewHolder;
    }

    public void setFragments(List<MessageFragment> list) {
        // The diff must be computed before the list is cleared, because the current list is the
        // old side of the comparison; clearing first would compare against an empty list.
        DiffUtil.DiffResult diffFragments = diffFragments(this.fragments, list);
        this.fragments.clear();
        this.fragments.addAll(list);
        // Dispatching after the refill means RecyclerView sees the new contents when it handles
        // the notifications.
        diffFragments.dispatchUpdatesTo(new AdapterListUpdateCallback(this));
    }

    public static class CarouselDiffCallback extends DiffUtil.Callback {
        private final List<MessageFragment> newFragments;
        private final List<MessageFragment> oldFragments;

        public CarouselDiffCallback(List<MessageFragment> list, List<MessageFragment> list2) {
            this.oldFragments = list;
            this.newFragments = list2;
        }

        @Override // androidx.recyclerview.widget.DiffUtil.Callback
        public boolean areContentsTheSame(int i, int i2) {
            // Two matching cards count as unchanged when their selection states agree. A card
            // whose other content changed while its selection stayed the same is therefore not
            // rebound.
            return Boolean.valueOf(((CarouselCardDefaultFragment) this.oldFragments.get(i)).isSelected()).equals(Boolean.valueOf(((CarouselCardDefaultFragment) this.newFragments.get(i2)).isSelected()));
        }

        @Override // androidx.recyclerview.widget.DiffUtil.Callback
        public boolean areItemsTheSame(int i, int i2) {
            // Identity comes from the fragment's equals, so a card found at a new index is
            // reported as a move rather than a remove plus an insert.
            return ((CarouselCardDefaultFragment) this.oldFragments.get(i)).equals((CarouselCardDefaultFragment) this.newFragments.get(i2));
        }

        @Override // androidx.recyclerview.widget.DiffUtil.Callback
        public int getNewListSize() {
            return ListUtils.size(this.newFragments);
        }

        @Override // androidx.recyclerview.widget.DiffUtil.Callback
        public int getOldListSize() {
            return ListUtils.size(this.oldFragments);
        }

        @Override // androidx.recyclerview.widget.DiffUtil.Callback
        public Object getChangePayload(int i, int i2) {
            // Any non-null payload makes a changed card rebind through bindCardPartial instead of
            // the full bind.
            return Boolean.TRUE;
        }
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        bindCard((CarouselViewHolder) viewHolder, i);
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i, List list) {
        bindCardPartial((CarouselViewHolder) viewHolder, i, list);
    }

    public void bindCardPartial(CarouselViewHolder carouselViewHolder, int i, List<Object> list) {
        // A non-empty payload list comes from getChangePayload. An empty one means a full rebind,
        // which the base class forwards to the two-argument onBindViewHolder and so to bindCard.
        if (!list.isEmpty()) {
            CarouselCardDefaultFragment carouselCardDefaultFragment = (CarouselCardDefaultFragment) this.fragments.get(i);
            carouselCardDefaultFragment.setReadOnly(this.mode == CarouselModes.CarouselMode.CAROUSEL_READ_ONLY);
            carouselCardDefaultFragment.setMultiSelect(this.mode == CarouselModes.CarouselMode.CAROUSEL_MULTI_SELECT);
            carouselViewHolder.carouselView.bind(carouselCardDefaultFragment, this.fragments, i);
            return;
        }
        super.onBindViewHolder(carouselViewHolder, i, list);
    }
}
