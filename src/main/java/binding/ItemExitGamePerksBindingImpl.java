/*
 * Binds one exit-game perks row: an ExitGamePerks set under variable id 3 supplies a title, a
 * styled SpannableStringBuilder description and a reward line for three text views. dirtyFlags
 * uses bit 0x1 for the perks and bit 0x2 for a full pass. The constructor and invalidateAll write
 * 0x2, and setVariable ORs in 0x1. executeBindings snapshots and clears the flags under the
 * object's lock, then rewrites all three texts when either bit is set.
 */
package binding;

import android.text.SpannableStringBuilder;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import com.lanteno.dad.surplus.model.data.beans.ExitGamePerks;
import com.lanteno.dad.surplus.ui.widget.gradient.GradientRobotTextView;
import com.lanteno.dad.surplus.ui.widget.gradient.GradientTextView;

import app.text.TextBindingAdapter;
import databinding.ItemExitGamePerksBinding;
public class ItemExitGamePerksBindingImpl extends ItemExitGamePerksBinding {
    
    public ExitGamePerks perks;
    
    public final GradientRobotTextView titleView;
    
    public final TextView rewardView;
    
    public long dirtyFlags;
    
    public final GradientTextView proDesView;
    
    public ItemExitGamePerksBindingImpl(final View root) {
        this(root, mapBindings(null, root, 4, null, null));
    }
    
    private ItemExitGamePerksBindingImpl(final View root, final Object[] bindings) {
        super(null, root, 0);
        this.titleView = (GradientRobotTextView) bindings[1];
        this.rewardView = (TextView) bindings[2];
        this.dirtyFlags = -1L;
        ((LinearLayoutCompat) bindings[0]).setTag(null);
        this.proDesView = (GradientTextView) bindings[3];
        this.proDesView.setTag(null);
        this.titleView.setTag(null);
        this.rewardView.setTag(null);
        setRootTag(root);
        synchronized (this) {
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
        ExitGamePerks perks = this.perks;
        String perksDes = null;
        SpannableStringBuilder proDes = null;
        String rewardsDes = null;
        // A null perks object leaves all three values null, so each view is given null rather than
        // keeping its old text. Example: flags 0x1 with perks null still reach the setText calls
        // below.
        if ((dirtyFlags & 3) != 0 && perks != null) {
            perksDes = perks.perksDes();
            proDes = perks.proDes();
            rewardsDes = perks.rewardsDes();
        }
        if ((dirtyFlags & 3) != 0) {
            TextBindingAdapter.setText(this.proDesView, proDes);
            TextBindingAdapter.setText(this.titleView, perksDes);
            TextBindingAdapter.setText(this.rewardView, rewardsDes);
        }
    }
    
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Returning inside the synchronized block reads the flags under the same lock that
            // executeBindings uses to clear them.
            return dirtyFlags != 0;
        }
    }
    
    @Override
    public final boolean setVariable(final int variableId, final Object variable) {
        boolean variableSet = true;
        // Only id 3 is accepted; any other id returns false and leaves the flags and views
        // untouched.
        if (3 == variableId) {
            this.perks = (ExitGamePerks) variable;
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
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    /**
     * No observable fields are tracked, so a field change never triggers a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
