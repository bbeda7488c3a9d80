/*
 * Holds the views of one home tab and the HomeTab bean they display. The coin-amount ticker and
 * the tab's ConstraintLayout are each also stored under a second field name that points to the
 * same view.
 */
package databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

public abstract class HomeTabViewBinding extends androidx.databinding.ViewDataBinding {

    // variables
    @Bindable
    public com.lanteno.dad.surplus.model.data.beans.HomeTab mHomeTab;
    public final com.lanteno.dad.surplus.ui.widget.RubikTextView bottomTab;
    public final android.widget.ImageView ivTab;
    public final com.robinhood.ticker.TickerView tvCoinAmount;
    /** tvCoinAmount, under the name its callers read. */
    public final com.robinhood.ticker.TickerView redDotTicker;
    public final androidx.constraintlayout.widget.ConstraintLayout tvTab;
    /** tvTab, under the name its callers read. */
    public final androidx.constraintlayout.widget.ConstraintLayout tabViewLayout;

    public HomeTabViewBinding(View _root
        , com.lanteno.dad.surplus.ui.widget.RubikTextView bottomTab, android.widget.ImageView ivTab, com.robinhood.ticker.TickerView tvCoinAmount, androidx.constraintlayout.widget.ConstraintLayout tvTab) {
        // Zero observed local fields: the base class registers no observable objects for this tab
        // layout.
        super(null, _root, 0);
        this.bottomTab = bottomTab;
        this.ivTab = ivTab;
        this.tvCoinAmount = tvCoinAmount;
        // redDotTicker is the tvCoinAmount view, so text set through either name appears on the
        // same ticker.
        this.redDotTicker = this.tvCoinAmount;
        this.tvTab = tvTab;
        this.tabViewLayout = this.tvTab;
    }
    public abstract void setHomeTab(@Nullable com.lanteno.dad.surplus.model.data.beans.HomeTab HomeTab);
}
