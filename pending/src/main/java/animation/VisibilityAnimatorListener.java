/*
 * Animator listener with two modes. Mode 0 swaps two views: when showing, view becomes visible and
 * target is hidden at start; when hiding, view is hidden and target restored at end. Mode 1
 * records a FabController's running animation. Both fields are typed Object so the two modes can
 * share them, and each branch casts them back.
 */
package animation;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import fab.FabController;

public final class VisibilityAnimatorListener extends AnimatorListenerAdapter {
  public final Object target;

  public final Object view;

  public final boolean show;

  public final int mode;

  /**
   * Mode 0: both view and target must be Views, or the casts in the callbacks throw.
   */
  public VisibilityAnimatorListener(final boolean show, final View view, final View target) {
    super();
    this.mode = 0;
    this.show = show;
    this.view = view;
    this.target = target;
  }

  /**
   * Mode 1: target is the controller whose animState and currentAnimator are updated, and view may
   * be null.
   */
  public VisibilityAnimatorListener(
      final FabController target, final boolean show, final com.google.android.material.floatingactionbutton.a_2 view) {
    super();
    this.mode = 1;
    this.target = target;
    this.show = show;
    this.view = view;
  }

  @Override
  public final void onAnimationEnd(final Animator animator) {
    switch (this.mode) {
      case 0:
        {
          // In mode 0 only hiding does anything at end: view goes invisible and target becomes
          // fully opaque and visible again.
          if (!this.show) {
            ((View) this.view).setVisibility(View.INVISIBLE);
            ((View) this.target).setAlpha(1.0f);
            ((View) this.target).setVisibility(View.VISIBLE);
          }
          break;
        }
      default:
        {
          ((FabController) target).animState = 0;
          ((FabController) target).currentAnimator = null;
          // The callback on view is skipped when no view was given.
          if (this.view != null) {
            ((com.google.android.material.floatingactionbutton.a_2) view).a.b();
          }
          break;
        }
    }
  }

  @Override
  public final void onAnimationStart(final Animator animator) {
    switch (this.mode) {
      case 0:
        {
          // Showing makes view visible while target starts out transparent and invisible.
          if (this.show) {
            ((View) this.view).setVisibility(View.VISIBLE);
            ((View) this.target).setAlpha(0.0f);
            ((View) this.target).setVisibility(View.INVISIBLE);
          }
          break;
        }
      default:
        {
          ((FabController) target).visibilityTarget.applyVisibility(0, this.show);
          ((FabController) target).animState = 2;
          ((FabController) target).currentAnimator = animator;
          break;
        }
    }
  }
}
