/*
 * Binds one cashback configuration item: the config's selected flag, action-text visibility and
 * background resource are applied to a title, an action text and the container. Setting the config
 * marks bit 0x2, and construction or invalidateAll marks 0x4. executeBindings takes and clears the
 * flags under the lock and updates the three views when either bit is set. The item presenter is
 * accepted by setVariable but stored nowhere, so it never causes a rebind.
 */
package binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.adapter.ViewBindingAdapters;
import presenter.ItemPresenter;
import com.lanteno.dad.surplus.R;
import com.lanteno.dad.surplus.model.data.beans.KeralaCashbackConfig;
import com.lanteno.dad.surplus.ui.widget.gradient.GradientTextView;

import app.binding.KeralaCashbackBinding2;
public class KeralaConfigItemBindingImpl extends KeralaCashbackBinding2 {

    public long mDirtyFlags = -1;

    public final static SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // rewardsPerTv has no binding tag, so it is located by id into slot 3; slots 1 and 2 come
        // from tags and slot 0 is the container.
        sViewsWithIds.put(R.id.rewardsPerTv, 3);
    }

    public KeralaConfigItemBindingImpl(View _root) {
        this(_root, mapBindings(null, _root, 4, null, sViewsWithIds));
    }

    private KeralaConfigItemBindingImpl(View _root, Object[] bindings) {
        super(_root
                , (TextView) bindings[2]
                , (GradientTextView) bindings[1]
                , (TextView) bindings[3]
                , (ConstraintLayout) bindings[0]
        );

        this.titleText.setTag(null);
        this.actionText.setTag(null);
        this.container.setTag(null);
        setRootTag(_root);
        synchronized (this) {
            // Bit 0x4 is the full-refresh bit here; no code in this class sets bit 0x1.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    // Applies the dirty bindings to the views.
    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        KeralaCashbackConfig cashbackConfig = config;
        boolean cashbackConfigSelectedValue = false;
        int cashbackConfigBackgroundColor = 0;
        int cashbackConfigCurrentVisibility = 0;

        // With a null config the defaults apply: not selected, visibility 0 (View.VISIBLE) and
        // background value 0, so a fresh item shows the action text until a config is bound.
        if ((dirtyFlags & 0x6L) != 0) {


            if (cashbackConfig != null) {
                // read cashbackConfig.backgroundColor()
                cashbackConfigBackgroundColor = cashbackConfig.backgroundColor();
                // read cashbackConfig.currentVisibility()
                cashbackConfigCurrentVisibility = cashbackConfig.currentVisibility();
                // read cashbackConfig.isCurrent()
                cashbackConfigSelectedValue = cashbackConfig.isCurrent();
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            ViewBindingAdapters.setSelectedState(this.titleText, cashbackConfigSelectedValue);
            this.actionText.setVisibility(cashbackConfigCurrentVisibility);
            // This adapter takes the resource value first and the view second.
            ViewBindingAdapters.setBackgroundRes(cashbackConfigBackgroundColor, this.container);
        }
    }

    // Whether any bindings are still pending.
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // Sets a binding variable by its id; 8 is the item presenter, 3 the cashback config.
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        if (8 == variableId) {
            // Returning true reports the id as handled even though setItemP keeps nothing and sets
            // no dirty bit.
            setItemP((ItemPresenter) variable);
            return true;
        }
        if (3 == variableId) {
            this.config = (KeralaCashbackConfig) variable;
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(3);
            requestRebind();
            return true;
        }
        return false;
    }

    // The item presenter is not bound in this layout.
    @Override
    public void setItemP(ItemPresenter itemP) {}

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
