/*
 * Decides, on each touch of a scratch card, whether the enclosing NestedScrollView may take over
 * the gesture. Kind 0 checks the elephant card and any other kind the power card, with otherwise
 * the same logic. On ACTION_UP (action 1) scrolling is released. On any other action the scroll
 * view is told not to intercept while the card can still be erased, so finger movement scratches
 * the card instead of scrolling the page. Every path returns false, so the touched view still gets
 * the event and handles it itself.
 */
package com.aldatra.surplus.ui.activity;

import android.view.MotionEvent;
import android.view.View;

import androidx.core.widget.NestedScrollView;

import com.lanteno.dad.surplus.ui.base.BaseActivity;
import com.lanteno.dad.surplus.ui.widget.ElephantCardView;
import com.lanteno.dad.surplus.ui.widget.PowerCardView;

import app.binding.ScratchCountBinding;
public final class ScratchcardsTouchListener implements View.OnTouchListener {
    public final int kind;
    public final ScratchcardsPlayActivity activity;

    public ScratchcardsTouchListener(ScratchcardsPlayActivity scratchcardsPlayActivity, int i) {
        this.kind = i;
        this.activity = scratchcardsPlayActivity;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        int i = this.kind;
        BaseActivity scratchcardsPlayActivity = this.activity;
        switch (i) {
            case 0:
                // A null event takes the else branch, the same as a down or move.
                if (motionEvent != null && motionEvent.getAction() == 1) {
                    ScratchCountBinding scratchCountBinding = (ScratchCountBinding) scratchcardsPlayActivity.binding;
                    if (scratchCountBinding != null) {
                        NestedScrollView scrollView = scratchCountBinding.scrollView;
                        if (scrollView != null) {
                            scrollView.requestDisallowInterceptTouchEvent(false);
                        }
                    }
                } else {
                    ScratchCountBinding scratchCountBinding = (ScratchCountBinding) scratchcardsPlayActivity.binding;
                    if (scratchCountBinding != null) {
                        ElephantCardView elephantCardView = scratchCountBinding.elephantCard;
                        // canErase is read on every event, so as soon as the card reports it can
                        // no longer be erased, the next event gives scrolling back.
                        if (elephantCardView != null && elephantCardView.getCanErase()) {
                            ScratchCountBinding scratchCountBinding2 = (ScratchCountBinding) scratchcardsPlayActivity.binding;
                            if (scratchCountBinding2 != null) {
                                NestedScrollView scrollView = scratchCountBinding2.scrollView;
                                if (scrollView != null) {
                                    // Because a ViewGroup clears this request on each new
                                    // ACTION_DOWN, it is sent again on every event of the gesture.
                                    scrollView.requestDisallowInterceptTouchEvent(true);
                                    return false;
                                }
                            }
                            return false;
                        }
                    }
                    // Reached when the binding or card is missing or the card cannot be erased;
                    // the scroll view may intercept again.
                    ScratchCountBinding scratchCountBinding3 = (ScratchCountBinding) scratchcardsPlayActivity.binding;
                    if (scratchCountBinding3 != null) {
                        NestedScrollView scrollView = scratchCountBinding3.scrollView;
                        if (scrollView != null) {
                            scrollView.requestDisallowInterceptTouchEvent(false);
                        }
                    }
                }
                return false;
            default:
                // Same flow as kind 0, but the power card decides whether scrolling is blocked.
                if (motionEvent != null && motionEvent.getAction() == 1) {
                    ScratchCountBinding scratchCountBinding = (ScratchCountBinding) scratchcardsPlayActivity.binding;
                    if (scratchCountBinding != null) {
                        NestedScrollView scrollView = scratchCountBinding.scrollView;
                        if (scrollView != null) {
                            scrollView.requestDisallowInterceptTouchEvent(false);
                        }
                    }
                } else {
                    ScratchCountBinding scratchCountBinding = (ScratchCountBinding) scratchcardsPlayActivity.binding;
                    if (scratchCountBinding != null) {
                        PowerCardView powerCardView = scratchCountBinding.powerCard;
                        // canErase is read on every event, so once the power card can no longer be
                        // erased the next event lets the page scroll.
                        if (powerCardView != null && powerCardView.getCanErase()) {
                            ScratchCountBinding scratchCountBinding2 = (ScratchCountBinding) scratchcardsPlayActivity.binding;
                            if (scratchCountBinding2 != null) {
                                NestedScrollView scrollView = scratchCountBinding2.scrollView;
                                if (scrollView != null) {
                                    scrollView.requestDisallowInterceptTouchEvent(true);
                                    return false;
                                }
                            }
                            return false;
                        }
                    }
                    ScratchCountBinding scratchCountBinding3 = (ScratchCountBinding) scratchcardsPlayActivity.binding;
                    if (scratchCountBinding3 != null) {
                        NestedScrollView scrollView = scratchCountBinding3.scrollView;
                        if (scrollView != null) {
                            scrollView.requestDisallowInterceptTouchEvent(false);
                        }
                    }
                }
                return false;
        }
    }
}
