/*
 * Binds a layout holding a tab layout, a divider, a favourite-games list and a no-data text,
 * passing all four to the base binding. Variable 15 is accepted as a ClickHandler but never
 * stored, so no pass has anything to apply. The dirty flag is set to 2 by construction and
 * invalidateAll and simply cleared by executeBindings.
 */
package binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lanteno.dad.surplus.R;
import com.lanteno.dad.surplus.ui.base.ClickHandler;
import com.google.android.material.tabs.TabLayout;

import app.binding.TabBaseBinding;
public class ActivityMyFavoriteGamesBindingImpl extends TabBaseBinding {

    /**
     * Places the tab layout, divider, list and text at slots 1 to 4; slot 0 is the
     * LinearLayoutCompat whose tag is cleared.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.tabLayout, 1);
        viewIdMap.put(R.id.dividerLine, 2);
        viewIdMap.put(R.id.favorGameList, 3);
        viewIdMap.put(R.id.noDataTv, 4);
    }

    /**
     * -1 is replaced with 2 by the constructor before any pass.
     */
    public long mDirtyFlags = -1L;

    public ActivityMyFavoriteGamesBindingImpl(View root) {
        // Five slots cover index 0 and the four mapped ids.
        this(root, mapBindings(null, root, 5, null, viewIdMap));
    }

    private ActivityMyFavoriteGamesBindingImpl(View root, Object[] bindings) {
        super(root, (View) bindings[2], (RecyclerView) bindings[3], (TextView) bindings[4],
                (TabLayout) bindings[1]);

        ((LinearLayoutCompat) bindings[0]).setTag(null);

        setRootTag(root);

        synchronized (this) {
            mDirtyFlags = 2;
        }

        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {

            // True from construction or invalidateAll until the next executeBindings; setVariable
            // never makes it true.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;

        // A value that is not a ClickHandler throws ClassCastException here even though it is then
        // dropped. No flag is set and no rebind is requested.
        if (15 == variableId) {
            // the click handler is accepted but not bound to any view
            ClickHandler clickHandler = (ClickHandler) variable;
        }

        else {
            // Any id other than 15 reports as not set.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void executeBindings() {

        // Only clears the flag; the return inside the block releases the lock as it leaves.
        synchronized (this) {
            mDirtyFlags = 0;
            return;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
