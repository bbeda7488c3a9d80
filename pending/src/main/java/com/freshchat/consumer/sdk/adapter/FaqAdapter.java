/*
 * Lists FAQ entries, given as StaticTemplateFragment objects, as tappable label rows. Each bind
 * sets the label text, attaches an FaqItemClickListener built from this adapter and the row's
 * fragment, and hides the divider on the last row. The source string given at construction is not
 * displayed; it is exposed through a static accessor alongside the listener.
 */
package com.freshchat.consumer.sdk.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.freshchat.consumer.sdk.R;
import com.freshchat.consumer.sdk.beans.fragment.StaticTemplateFragment;
import com.freshchat.consumer.sdk.util.ListUtils;

import java.util.List;

public class FaqAdapter extends RecyclerView.Adapter {
    private final List<StaticTemplateFragment> faqs;
    private final FaqClickListener listener;
    /**
     * Never shown in a row; it can only be read through getSource.
     */
    private final String source;

    public FaqAdapter(List<StaticTemplateFragment> list, FaqClickListener faqClickListener, String str) {
        this.faqs = list;
        this.listener = faqClickListener;
        this.source = str;
    }

    public static String getSource(FaqAdapter faqAdapter) {
        return faqAdapter.source;
    }

    public static FaqClickListener getListener(FaqAdapter faqAdapter) {
        return faqAdapter.listener;
    }

    private StaticTemplateFragment getItem(int i) {
        // Returns null for an empty list; a non-empty list is indexed directly.
        if (ListUtils.isNotEmpty(this.faqs)) {
            return this.faqs.get(i);
        }
        return null;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public int getItemCount() {
        return ListUtils.size(this.faqs);
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public FaqViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new FaqViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.freshchat_list_item_bot_faq, viewGroup, false));
    }

    public interface FaqClickListener {
        void onFaqClick(View view, StaticTemplateFragment staticTemplateFragment, String str);
    }

    public static class FaqViewHolder extends RecyclerView.ViewHolder {
        private final View divider;
        private final TextView label;

        public FaqViewHolder(View view) {
            super(view);
            this.label = (TextView) view.findViewById(R.id.freshchat_label_text);
            this.divider = view.findViewById(R.id.freshchat_bot_list_view_divider);
        }

        public View getDivider() {
            return this.divider;
        }

        public TextView getLabel() {
            return this.label;
        }
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        bindItem((FaqViewHolder) viewHolder, i);
    }

    public void bindItem(FaqViewHolder faqViewHolder, int i) {
        StaticTemplateFragment item = getItem(i);
        faqViewHolder.getLabel().setText(item.getLabel());
        // A new click listener on each bind carries this row's fragment, so a recycled view
        // reports the fragment it now shows.
        faqViewHolder.itemView.setOnClickListener(new FaqItemClickListener(this, item));
        // Only the last position hides its divider (8 is View.GONE), so the list does not end with
        // a separator line; with 4 FAQs, for example, the row at index 3 hides it.
        if (i == this.faqs.size() - 1) {
            faqViewHolder.getDivider().setVisibility(8);
        }
    }
}
