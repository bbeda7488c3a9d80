package com.lanteno.dad.surplus.ui.fragment;

import android.animation.Animator;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.lanteno.dad.surplus.ui.widget.gradient.GradientLinearLayout;
import com.lanteno.dad.surplus.utils.AppUtils;
import com.lzf.easyfloat.data.FloatConfig;
import com.lzf.easyfloat.widget.ParentFrameLayout;

import app.binding.UserProfileBinding;
import gradient.GradientBuilder;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;

/**
 * Shared animator listener. classId picks behaviour: 0 moves online-games items, 1 rounds the
 * reward header, 2 and 3 handle float windows, and 4 (the two-argument constructor) drives the
 * ring loop. host and target are cast per case, so their types must match the id.
 */
public final class AnimatorEventListener implements Animator.AnimatorListener {
    public final int classId;
    public final Object host;
    public final Object target;

    public AnimatorEventListener(Object obj, Object obj2, int i) {
        this.classId = i;
        this.host = obj;
        this.target = obj2;
    }

    /**
     * This constructor swaps the usual order: the ring goes into host and the drawable into
     * target.
     */
    public AnimatorEventListener(k1.d_2 drawable, k1.c_2 ring) {
        this.classId = 4;
        this.target = drawable;
        this.host = ring;
    }

    @Override // android.animation.Animator.AnimatorListener
    public final void onAnimationCancel(Animator animator) {
        switch (this.classId) {
            case 0:
            case 1:
            case 2:
                return;
            case 3:
                // On cancel, case 3 does the same work as on end, so the anim flag and callbacks
                // are cleared even when the animation is cut short.
                FloatConfig config = ((f6.f_2) this.host).b;
                config.setAnim(false);
                g6.d_2 callbacks = config.getCallbacks();
                if (callbacks != null) {
                    callbacks.a((View) this.target);
                }
                // With float callbacks set, this path ends by throwing, because of the throw null
                // after the call.
                if (config.getFloatCallbacks() != null) {
                    g6.a_2.a();
                    throw null;
                }
                return;
            default:
                return;
        }
    }

    @Override // android.animation.Animator.AnimatorListener
    public final void onAnimationEnd(Animator animator) {
        switch (this.classId) {
            case 0:
                final OnlineGamesFragment onlineGamesFragment = (OnlineGamesFragment) this.host;
                final RecyclerView recyclerView = (RecyclerView) this.target;
                // The list move is wrapped in a Result so that an exception does not escape the
                // animator callback. Its outcome is discarded.
                try {
                    Result.Companion companion = Result.Companion;
                    if (!onlineGamesFragment.getMoreGames().isEmpty()) {
                        // Moves the head of moreGames to the end of topGames. The list is capped
                        // at 50 by dropping the oldest entry. For example, adding a 51st entry
                        // removes index 0.
                        onlineGamesFragment.getTopGames().add(onlineGamesFragment.getMoreGames().get(0));
                        if (onlineGamesFragment.getTopGames().size() > 50) {
                            onlineGamesFragment.getTopGames().remove(0);
                        }
                        onlineGamesFragment.getMoreGames().remove(0);
                        // Resets the slide offset before the refresh, so the view does not jump
                        // after the data shift.
                        recyclerView.setTranslationX(0.0f);
                        RecyclerView.Adapter adapter = onlineGamesFragment.hostActivity;
                        if (adapter != null) {
                            adapter.notifyDataSetChanged();
                        }
                        // Keeps the newest entry in view. This runs only after the adapter was
                        // notified of the new size.
                        recyclerView.scrollToPosition(onlineGamesFragment.getTopGames().size() - 1);
                    }
                    Result.constructor_impl(Unit.INSTANCE);
                } catch (Throwable th) {
                    Result.Companion companion2 = Result.Companion;
                    Result.constructor_impl(ResultKt.createFailure(th));
                }
                // Runs even if the move above threw. Once moreGames is drained, another batch is
                // requested.
                if (onlineGamesFragment.getMoreGames().isEmpty()) {
                    onlineGamesFragment.loadBigWin(UnitProvider.INSTANCE, new OnlineGamesCallback(onlineGamesFragment, 2));
                }
                return;
            case 1:
                GradientLinearLayout gradientLayout = ((UserProfileBinding) this.host).gradientLayout;
                final RewardFragment rewardFragment = (RewardFragment) this.target;
                // Restores 8 dp top corners on the gradient header when the animation ends.
                // GradientResetListener zeroes these corners when an animation starts.
                float topLeft = AppUtils.dpToPx(rewardFragment.getBaseActivity(), 8.0f);
                gradientLayout.builder.cornerRadiusTopLeft = topLeft;
                float topRight = AppUtils.dpToPx(rewardFragment.getBaseActivity(), 8.0f);
                GradientBuilder gradientBuilder = gradientLayout.builder;
                gradientBuilder.cornerRadiusTopRight = topRight;
                gradientLayout.setBackground(gradientBuilder.build());
                return;
            case 2:
                f6.b_2 helper = (f6.b_2) this.host;
                helper.b.setAnim(false);
                if (!helper.b.getImmersionStatusBar()) {
                    // The window flags are set to 40 only when the status bar is not immersive.
                    helper.d().flags = 40;
                }
                // Only layouts with an edit text get the extra setup on the parent layout. It is
                // skipped if the parent layout has not been created.
                if (helper.b.getHasEditText()) {
                    ParentFrameLayout parentLayout = helper.e;
                    if (parentLayout != null) {
                        helper.h(parentLayout);
                    }
                }
                return;
            case 3:
                FloatConfig config = ((f6.f_2) this.host).b;
                config.setAnim(false);
                g6.d_2 callbacks = config.getCallbacks();
                if (callbacks != null) {
                    callbacks.a((View) this.target);
                }
                if (config.getFloatCallbacks() != null) {
                    g6.a_2.a();
                    throw null;
                }
                return;
            default:
                return;
        }
    }

    @Override // android.animation.Animator.AnimatorListener
    public final void onAnimationRepeat(Animator animator) {
        switch (this.classId) {
            case 0:
            case 1:
            case 2:
            case 3:
                break;
            default:
                // After each full cycle, the ring's end state becomes its new start state, and the
                // ring moves on to the next colour, wrapping with modulo over the colour array.
                k1.d_2 drawable = (k1.d_2) this.target;
                k1.c_2 ring = (k1.c_2) this.host;
                drawable.a(1.0f, ring, true);
                ring.k = ring.e;
                ring.l = ring.f;
                ring.m = ring.g;
                ring.a((ring.j + 1) % ring.i.length);
                // A pending flag restarts the animator with a 1332 ms duration and does not bump
                // the rotation counter. Otherwise the counter e goes up by 1 for each repeat.
                if (drawable.f) {
                    drawable.f = false;
                    animator.cancel();
                    animator.setDuration(1332L);
                    animator.start();
                    if (ring.n) {
                        ring.n = false;
                    }
                    break;
                }
                drawable.e += 1.0f;
                break;
        }
    }

    @Override // android.animation.Animator.AnimatorListener
    public final void onAnimationStart(Animator animator) {
        switch (this.classId) {
            case 0:
            case 1:
                break;
            case 2:
                ((View) this.target).setVisibility(0);
                ((f6.b_2) this.host).b.setAnim(true);
                break;
            case 3:
                ((f6.f_2) this.host).b.setAnim(true);
                return;
            default:
                ((k1.d_2) this.target).e = 0.0f;
                return;
        }
    }
}
