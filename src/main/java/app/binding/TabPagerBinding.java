/*
 * Abstract data-binding base for a screen with a view pager and three tab containers, exposing a
 * click handler field and a selected tab index whose setter a subclass supplies.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.lanteno.dad.surplus.ui.base.ClickHandler;
import com.lanteno.dad.surplus.ui.widget.ScrollControllableViewPager;

import androidx.databinding.ViewDataBinding;
public abstract class TabPagerBinding extends ViewDataBinding {

    public ClickHandler clickHandler;
    /**
     * Boxed, so it is null until something assigns it; the getter returns it as is, null included.
     */
    protected Integer selectedIndex;
    public final ScrollControllableViewPager viewPager;
    public final LinearLayoutCompat firstTab;
    public final LinearLayoutCompat secondTab;
    public final LinearLayoutCompat thirdTab;

    public TabPagerBinding(View root,
                           ScrollControllableViewPager viewPager,
                           LinearLayoutCompat firstTab,
                           LinearLayoutCompat secondTab,
                           LinearLayoutCompat thirdTab) {
        super(null, root, 0);
        this.viewPager = viewPager;
        this.firstTab = firstTab;
        this.secondTab = secondTab;
        this.thirdTab = thirdTab;
    }

    /**
     * Subclasses implement this and are expected to store the value in selectedIndex so the getter
     * below returns it.
     */
    public abstract void setSelectedIndex(Integer selectedIndex);

    /** With the setter, callers' `selectedIndex = ...` goes through setSelectedIndex and rebinds. */
    public Integer getSelectedIndex() {
        return selectedIndex;
    }
}
