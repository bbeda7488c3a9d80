/*
 * Keeps a group's children wired up as views are added or removed, then forwards each event to the
 * optional delegate. Kind 0 treats the group as this package's RadioGroup. Added RadioButtons
 * without an id get one and are hooked to the group's childChangeTracker, and removed ones are
 * unhooked. Any other kind treats the group as a Material ChipGroup and only assigns missing ids.
 * delegate is a mutable field; when it is null, events stop here.
 */
package com.lanteno.dad.surplus.ui.widget;

import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;

public final class CheckableGroupHierarchyListener implements ViewGroup.OnHierarchyChangeListener {
    public final int kind;
    public final ViewGroup group;
    public ViewGroup.OnHierarchyChangeListener delegate;

    public CheckableGroupHierarchyListener(ViewGroup viewGroup, int i) {
        this.kind = i;
        this.group = viewGroup;
    }

    @Override
    public final void onChildViewAdded(View view, View view2) {
        switch (this.kind) {
            case 0:
                RadioGroup radioGroup = (RadioGroup) this.group;
                // Only a RadioButton whose parent is this group is wired. Every other child goes
                // straight to the delegate.
                if (view == radioGroup && (view2 instanceof RadioButton)) {
                    // -1 is View.NO_ID. RadioGroupCheckListener finds buttons by id, so each
                    // button needs one; here the button's hashCode becomes its id.
                    if (view2.getId() == -1) {
                        view2.setId(view2.hashCode());
                    }
                    ((RadioButton) view2).setOnCheckedChangeListener(radioGroup.childChangeTracker);
                }
                ViewGroup.OnHierarchyChangeListener onHierarchyChangeListener = this.delegate;
                if (onHierarchyChangeListener != null) {
                    onHierarchyChangeListener.onChildViewAdded(view, view2);
                    return;
                }
                return;

            default:
                ChipGroup chipGroup = (ChipGroup) this.group;
                if (view == chipGroup && (view2 instanceof Chip)) {
                    if (view2.getId() == -1) {
                        // View.generateViewId returns an id meant for setId that does not clash
                        // with generated R.id values.
                        view2.setId(View.generateViewId());
                    }
                    // ChipGroup hooks its chips to its own change tracker itself (the library's
                    // listener, not reachable from here).
                }
                ViewGroup.OnHierarchyChangeListener onHierarchyChangeListener2 = this.delegate;
                if (onHierarchyChangeListener2 != null) {
                    onHierarchyChangeListener2.onChildViewAdded(view, view2);
                    return;
                }
                return;
        }
    }

    @Override
    public final void onChildViewRemoved(View view, View view2) {
        switch (this.kind) {
            case 0:
                // Clearing the listener stops a removed button from changing this group's checked
                // id through the tracker.
                if (view == ((RadioGroup) this.group) && (view2 instanceof RadioButton)) {
                    ((RadioButton) view2).setOnCheckedChangeListener(null);
                }
                ViewGroup.OnHierarchyChangeListener onHierarchyChangeListener = this.delegate;
                if (onHierarchyChangeListener != null) {
                    onHierarchyChangeListener.onChildViewRemoved(view, view2);
                    return;
                }
                return;
            default:
                // Chip removals get no cleanup here; they are only forwarded.
                ViewGroup.OnHierarchyChangeListener onHierarchyChangeListener2 = this.delegate;
                if (onHierarchyChangeListener2 != null) {
                    onHierarchyChangeListener2.onChildViewRemoved(view, view2);
                    return;
                }
                return;
        }
    }
}
