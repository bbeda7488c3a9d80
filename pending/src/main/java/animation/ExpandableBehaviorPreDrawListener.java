/*
 * A one-shot pre-draw callback that waits until the anchor view is about to draw, removes itself,
 * and then calls the behavior's t method with the widget, the anchor view and the widget's o.b
 * value, passing false as the last argument. It only makes that call if the behavior's a field
 * still equals the state captured at construction.
 */
package animation;

import android.view.View;
import android.view.ViewTreeObserver;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.transformation.ExpandableBehavior;

import expandable.ExpandableWidget;

public final class ExpandableBehaviorPreDrawListener implements ViewTreeObserver.OnPreDrawListener {
  public final ExpandableBehavior behavior;

  public final View anchorView;

  public final ExpandableWidget fab;

  /**
   * The behavior's a field is compared against this state when the draw pass arrives, not when the
   * listener is created.
   */
  public final int expandedState;

  public ExpandableBehaviorPreDrawListener(
      final ExpandableBehavior expandableBehavior,
      final View view,
      final int expandedState,
      final ExpandableWidget widget) {
    this.behavior = expandableBehavior;
    this.anchorView = view;
    this.expandedState = expandedState;
    this.fab = widget;
  }

  @Override
  public final boolean onPreDraw() {
    // The listener unregisters before the check so it fires at most once, even when the state no
    // longer matches.
    this.anchorView.getViewTreeObserver().removeOnPreDrawListener(this);
    // Only runs when the behavior is still in the state this listener was created for.
    if (this.behavior.a == this.expandedState) {
      // The widget is cast to both View and FloatingActionButton, so the object passed in must be
      // both, or this line throws ClassCastException.
      this.behavior.t((View) this.fab, this.anchorView, ((FloatingActionButton) this.fab).o.b, false);
    }
    // Returning false cancels the current drawing pass, as ViewTreeObserver defines.
    return false;
  }
}
