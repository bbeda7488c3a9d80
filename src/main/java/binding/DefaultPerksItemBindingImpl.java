/*
 * Fills one perk item row with an icon resource, a name and a description taken from a
 * PerksDefault. Setting the perks through setVariable marks bit 0x1 and requests a rebind, and
 * executeBindings applies all three values together when bit 0x1 or the invalidate bit 0x2 is set.
 */
package binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.lanteno.dad.surplus.ui.widget.gradient.GradientRobotTextView;
import com.lanteno.dad.surplus.utils.PerksDefault;

import app.adapter.ViewBindingAdapters;

import app.text.TextBindingAdapter;
import databinding.DefaultPerksItemBinding;
public class DefaultPerksItemBindingImpl extends DefaultPerksItemBinding {
    
    public PerksDefault perks;
    
    public final ImageView iconView;
    
    public final TextView nameView;
    
    public final GradientRobotTextView descView;
    
    public long dirtyFlags;
    
    public DefaultPerksItemBindingImpl(final View root) {
        // Four slots: slot 0 is the root ConstraintLayout and slots 1 to 3 are the bound views; no
        // id map is passed, since every view here has a binding.
        this(root, mapBindings(null, root, 4, null, null));
    }
    
    private DefaultPerksItemBindingImpl(final View root, final Object[] bindings) {
        super(null, root, 0);
        this.iconView = (ImageView) bindings[1];
        this.nameView = (TextView) bindings[2];
        this.descView = (GradientRobotTextView) bindings[3];
        // The all-ones value is replaced by 2 a few lines below, before the first rebind is
        // requested.
        this.dirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.iconView.setTag(null);
        this.nameView.setTag(null);
        this.descView.setTag(null);
        setRootTag(root);
        synchronized (this) {
            // Bit 2 makes the first executeBindings pass the 0x3 mask, so the row is filled even
            // before any perks are set.
            dirtyFlags = 2L;
        }
        requestRebind();
    }
    
    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        PerksDefault perks = this.perks;
        String perksDes = null;
        String name = null;
        int icon = 0;
        // With null perks the icon stays 0 and both strings stay null, and these defaults are
        // still written to the views below.
        if ((dirtyFlags & 3) != 0 && perks != null) {
            perksDes = perks.perksDes();
            name = perks.getName();
            icon = perks.getIcon();
        }
        if ((dirtyFlags & 3) != 0) {
            ViewBindingAdapters.setImageRes(this.iconView, icon);
            TextBindingAdapter.setText(this.nameView, name);
            TextBindingAdapter.setText(this.descView, perksDes);
        }
    }
    
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Reading under the same lock that executeBindings uses to clear the flags keeps the
            // answer consistent with a bind in progress.
            return dirtyFlags != 0;
        }
    }
    
    @Override
    public final boolean setVariable(final int variableId, final Object variable) {
        boolean variableSet = true;
        // Only variable id 3 is accepted here; any other id leaves the state unchanged and returns
        // false.
        if (3 == variableId) {
            this.perks = (PerksDefault) variable;
            synchronized (this) {
                dirtyFlags |= 1;
            }
            this.notifyPropertyChanged(3);
            requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }
    
    // flag mapping
    //   flag 0 (0x1L): perks
    //   flag 1 (0x2L): null
    //  flag mapping end

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites any pending bits with the invalidate bit, which covers every update
            // anyway.
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
