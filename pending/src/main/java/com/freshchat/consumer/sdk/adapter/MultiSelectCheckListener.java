/*
 * Keeps a multi-select card's check state, its card view's selected state and the shared
 * MultiSelectManager selection in step whenever the button toggles. Checking marks the fragment
 * selected, adds it to the manager and selects the card view. Unchecking reverses those steps and
 * removes entries equal to the fragment from the manager's list. In both cases the adapter's
 * selection helper is then given the new selection, with the last flag false on check and true on
 * uncheck.
 */
package com.freshchat.consumer.sdk.adapter;

import android.widget.CompoundButton;

import com.freshchat.consumer.sdk.beans.fragment.MessageFragment;
import com.freshchat.consumer.sdk.beans.fragment.MultiSelectCheckedButtonFragment;
import com.freshchat.consumer.sdk.manager.MultiSelectManager;

class MultiSelectCheckListener implements CompoundButton.OnCheckedChangeListener {
    final CarouselCardAdapter adapter;
    final CarouselCardAdapter.CardHolder cardHolder;
    /**
     * Must be a MultiSelectCheckedButtonFragment, because both branches cast it.
     */
    final MessageFragment fragment;

    public MultiSelectCheckListener(CarouselCardAdapter carouselCardAdapter, MessageFragment messageFragment, CarouselCardAdapter.CardHolder cardHolder) {
        this.adapter = carouselCardAdapter;
        this.fragment = messageFragment;
        this.cardHolder = cardHolder;
    }

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        if (z) {
            ((MultiSelectCheckedButtonFragment) this.fragment).setSelected(true);
            // The manager is reached through getInstance, so every caller of getInstance sees this
            // addition.
            MultiSelectManager.getInstance().addSelectedFragment((MultiSelectCheckedButtonFragment) this.fragment);
            CarouselCardAdapter.CardHolder.getItemView(this.cardHolder).setSelected(true);
            CarouselCardAdapter.getSelectionHelper(this.adapter).updateSelection(MultiSelectManager.getInstance().getSelectedFragments(), this.fragment, false, false, false);
            return;
        }
        CarouselCardAdapter.CardHolder.getItemView(this.cardHolder).setSelected(false);
        ((MultiSelectCheckedButtonFragment) this.fragment).setSelected(false);
        // The list is fetched again from the manager on each pass, so the loop bound follows its
        // size as entries are removed.
        for (int i = 0; i < MultiSelectManager.getInstance().getSelectedFragments().size(); i++) {
            MultiSelectCheckedButtonFragment multiSelectCheckedButtonFragment = (MultiSelectCheckedButtonFragment) MultiSelectManager.getInstance().getSelectedFragments().get(i);
            if (multiSelectCheckedButtonFragment != null && multiSelectCheckedButtonFragment.equals(this.fragment)) {
                MultiSelectManager.getInstance().removeSelectedFragment(multiSelectCheckedButtonFragment);
            }
        }
        CarouselCardAdapter.getSelectionHelper(this.adapter).updateSelection(MultiSelectManager.getInstance().getSelectedFragments(), this.fragment, false, false, true);
    }
}
