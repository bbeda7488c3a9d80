/*
 * Shows a list of ICategory items as either grid cells or list rows, with the layout chosen by the
 * boolean given at construction. onCreateViewHolder inflates that layout and wraps it in a
 * CategoryViewHolder, which looks up the name, icon and fallback-letter views once.
 * onBindViewHolder fills those views from the category at that position and sends a click on the
 * whole row to the CategoryClickListener. A category shows either an icon loaded from its URL or
 * the upper-cased first letter of its title, never both.
 */
package com.freshchat.consumer.sdk.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.freshchat.consumer.sdk.FreshchatImageLoader;
import com.freshchat.consumer.sdk.FreshchatImageLoaderRequest;
import com.freshchat.consumer.sdk.R;
import com.freshchat.consumer.sdk.beans.ICategory;
import com.freshchat.consumer.sdk.util.ImageLoaderProvider;
import com.freshchat.consumer.sdk.util.LocaleUtils;
import com.freshchat.consumer.sdk.util.RtlUtils;
import com.freshchat.consumer.sdk.util.StringUtils2;

import java.util.List;

public class CategoryAdapter<T extends ICategory> extends RecyclerView.Adapter {
    private final List<T> categories;
    private final Context context;
    /**
     * gridMode and listMode are always opposites, both fixed by the constructor's boolean.
     */
    private final boolean gridMode;
    private final CategoryClickListener listener;
    private final boolean listMode;

    public interface CategoryClickListener {
        /**
         * Receives the clicked row view and the adapter position that row had when it was last
         * bound.
         */
        void onCategoryClick(View view, int i);
    }

    public CategoryAdapter(Context context, List<T> list, boolean z, CategoryClickListener categoryClickListener) {
        this.listener = categoryClickListener;
        this.context = context;
        this.categories = list;
        this.gridMode = z;
        this.listMode = !z;
    }

    /**
     * Static accessor that exposes the click listener outside the instance.
     */
    public static CategoryClickListener getListener(CategoryAdapter categoryAdapter) {
        return categoryAdapter.listener;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public int getItemCount() {
        // A null list counts as empty, so RecyclerView is never asked to bind a position.
        List<T> list = this.categories;
        if (list != null) {
            return list.size();
        }
        return 0;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // True selects the grid-cell layout and false the list-row layout.
        return new CategoryViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(this.gridMode ? R.layout.freshchat_listitem_category_for_grid : R.layout.freshchat_listitem_category, viewGroup, false), this.listMode);
    }

    public static class CategoryViewHolder extends RecyclerView.ViewHolder {
        private final View containerView;
        private final TextView iconAltTextView;
        private final ImageView iconView;
        private final TextView nameView;

        /**
         * Looks up the three child views once per inflated layout, so rebinding a recycled holder
         * does no further lookups.
         */
        public CategoryViewHolder(View view, boolean z) {
            super(view);
            this.containerView = view;
            this.nameView = (TextView) view.findViewById(R.id.freshchat_category_name);
            this.iconView = (ImageView) view.findViewById(R.id.freshchat_category_icon);
            this.iconAltTextView = (TextView) view.findViewById(R.id.freshchat_category_icon_alt_text);
        }

        public View getContainerView() {
            return this.containerView;
        }

        public TextView getIconAltTextView() {
            return this.iconAltTextView;
        }

        public ImageView getIconView() {
            return this.iconView;
        }

        public TextView getNameView() {
            return this.nameView;
        }
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int i) {
        ICategory iCategory = this.categories.get(i);
        CategoryViewHolder categoryViewHolder = (CategoryViewHolder) viewHolder;
        categoryViewHolder.getNameView().setText(iCategory.getTitle());
        // Alignment is changed only for right-to-left layouts. Grid cells then use alignment
        // constant 4 (centre) and list rows use 5 (view start), both with the locale's text
        // direction. In left-to-right layouts the views keep the alignment their layout declares.
        if (RtlUtils.isRtl()) {
            if (this.gridMode) {
                categoryViewHolder.getNameView().setTextAlignment(4);
                categoryViewHolder.getNameView().setTextDirection(LocaleUtils.getTextDirection());
            } else {
                categoryViewHolder.getNameView().setTextAlignment(5);
                categoryViewHolder.getNameView().setTextDirection(LocaleUtils.getTextDirection());
            }
        }
        // The icon branch runs when there is an icon URL, or when the title has no text to take a
        // letter from. The letter branch runs only with an empty URL and a title that has text,
        // which keeps substring(0, 1) in range. Visibility 0 is View.VISIBLE and 8 is View.GONE.
        if (!StringUtils2.isEmpty(iCategory.getIconUrl()) || !StringUtils2.hasText((CharSequence) iCategory.getTitle())) {
            categoryViewHolder.getIconView().setVisibility(0);
            categoryViewHolder.getIconAltTextView().setVisibility(8);
            // The icon is requested as a square at the freshchat_category_icon_size dimension; for
            // example, if that resolves to 48px, the request is resized to 48 by 48.
            int dimensionPixelSize = this.context.getResources().getDimensionPixelSize(R.dimen.freshchat_category_icon_size);
            FreshchatImageLoaderRequest request = new FreshchatImageLoaderRequest.Builder(iCategory.getIconUrl()).resize(dimensionPixelSize, dimensionPixelSize).build();
            FreshchatImageLoader imageLoader = ImageLoaderProvider.getImageLoader();
            // When no image loader is available the request is dropped and the ImageView is left
            // as it was.
            if (imageLoader != null) {
                imageLoader.load(request, categoryViewHolder.getIconView());
            }
        } else {
            // No icon: show the first letter of the title instead
            categoryViewHolder.getIconView().setVisibility(8);
            categoryViewHolder.getIconAltTextView().setVisibility(0);
            // Upper-cases with the locale from LocaleUtils rather than the default; for example, a
            // title starting with 'i' under a Turkish locale gives 'İ'.
            categoryViewHolder.getIconAltTextView().setText(iCategory.getTitle().substring(0, 1).toUpperCase(LocaleUtils.getLocale(this.context)));
        }
        // A new listener is set on every bind and reports the position captured here, which is the
        // index the row had at its latest bind.
        categoryViewHolder.getContainerView().setOnClickListener(new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public void onClick(View view) {
                listener.onCategoryClick(view, i);
            }
        });
    }
}
