/*
 * Handles results of ReferEarnFragment's invitation requests, chosen by classId. Id 0 reports a
 * load failure. Id 1 fills the screen from the invitation data and caches it. Any other id reports
 * a successful claim and reloads the reward info. Every branch returns Unit to fit Kotlin function
 * callbacks.
 */
package com.lanteno.dad.surplus.ui.fragment;

import android.view.View;

import app.adapter.BaseAdapter2;

import com.lanteno.dad.surplus.model.data.AppCacheData;
import com.lanteno.dad.surplus.model.data.beans.BaseResponse;
import com.lanteno.dad.surplus.model.data.beans.InvitationRes;

import java.util.ArrayList;

import app.binding.InvitationBinding2;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class InvitationDataHandler implements Function1 {
    public final int classId;
    public final ReferEarnFragment fragment;

    public InvitationDataHandler(ReferEarnFragment referEarnFragment, int i) {
        this.classId = i;
        this.fragment = referEarnFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.classId) {
            case 0:
                // The error itself is never shown; the user sees only the fixed toast.
                Throwable it = (Throwable) obj;
                this.fragment.showToast("Invitation data init failed");
                return Unit.INSTANCE;
            case 1:
                InvitationRes invitationRes = (InvitationRes) obj;
                ReferEarnFragment referEarnFragment = this.fragment;
                InvitationBinding2 invitationBinding2 = (InvitationBinding2) referEarnFragment.binding;
                // The binding is null-checked each time, since the view may be gone. The list
                // refresh and the cache update still run either way.
                if (invitationBinding2 != null) {
                    invitationBinding2.setInvitation(invitationRes);
                }
                InvitationBinding2 invitationBinding22 = (InvitationBinding2) referEarnFragment.binding;
                if (invitationBinding22 != null) {
                    View view = invitationBinding22.inviteLayout;
                    if (view != null) {
                        // The invite layout shows only while getFs() is empty. Next, the list held
                        // in faqAdapter is cleared and refilled in place with those entries, and
                        // historyAdapter redraws.
                        view.setVisibility(invitationRes.getFs().isEmpty() ? View.VISIBLE : View.GONE);
                    }
                }
                ((ArrayList) referEarnFragment.faqAdapter.getValue()).clear();
                ((ArrayList) referEarnFragment.faqAdapter.getValue()).addAll(invitationRes.getFs());
                ((BaseAdapter2) referEarnFragment.historyAdapter.getValue()).notifyDataSetChanged();
                // Stored in AppCacheData.invitation, replacing any earlier value. This happens
                // even when the binding is null.
                AppCacheData.INSTANCE.getClass();
                AppCacheData.invitation = invitationRes;
                return Unit.INSTANCE;
            default:
                BaseResponse it2 = (BaseResponse) obj;
                ReferEarnFragment referEarnFragment2 = this.fragment;
                // The toast comes before loadRewardInfo starts, so it appears whatever the reload
                // does.
                referEarnFragment2.showToast("Claim success");
                referEarnFragment2.loadRewardInfo();
                return Unit.INSTANCE;
        }
    }
}
