package com.lanteno.dad.surplus.ui.widget;

import com.lanteno.dad.surplus.R;

import java.util.ArrayList;
import kotlin.jvm.functions.Function0;

/**
 * Kind 0 builds the list adapter over the activity list with a claim click listener. Any other kind builds
 * a PackObserver for the same dialog.
 */
public final class ActPackAdapterFactory implements Function0 {
    public final int kind;
    public final NewUserActPackDialog owner;

    public ActPackAdapterFactory(NewUserActPackDialog newUserActPackDialog, int i) {
        this.kind = i;
        this.owner = newUserActPackDialog;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                NewUserActPackDialog newUserActPackDialog = this.owner;
                return new TrialCardAdapter(newUserActPackDialog, newUserActPackDialog.getActivity(), (ArrayList) newUserActPackDialog.getActivityList().getValue(), R.layout.new_user_act_pack_item, new ClaimClickListener(newUserActPackDialog, 0));
            default:
                return new PackObserver(this.owner);
        }
    }
}
