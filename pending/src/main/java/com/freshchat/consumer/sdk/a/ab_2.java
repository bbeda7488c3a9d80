/*
 * Shows message fragments as a row of quick-reply buttons in a RecyclerView, with one inflated
 * button layout per fragment. Binding reads the fragment at the row's position and, when it is a
 * QuickReplyButtonFragment, sets a label shortened to 30 characters on the button. It then puts a
 * click listener built from this adapter and the full label on the button's parent frame. The a_2
 * listener given at construction is kept and handed out through the static a(ab_2).
 */
package com.freshchat.consumer.sdk.a;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.freshchat.consumer.sdk.R;
import com.freshchat.consumer.sdk.beans.fragment.MessageFragment;
import com.freshchat.consumer.sdk.beans.fragment.QuickReplyButtonFragment;

import java.util.List;

public class ab_2 extends RecyclerView.Adapter {

    private final List<MessageFragment> jL;
    private final a_2 jM;
    private final Context a;

    public ab_2(Context context, List<MessageFragment> fragments, a_2 listener) {
        this.jL = fragments;
        this.jM = listener;
        this.a = context;
    }

    public static a_2 a(ab_2 adapter) {
        return adapter.jM;
    }

    @Override
    public b_2 onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing the parent supplies layout params, while attachToRoot false leaves attaching the
        // row to the RecyclerView.
        View buttonView = LayoutInflater.from(a).inflate(R.layout.freshchat_quick_actions_button, parent, false);
        return new b_2(buttonView);
    }

    @Override
    public int getItemCount() {
        // Both the count and the bind are gated on the same w_2.a(jL) result, so when it is false
        // the adapter reports no rows and never indexes jL.
        if (com.freshchat.consumer.sdk.util.w_2.a(jL)) {
            return jL.size();
        }
        return 0;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // The cast holds because onCreateViewHolder creates only b_2 holders.
        b_2 buttonViewHolder = (b_2) viewHolder;
        a(buttonViewHolder, position);
    }

    public void a(b_2 holder, int position) {
        Button button = b_2.a(holder);
        String formattedLabel;
        if (com.freshchat.consumer.sdk.util.w_2.a(jL)) {
            MessageFragment messageFragment = jL.get(position);
            // A fragment of any other type leaves the recycled button's text and its frame's
            // listener as an earlier bind left them.
            if (messageFragment instanceof QuickReplyButtonFragment) {
                QuickReplyButtonFragment quickReplyFragment = (QuickReplyButtonFragment) messageFragment;
                final String label = quickReplyFragment.getLabel();
                // Example: a 45-character label shows as its first 30 characters plus "...", 33
                // characters in all, while a label of exactly 30 characters is shown unchanged.
                if (label.length() > 30) {
                    formattedLabel = label.substring(0, 30) + "...";
                    button.setText(formattedLabel);
                } else {
                    button.setText(label);
                }
                FrameLayout parentView = b_2.b(holder);
                // The listener goes on the surrounding FrameLayout rather than on the Button, and
                // it gets the untruncated label.
                parentView.setOnClickListener(new ac_2(this,label));
            }
        }
    }

    /**
     * Looks up the button and its parent frame once per inflated row, so rebinding does not search
     * the view tree again.
     */
    public class b_2 extends RecyclerView.ViewHolder {

        private final Button jP;
        private final FrameLayout jQ;

        public b_2(View itemView) {
            super(itemView);
            jQ = itemView.findViewById(R.id.freshchat_quick_action_button_parent_view);
            jP = itemView.findViewById(R.id.freshchat_quick_action_button);
        }

        public static Button a(b_2 holder) {
            return holder.dC();
        }

        public static FrameLayout b(b_2 holder) {
            return holder.dD();
        }

        private Button dC() {
            return jP;
        }

        private FrameLayout dD() {
            return jQ;
        }
    }

    /**
     * Callback type that receives a chosen option as text; this adapter only stores it and exposes
     * it through a(ab_2).
     */
    public interface a_2 {
        void h(String selectedOption);
    }
}
