/*
 * Animator listener whose behaviour is fixed by the constructor. In mode 0 it shows the view at
 * start when the flag is true, and hides it at end when the flag is false. In mode 1 it puts the
 * view on a hardware layer at start if needed, then restores full alpha at end and drops that
 * layer. In mode 1, layerChanged carries state from start to end.
 */
package animation;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import androidx.core.view.r0_2;

import java.util.WeakHashMap;

import transition.ViewAlphaHelper;
import transition.ViewAlphaSetter;

public final class LayerTypeAnimatorListener extends AnimatorListenerAdapter {
  public final View view;

  /**
   * In mode 0 the caller fixes this value. In mode 1 it is set at start only when this listener
   * added the layer, so the end step clears only a layer it created.
   */
  public boolean layerChanged;

  /**
   * The two-argument constructor sets 0 and the one-argument constructor sets 1; every value other
   * than 0 takes the default branch.
   */
  public final int mode;

  public LayerTypeAnimatorListener(final View view) {
    super();
    this.mode = 1;
    this.layerChanged = false;
    this.view = view;
  }

  public LayerTypeAnimatorListener(final View view, final boolean layerChanged) {
    super();
    this.mode = 0;
    this.layerChanged = layerChanged;
    this.view = view;
  }

  @Override
  public final void onAnimationEnd(final Animator animator) {
    switch (this.mode) {
      case 0:
        {
          if (!this.layerChanged) {
            this.view.setVisibility(View.INVISIBLE);
          }
          break;
        }
      default:
        {
          final ViewAlphaSetter alphaSetter = ViewAlphaHelper.IMPL;
          final View target = this.view;
          alphaSetter.setAlpha(target, 1.0f);
          if (this.layerChanged) {
            // Layer type 0 is View.LAYER_TYPE_NONE.
            target.setLayerType(0, null);
            break;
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
          if (this.layerChanged) {
            this.view.setVisibility(View.VISIBLE);
          }
          break;
        }
      default:
        {
          final View target = this.view;
          final WeakHashMap viewMap = r0_2.a;
          // Switches to a hardware layer only if the view has no layer yet.
          if (target.hasOverlappingRendering() && this.view.getLayerType() == 0) {
            this.layerChanged = true;
            // Layer type 2 is View.LAYER_TYPE_HARDWARE.
            this.view.setLayerType(2, null);
          }
          break;
        }
    }
  }
}
