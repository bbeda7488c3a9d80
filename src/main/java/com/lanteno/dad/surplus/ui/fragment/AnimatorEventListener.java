/*
 * Does the end-of-animation work for one of two screens, picked by classId at construction. Id 0
 * moves the next queued game from the fragment's moreGames list onto the end of topGames, redraws
 * the list, and asks for more once the queue is empty. Id 1 gives the gradient layout's top
 * corners an 8dp radius. The cancel, repeat and start callbacks are empty for every id, so all the
 * work happens in onAnimationEnd.
 */
package com.lanteno.dad.surplus.ui.fragment;

import android.animation.Animator;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.lanteno.dad.surplus.ui.widget.gradient.GradientLinearLayout;
import com.lanteno.dad.surplus.utils.AppUtils;

import app.binding.UserProfileBinding;
import com.lanteno.dad.surplus.ui.widget.gradient.GradientBuilder;
import kotlin.Unit;

/**
 * Shared animator listener. classId picks behaviour: 0 moves online-games items, 1 rounds the
 * reward header. host and target are cast per case, so their types must match the id. (The
 * merged class's other cases drove the float-window and progress-ring libraries' own animations,
 * which the app does not build.)
 */
public final class AnimatorEventListener implements Animator.AnimatorListener {
    public final int classId;
    public final Object host;
    public final Object target;

    /**
     * The arguments come as host, target, then id. The two objects are only cast when the
     * animation ends, so a mismatched pairing fails there, not at construction.
     */
    public AnimatorEventListener(Object obj, Object obj2, int i) {
        this.classId = i;
        this.host = obj;
        this.target = obj2;
    }

    @Override // android.animation.Animator.AnimatorListener
    public final void onAnimationCancel(Animator animator) {
        // Android also calls onAnimationEnd after onAnimationCancel on a cancelled animator, so a
        // cancelled animation still runs the end step.
        switch (this.classId) {
            case 0:
            case 1:
            case 2:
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
                try {
                    // The move only happens while moreGames has items, because get(0) on an empty
                    // list would throw.
                    if (!onlineGamesFragment.moreGames().isEmpty()) {
                        onlineGamesFragment.topGames().add(onlineGamesFragment.moreGames().get(0));
                        // Caps topGames at 50. Adding a 51st item drops index 0, the oldest entry,
                        // which leaves 50.
                        if (onlineGamesFragment.topGames().size() > 50) {
                            onlineGamesFragment.topGames().remove(0);
                        }
                        onlineGamesFragment.moreGames().remove(0);
                        // Clears the sideways offset the animation applied, so the list is back in
                        // place before it redraws.
                        recyclerView.setTranslationX(0.0f);
                        // This field holds the adapter despite its name. When it is null, the
                        // lists still change but nothing redraws.
                        RecyclerView.Adapter adapter = onlineGamesFragment.hostActivity;
                        if (adapter != null) {
                            adapter.notifyDataSetChanged();
                        }
                        // Scrolls to the newest game, which the add above put last.
                        recyclerView.scrollToPosition(onlineGamesFragment.topGames().size() - 1);
                    }
                } catch (Throwable th) {
                    // The failure is dropped; the batch request below still runs.
                }
                // This check runs after the move, so moving the last queued game triggers the
                // reload in the same callback. UnitProvider is passed as a callback that does
                // nothing.
                if (onlineGamesFragment.moreGames().isEmpty()) {
                    onlineGamesFragment.loadBigWin(UnitProvider.INSTANCE, new TimeTickerHandler(onlineGamesFragment, 2));
                }
                return;
            case 1:
                GradientLinearLayout gradientLayout = ((UserProfileBinding) this.host).gradientLayout;
                final RewardFragment rewardFragment = (RewardFragment) this.target;
                // Both top corners get 8dp converted to pixels for the fragment's activity. The
                // bottom corners keep whatever the builder already holds.
                float topLeft = AppUtils.dpToPx(rewardFragment.getBaseActivity(), 8.0f);
                gradientLayout.builder.cornerRadiusTopLeft = topLeft;
                float topRight = AppUtils.dpToPx(rewardFragment.getBaseActivity(), 8.0f);
                GradientBuilder gradientBuilder = gradientLayout.builder;
                gradientBuilder.cornerRadiusTopRight = topRight;
                // Changing the builder fields alone changes nothing on screen. The new corners
                // appear only once the built result is set as the background.
                gradientLayout.setBackground(gradientBuilder.build());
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
            default:
                break;
        }
    }

    @Override // android.animation.Animator.AnimatorListener
    public final void onAnimationStart(Animator animator) {
        switch (this.classId) {
            case 0:
            case 1:
                break;
            default:
                break;
        }
    }
}
