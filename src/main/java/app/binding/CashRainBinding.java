/*
 * Holds typed references to the child views of a data-bound layout, so callers reach each view
 * through a field instead of a lookup. It also carries two binding variables, a bean and an item
 * presenter. The constructor stores every view once in a final field. setItemP is abstract, so a
 * concrete subclass decides how the presenter is stored and applied.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.lanteno.dad.surplus.model.data.beans.CashRainBean;
import com.lanteno.dad.surplus.ui.widget.gradient.GradientLinearLayout;
import presenter.ItemPresenter;
import androidx.databinding.ViewDataBinding;
public abstract class CashRainBinding extends ViewDataBinding {

    /**
     * Both variables are plain public fields with no setter here, so writing cashRain or
     * itemCallback directly does not by itself re-run any binding.
     */
    public CashRainBean cashRain;
    public ItemPresenter itemCallback;
    public final TextView countText;
    public final TextView rewardText;
    public final LinearLayoutCompat footerLayout;
    public final TextView subtitleText;
    public final TextView tipText;
    public final TextView titleText;
    public final GradientLinearLayout gradientLayout;
    public final TextView timeText;
    public final LinearLayoutCompat listLayout;

    public CashRainBinding(View view, TextView countText, TextView rewardText, LinearLayoutCompat footerLayout,
                           TextView subtitleText, TextView tipText, TextView titleText,
                           GradientLinearLayout gradientLayout, TextView timeText, LinearLayoutCompat listLayout
    ) {
        super(null, view, 0);
        this.countText = countText;
        this.rewardText = rewardText;
        this.footerLayout = footerLayout;
        this.subtitleText = subtitleText;
        this.tipText = tipText;
        this.titleText = titleText;
        this.gradientLayout = gradientLayout;
        this.timeText = timeText;
        this.listLayout = listLayout;
    }

    public abstract void setItemP(ItemPresenter itemPresenter);
}
