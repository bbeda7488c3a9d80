/*
 * Opens one of two dialogs when run. Each run builds and shows a new dialog, so running it twice
 * opens two.
 */
package com.lanteno.dad.surplus.ui.fragment;

import com.lanteno.dad.surplus.ui.widget.BonusExplainDialog;
import com.lanteno.dad.surplus.ui.widget.ChoiceDialog;

/**
 * Prompts on MenuOwner. Case 0 asks whether the user will watch an ad for coins. Any other
 * id opens the choice dialog.
 */
public final class CommercialPromptRunnable implements Runnable {
    public final int classId;
    public final MenuOwner fragment;

    public CommercialPromptRunnable(MenuOwner goldCoinFragment, int i) {
        this.classId = i;
        this.fragment = goldCoinFragment;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.classId) {
            case 0:
                // What the buttons do is left to ClickHandler with id 2 on the same fragment.
                BonusExplainDialog dialog = new BonusExplainDialog(this.fragment.getBaseActivity(), new ClickHandler(this.fragment, 2));
                dialog.setTexts("Do you need to watch a commercial to get gold coins?", "No", "Yes", "");
                dialog.show();
                return;
            default:
                // Both callbacks come from FragmentArgumentProvider, with ids 7 and 8, on this
                // fragment. The activity's view model is passed in as well.
                new ChoiceDialog(this.fragment.getBaseActivity(), this.fragment.getBaseActivity().getViewModel(), false, new FragmentArgumentProvider(this.fragment, 7), new FragmentArgumentProvider(this.fragment, 8), 4).show();
                return;
        }
    }
}
