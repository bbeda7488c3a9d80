/*
 * Shows a dropdown of message fragments in a RecyclerView, one row per fragment with a label and a
 * checkbox, and reports selections through four listener interfaces. QuickReplyButtonFragment rows
 * either take a single click on the whole row when jT is SINGLE_SELECT or keep a checkbox state,
 * while MultiSelectCheckedButtonFragment rows always keep a checkbox. Select-all toggles come from
 * an(), which tracks quick replies in the adapter's own jW and jR, and from dF(), which works on
 * the list returned by j_2.fA().fC(). Both set d and call d_2, and ag() and dE() sort those
 * selections and pass them with the list id to c_2 and b_2.
 */
package com.freshchat.consumer.sdk.a;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.freshchat.consumer.sdk.R;
import com.freshchat.consumer.sdk.beans.QuickReplyOptions;
import com.freshchat.consumer.sdk.beans.fragment.CallbackButtonFragment;
import com.freshchat.consumer.sdk.beans.fragment.MessageFragment;
import com.freshchat.consumer.sdk.beans.fragment.MultiSelectCheckedButtonFragment;
import com.freshchat.consumer.sdk.beans.fragment.QuickReplyButtonFragment;
import com.freshchat.consumer.sdk.beans.fragment.SectionKey;
import com.freshchat.consumer.sdk.util.ds;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ad_2 extends RecyclerView.Adapter {

    /**
     * The rows currently shown; f() replaces it, and an() and dF() read it to select every row.
     */
    private List<MessageFragment> dD;
    private final LayoutInflater hq;
    private final Context b;
    public final QuickReplyOptions.QuickReplyMessageType c;
    public final QuickReplyOptions.DropdownType jT;
    private final d_2 jV;
    private final c_2 jX;
    private final b_2 jY;

    /**
     * Snapshot of every fragment taken by an() when it selects all; it is cleared together with jW
     * on the following call.
     */
    private final List<MessageFragment> jR = new ArrayList<>();
    /**
     * Selected quick replies; an() reads an empty list as "nothing selected", and ag() sorts this
     * list in place.
     */
    private final List<QuickReplyButtonFragment> jW = new ArrayList<>();
    /**
     * Set true when a select-all call selects everything, or when an() finds every row already in
     * jW; set false otherwise.
     */
    boolean d;
    private final a_2 jS;
    /**
     * List id handed to the c_2 and b_2 callbacks together with each sorted selection.
     */
    private final long a;

    public ad_2(Context context, List<MessageFragment> fragments,
                a_2 listener, long listId, QuickReplyOptions.DropdownType dropdownType,
                d_2 dropdownListener, c_2 sortCallback,
                b_2 multiCallback,
                QuickReplyOptions.QuickReplyMessageType messageType) {
        this.dD = fragments;
        this.jS = listener;
        hq = LayoutInflater.from(context);
        this.a = listId;
        this.b = context;
        this.jT = dropdownType;
        this.jV = dropdownListener;
        this.jX = sortCallback;
        this.jY = multiCallback;
        this.c = messageType;
    }

    public static long a(ad_2 adapter) {
        return adapter.a;
    }

    public static a_2 b(ad_2 adapter) {
        return adapter.jS;
    }

    public static List c(ad_2 adapter) {
        return adapter.jW;
    }

    public static List d(ad_2 adapter) {
        return adapter.jR;
    }

    public static d_2 e(ad_2 adapter) {
        return adapter.jV;
    }

    /**
     * Returns null when w_2.e(dD) is true instead of indexing; a null fragment matches neither
     * instanceof branch in the bind, so that row only gets the style step.
     */
    private MessageFragment s(int position) {
        if (com.freshchat.consumer.sdk.util.w_2.e(dD)) {
            return null;
        }

        return dD.get(position);
    }

    /**
     * Sorts jW in place with the ak comparator, then passes jW itself (not a copy) and the list id
     * to jX.
     */
    public void ag() {
        Collections.sort(jW, new ak(this));
        jX.a(jW, a);
    }

    /**
     * Works as a toggle. With 3 rows and jW empty, jW and jR each receive all 3, d becomes true
     * and the listener gets dD with isChecked true. On the next call 3 == 3, so d stays true, the
     * listener gets dD with isChecked false, and both lists are emptied. If jW held only 2 of the
     * 3, d would be false and the listener would get jR instead.
     */
    public void an() {
        if (jW.size() == 0) {
            jR.clear();
            for (MessageFragment fragment : dD) {
                // Every fragment is cast to QuickReplyButtonFragment, so a list holding any other
                // type throws ClassCastException here.
                jW.add((QuickReplyButtonFragment) fragment);
            }
            jR.addAll(dD);
            d = true;
            jV.a(dD, null, true, false);
        } else {
            if (jW.size() == dD.size()) {
                d = true;
                jV.a(dD, null, false, false);
            } else {
                d = false;
                jV.a(jR, null, false, false);
            }
            jW.clear();
            jR.clear();
        }

    }

    /**
     * Same pattern as ag() for multi-select rows, whose selection lives in the list returned by
     * j_2.fA().fC() rather than in this adapter.
     */
    public void dE() {
        Collections.sort(com.freshchat.consumer.sdk.b.j_2.fA().fC(), new aj(this));
        jY.b(com.freshchat.consumer.sdk.b.j_2.fA().fC(), a);
    }

    /**
     * When that list is empty, each fragment is handed to j_2.fA().b(...) and the five-argument
     * listener call gets isChecked true. Otherwise it gets isChecked false with
     * shouldResetDropdown true, and this method leaves the list itself as it is.
     */
    public void dF() {

        if (com.freshchat.consumer.sdk.b.j_2.fA().fC().size() == 0) {
            for (MessageFragment fragment : dD) {
                // Null entries are skipped; every other entry must be a
                // MultiSelectCheckedButtonFragment.
                if (fragment != null)
                    com.freshchat.consumer.sdk.b.j_2.fA().b((MultiSelectCheckedButtonFragment) fragment);
            }
            d = true;
            jV.a(com.freshchat.consumer.sdk.b.j_2.fA().fC(), null,
                    true, false, false);
        } else {
            d = false;
            jV.a(com.freshchat.consumer.sdk.b.j_2.fA().fC(), null,
                    false, true, false);
        }
    }

    @Override
    public e_2 onCreateViewHolder(ViewGroup parent, int viewType) {
        View rootView = hq.inflate(R.layout.freshchat_listitem_dropdown, parent, false);
        return new e_2(rootView);
    }

    @Override
    public int getItemCount() {
        return com.freshchat.consumer.sdk.util.w_2.b(dD);
    }

    /**
     * Text style attribute for the row being bound: reset to the normal style at the start of each
     * bind, possibly switched to the selected style, and applied at the end.
     */
    int jZ = 0;

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        e_2 cardHolder = (e_2) viewHolder;
        a(cardHolder, position);
    }

    public static void a(ad_2 adapter, e_2 holder, CheckBox checkBox) {
        adapter.a(holder, checkBox);
    }

    public void a(e_2 viewHolder, int position) {
        TextView textView = e_2.a(viewHolder);
        jZ = R.attr.freshchatDropDownItemTextStyle;
        CheckBox checkBox = e_2.b(viewHolder);
        final MessageFragment messageFragment = s(position);
        // Clearing the listener before any setChecked below keeps a recycled row's state restore
        // from firing the listener of the row it last showed.
        checkBox.setOnCheckedChangeListener(null);
        if (messageFragment instanceof QuickReplyButtonFragment) {
            QuickReplyButtonFragment quickReplyFragment = (QuickReplyButtonFragment) messageFragment;
            com.freshchat.consumer.sdk.l.z_2 textFragmentView = new com.freshchat.consumer.sdk.l.z_2(b);
            textFragmentView.b(quickReplyFragment);
            // Renders the fragment through a z_2 view and ds.a, then flattens the text to one line
            // by turning newlines into spaces and trimming.
            textView.setText(ds.a(textFragmentView.mr()).toString()
                    .replace("\n", " ")
                    .trim());

            // Single-select rows pass the checkbox to o_2.d and get only a whole-row click
            // listener built with this fragment; no checked-change listener is set on them.
            if (jT == QuickReplyOptions.DropdownType.SINGLE_SELECT) {
                com.freshchat.consumer.sdk.b.o_2.d(checkBox);
                e_2.c(viewHolder).setOnClickListener(new ae(this, messageFragment));
            } else {
                // The fragment's own isSelected() decides the state. A selected fragment checks
                // the box and uses the selected style, while an unselected one only clears a box
                // left checked by a recycled row.
                if (quickReplyFragment.isSelected()) {
                    a(checkBox, viewHolder, R.attr.freshchatDropDownSelectedItemTextStyle, true);
                } else if (checkBox.isChecked()) {
                    a(checkBox, viewHolder, R.attr.freshchatDropDownItemTextStyle, false);
                }
                // Attached after the state restore so the restore itself does not reach this
                // listener.
                checkBox.setOnCheckedChangeListener(new af(this, messageFragment, viewHolder));

                e_2.c(viewHolder).setOnClickListener(new ag(this, viewHolder, checkBox));
            }
        } else if (messageFragment instanceof MultiSelectCheckedButtonFragment) {
            MultiSelectCheckedButtonFragment multiSelection = (MultiSelectCheckedButtonFragment) messageFragment;
            List<MessageFragment> callbacks = multiSelection.getFragmentsForSection(SectionKey.BUTTON_CALLBACK);
            if (com.freshchat.consumer.sdk.util.w_2.a(callbacks)) {
                // Every CallbackButtonFragment whose label ds.c does not reject overwrites the
                // text in turn, so the last such label is the one shown.
                for (final MessageFragment callback : callbacks) {
                    if (callback instanceof CallbackButtonFragment) {
                        String callbackText = ((CallbackButtonFragment) callback).getLabel();
                        if (ds.c(callbackText)) continue;
                        textView.setText(ds.a(callbackText)
                                .toString()
                                .replace("\n", " ")
                                .trim());
                    }
                }
            }
            if (multiSelection.isSelected()) {
                a(checkBox, viewHolder, R.attr.freshchatDropDownSelectedItemTextStyle, true);
            } else if (checkBox.isChecked()) {
                a(checkBox, viewHolder, R.attr.freshchatDropDownItemTextStyle, false);
            }
            checkBox.setOnCheckedChangeListener(new ah(this, messageFragment, viewHolder));

            e_2.c(viewHolder).setOnClickListener(new ai(this, viewHolder, checkBox));
        }

        // jZ is the selected style only if a branch above switched it; otherwise the normal style
        // set at the start applies.
        if (textView != null) {
            com.freshchat.consumer.sdk.b.o_2.a(b, textView, jZ);
        }
    }


    /**
     * Replaces the list by reference and rebinds every row; jW and jR are not touched, so the
     * select-all state built from the old list carries over.
     */
    public void f(List<MessageFragment> fragments) {
        this.dD = fragments;
        notifyDataSetChanged();
    }

    public class e_2 extends RecyclerView.ViewHolder {

        private final TextView kf;
        private final CheckBox kj;
        private final LinearLayoutCompat kk;

        public e_2(View itemView) {
            super(itemView);
            kf = itemView.findViewById(R.id.drop_down_list_item_text);
            kj = itemView.findViewById(R.id.freshchat_selection_checkbox);
            kk = itemView.findViewById(R.id.item_layout);
        }

        public static TextView a(e_2 holder) {
            return holder.dG();
        }

        public static CheckBox b(e_2 holder) {
            return holder.dH();
        }

        public static LinearLayoutCompat c(e_2 holder) {
            return holder.dI();
        }

        public static LinearLayoutCompat d(e_2 holder) {
            return holder.kk;
        }

        private TextView dG() {
            return kf;
        }

        private CheckBox dH() {
            return kj;
        }

        private LinearLayoutCompat dI() {
            return kk;
        }
    }

    /**
     * Keeps the checkbox, the container's selected state and the pending text style in step; the
     * style takes effect when the bind reaches its last step.
     */
    private void a(CheckBox checkBox, e_2 holder, int textSelectionStyle, boolean isChecked) {
        checkBox.setChecked(isChecked);
        e_2.d(holder).setSelected(isChecked);
        jZ = textSelectionStyle;
    }


    /**
     * Flips the row: if either the container is selected or the box is checked, both are cleared,
     * and only when both are clear are both set. Example: a selected container with an unchecked
     * box ends with both cleared.
     */
    private void a(e_2 holder, CheckBox checkBox) {
        if (e_2.c(holder).isSelected() || checkBox.isChecked()) {
            checkBox.setChecked(false);
            e_2.c(holder).setSelected(false);
        } else {
            checkBox.setChecked(true);
            e_2.c(holder).setSelected(true);
        }
    }

    /**
     * Receives select-all results; the calls in this class always pass null as the toggled
     * fragment.
     */
    public interface d_2 {
        void a(List<MessageFragment> selectedFragments,
               MessageFragment toggledFragment,
               boolean isChecked,
               boolean shouldResetDropdown);

        void a(List<MultiSelectCheckedButtonFragment> selectedFragments,
               final MessageFragment toggledFragment,
               boolean isChecked,
               boolean shouldResetDropdown,
               boolean ofInClaimedArticle);
    }

    public interface a_2 {
        void a(QuickReplyButtonFragment fragment, long listId);
    }

    public interface c_2 {
        void a(List<QuickReplyButtonFragment> selectedFragments, long listId);
    }

    public interface b_2 {
        void b(List<MultiSelectCheckedButtonFragment> selectedFragments, long listId);
    }
}
