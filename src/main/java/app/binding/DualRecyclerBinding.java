/*
 * Exposes the two RecyclerViews of a data-bound layout, stored once by the constructor, with the
 * second also reachable under a second field name.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class DualRecyclerBinding extends ViewDataBinding {
  public final RecyclerView firstList;

  public final RecyclerView secondList;

  /** secondList, under the name its callers read. */

  public final RecyclerView lotteryRec;

  public DualRecyclerBinding(View view, RecyclerView recyclerView,
      RecyclerView recyclerView2) {
    super(null, view, 0);
    this.firstList = recyclerView;
    this.secondList = recyclerView2;
    // Must come after the secondList assignment, since a blank final cannot be read before it is
    // set; afterwards both names always refer to one RecyclerView.
    this.lotteryRec = this.secondList;
  }
}
