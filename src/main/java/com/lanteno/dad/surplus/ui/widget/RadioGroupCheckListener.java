/*
 * Keeps a RadioGroup consistent when any child's checked state changes. The group's inflating flag
 * serves as a reentrancy guard.
 */
package com.lanteno.dad.surplus.ui.widget;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.RadioButton;

public final class RadioGroupCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final RadioGroup group;

    public RadioGroupCheckListener(RadioGroup radioGroup) {
        this.group = radioGroup;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        RadioGroup radioGroup = this.group;
        if (!radioGroup.inflating) {
            // Setting the flag first means the check change fired by checkMatchingButtons
            // re-enters here and returns at once, instead of recursing.
            radioGroup.inflating = true;
            int i = radioGroup.checkedId;
            if (i != -1) {
                View findViewById = radioGroup.findViewById(i);
                if (findViewById instanceof RadioButton) {
                    RadioGroup.checkMatchingButtons(radioGroup, (RadioButton) findViewById);
                }
            }
            radioGroup.inflating = false;
            // The guard is cleared before applyCheckedId, so the id of the button that changed is
            // recorded normally.
            RadioGroup.applyCheckedId(radioGroup, compoundButton.getId());
        }
    }
}
