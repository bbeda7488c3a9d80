/*
 * Removes the reward at a stored index from a fragment's RewardView, then refreshes user state
 * through BaseActivity.refreshUserState. Kind 0 treats the target as a RechargeRebateFragment and
 * any other kind as a RewardFragment. Both paths return Unit.INSTANCE.
 */
package com.lanteno.dad.surplus.ui.fragment;

import com.lanteno.dad.surplus.ui.base.BaseActivity;
import com.lanteno.dad.surplus.ui.base.BaseFragment;
import com.lanteno.dad.surplus.ui.widget.RewardView;

import app.binding.UserProfileBinding;
import functions.EraseCompleteListener;
import kotlin.Unit;

public final class RewardDialogAction implements EraseCompleteListener {
    public final int kind;
    public final int rewardIndex;
    public final BaseFragment target;

    /**
     * The second parameter is the reward index and the third is the kind. If target and kind do
     * not match, invoke throws ClassCastException.
     */
    public RewardDialogAction(BaseFragment baseFragment, int i, int type) {
        this.kind = type;
        this.target = baseFragment;
        this.rewardIndex = i;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                RechargeRebateFragment rechargeRebateFragment = (RechargeRebateFragment) this.target;
                RewardView rewardView = rechargeRebateFragment.getRewardView();
                int i = this.rewardIndex;
                // A missing RewardView skips only the removal step.
                if (rewardView != null) {
                    rewardView.removeReward(i, 4);
                }
                // The refresh runs whether or not a RewardView was found.
                BaseActivity.refreshUserState(rechargeRebateFragment.getBaseActivity(), false, null, null, 7);
                return Unit.INSTANCE;
            default:
                RewardFragment rewardFragment = (RewardFragment) this.target;
                // Here the RewardView comes from the binding. If the binding or its view is null,
                // only the refresh runs.
                UserProfileBinding userProfileBinding = (UserProfileBinding) rewardFragment.binding;
                int index = this.rewardIndex;
                if (userProfileBinding != null) {
                    RewardView rewardView2 = userProfileBinding.rewardView;
                    if (rewardView2 != null) {
                        rewardView2.removeReward(index, 4);
                    }
                }
                BaseActivity.refreshUserState(rewardFragment.getBaseActivity(), false, null, null, 7);
                return Unit.INSTANCE;
        }
    }
}
