/*
 * Drives a looping list refresh from an Animator: on start it scrolls the bound list to the top,
 * and on end it refills the shared items list, tells the adapter to redraw and starts the same
 * animator again. The kind set by the constructor picks the host: a DailyAttendanceActivity whose
 * list is rebuilt from CheckInBonusUtil, or a BaseFragment whose list is rebuilt from
 * HeartbeatManager. The list is cleared and refilled in place, so the adapter passed in must be
 * the one showing it.
 */
package com.aldatra.surplus.ui.activity;

import android.animation.Animator;

import java.util.ArrayList;

import app.adapter.BaseAdapter2;
import app.binding.ItemBaseBinding2;
import app.binding.RecordListBinding;
import com.lanteno.dad.surplus.ui.base.BaseFragment;
import com.lanteno.dad.surplus.utils.HeartbeatManager;
import com.lanteno.dad.surplus.utils.CheckInBonusUtil;

public final class ListAnimationListener implements Animator.AnimatorListener {
    // 0: attendance activity list, 1: fragment list.
    public final int kind;
    /**
     * A DailyAttendanceActivity for kind 0 or a BaseFragment for kind 1; onAnimationEnd casts it
     * according to kind.
     */
    public final Object target;
    /**
     * A RecordListBinding for kind 0 and an ItemBaseBinding2 for kind 1; the casts in
     * onAnimationStart rely on this pairing.
     */
    public final androidx.databinding.ViewDataBinding binding;
    public final BaseAdapter2 adapter;
    public final ArrayList items;
    /**
     * Set by onAnimationCancel and cleared at each start; only the kind 0 path reads it when
     * deciding whether to restart.
     */
    private boolean cancelled;

    /**
     * Builds a kind 1 listener for a fragment; its argument order differs from the activity
     * constructor further down.
     */
    public ListAnimationListener(BaseFragment baseFragment, ArrayList arrayList, BaseAdapter2 baseAdapter2, ItemBaseBinding2 itemBaseBinding2) {
        this.kind = 1;
        this.target = baseFragment;
        this.items = arrayList;
        this.adapter = baseAdapter2;
        this.binding = itemBaseBinding2;
    }

    private final void onAnimationCancelHook(Animator animator) {
    }

    private final void onAnimationEndHook(Animator animator) {
    }

    private final void onAnimationRepeatHook(Animator animator) {
    }

    private final void onAnimationStartHook(Animator animator) {
    }

    @Override
    public final void onAnimationCancel(Animator animator) {
        this.cancelled = true;
        int i = this.kind;
    }

    @Override
    public final void onAnimationRepeat(Animator animator) {
        int i = this.kind;
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        // Cleared on every start, so an animator restarted after an earlier cancel can loop again.
        this.cancelled = false;
        switch (this.kind) {
            case 0:
                ((RecordListBinding) this.binding).nonScrollList.scrollToPosition(0);
                return;
            default:
                ((ItemBaseBinding2) this.binding).numberList.scrollToPosition(0);
                return;
        }
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        ArrayList arrayList;
        BaseFragment baseFragment;
        switch (this.kind) {
            case 0:
                arrayList = this.items;
                arrayList.clear();
                CheckInBonusUtil.INSTANCE.getClass();
                // Clear followed by addAll keeps the same list object, so notifyDataSetChanged
                // shows the new bonuses through the existing adapter.
                arrayList.addAll(CheckInBonusUtil.buildCheckInBonuses((DailyAttendanceActivity) this.target));
                this.adapter.notifyDataSetChanged();
                // Restarted unless the animator was cancelled or the activity is finishing or
                // destroyed. Animator.cancel() also calls onAnimationEnd, after onAnimationCancel.
                DailyAttendanceActivity activity = (DailyAttendanceActivity) this.target;
                if (!this.cancelled && !activity.isFinishing() && !activity.isDestroyed()) {
                    animator.start();
                }
                return;
            default:
                baseFragment = (BaseFragment) this.target;
                // Refreshes and restarts only while the fragment is both visible and resumed;
                // otherwise the loop ends here, because only this listener starts it again.
                if (baseFragment.isVisible() && baseFragment.isResumed()) {
                    arrayList = this.items;
                    arrayList.clear();
                    HeartbeatManager.INSTANCE.getClass();
                    arrayList.addAll(HeartbeatManager.buildFakeVips());
                    this.adapter.notifyDataSetChanged();
                    // Restarting from inside onAnimationEnd is what makes the animation repeat
                    // while the fragment stays on screen.
                    animator.start();
                }
                return;
        }
    }

    /**
     * Builds a kind 0 listener for the daily attendance screen.
     */
    public ListAnimationListener(ArrayList arrayList, DailyAttendanceActivity dailyAttendanceActivity, BaseAdapter2 baseAdapter2, RecordListBinding recordListBinding) {
        this.kind = 0;
        this.items = arrayList;
        this.target = dailyAttendanceActivity;
        this.adapter = baseAdapter2;
        this.binding = recordListBinding;
    }
}
