/*
 * Holds a main screen's tab bar: a radio group of three tab buttons, a pager whose scrolling can
 * be controlled, and an indicator view, plus the selected tab that subclasses bind.
 */
package app.binding;

import android.view.View;
import android.widget.RadioButton;

import com.lanteno.dad.surplus.ui.widget.RadioGroup;
import com.lanteno.dad.surplus.ui.widget.ScrollControllableViewPager;

import androidx.databinding.ViewDataBinding;
public abstract class MainTabBarBinding extends ViewDataBinding {
    public MainTabBarBinding(View root, RadioGroup tabGroup, ScrollControllableViewPager viewPager, RadioButton tabOne, RadioButton tabTwo, RadioButton tabThree, View indicatorView) {
        super(null, root, 0);
        this.tabGroup = tabGroup;
        this.viewPager = viewPager;
        this.tabOneButton = tabOne;
        this.tabTwoButton = tabTwo;
        this.tabThreeButton = tabThree;
        this.indicatorView = indicatorView;
    }
    /**
     * Subclasses decide how a new selected tab is applied; as an Integer it may be null.
     */
    public abstract void setSelectedTab(Integer selectedTab);

    public Integer selectedTab;
    public final RadioGroup tabGroup;
    public final ScrollControllableViewPager viewPager;
    public final RadioButton tabOneButton;
    public final RadioButton tabTwoButton;
    public final RadioButton tabThreeButton;
    public final View indicatorView;
}
