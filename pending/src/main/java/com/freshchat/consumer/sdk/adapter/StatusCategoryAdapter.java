/*
 * Extends the category list with extra rows driven by a Status, handing the item count, the view
 * types and the non-category rows to a CategoryDelegate. View type 0 still creates and binds
 * ordinary category rows through CategoryAdapter, which does not override getItemViewType and so
 * reports 0 for its rows. Any other view type is created and bound by the delegate.
 */
package com.freshchat.consumer.sdk.adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.freshchat.consumer.sdk.beans.ICategory;
import com.freshchat.consumer.sdk.data.ContentSource;
import com.freshchat.consumer.sdk.service.Status;

import java.util.List;

public class StatusCategoryAdapter<T extends ICategory> extends CategoryAdapter<T> {
    private final CategoryPresenter delegate;

    public StatusCategoryAdapter(Context context, List<T> list, boolean z, CategoryAdapter.CategoryClickListener categoryClickListener, ContentSource contentSource) {
        super(context, list, z, categoryClickListener);
        this.delegate = new CategoryDelegate(this, this, contentSource);
    }

    public static int getBaseItemCount(StatusCategoryAdapter statusCategoryAdapter) {
        // Returns the base count, which is the category list size, by going through super rather
        // than the overriding getItemCount, which asks the delegate.
        return statusCategoryAdapter.getSuperItemCount();
    }

    private int getSuperItemCount() {
        return super.getItemCount();
    }

    @Override // com.freshchat.consumer.sdk.adapter.CategoryAdapter, androidx.recyclerview.widget.RecyclerView.Adapter
    public int getItemCount() {
        return this.delegate.getItemCount();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public int getItemViewType(int i) {
        return this.delegate.getItemViewType(i);
    }

    @Override // com.freshchat.consumer.sdk.adapter.CategoryAdapter, androidx.recyclerview.widget.RecyclerView.Adapter
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return i == 0 ? super.onCreateViewHolder(viewGroup, i) : this.delegate.createViewHolder(viewGroup, i);
    }

    public void setStatus(Status status) {
        this.delegate.setStatus(status);
    }

    @Override // com.freshchat.consumer.sdk.adapter.CategoryAdapter, androidx.recyclerview.widget.RecyclerView.Adapter
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        // Chooses by holder class rather than by position, so a holder created by the delegate is
        // never passed to the category bind.
        if (viewHolder instanceof CategoryAdapter.CategoryViewHolder) {
            super.onBindViewHolder(viewHolder, i);
        } else {
            this.delegate.bindViewHolder(viewHolder, i);
        }
    }
}
