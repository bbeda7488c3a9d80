/*
 * Binds a CoverPayConfig onto a popup row: a background resource, four texts and an icon. Setting
 * variable 3 stores the config, marks bit 1 and asks for a rebind. executeBindings takes and
 * clears the flags, reads each value from the config and pushes it through the adapters. The
 * constructor and invalidateAll set bit 2, so the first pass binds even before any config arrives.
 * mDirtyFlags is shared by the setter, the pass and the pending check, each of which touches it
 * inside synchronized(this).
 */
package binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import app.adapter.ViewBindingAdapters;
import app.text.TextBindingAdapter;
import com.lanteno.dad.surplus.model.data.beans.CoverPayConfig;

import databinding.CoverPopWindowBinding;
public class CoverPopWindowBindingImpl extends CoverPopWindowBinding {

    @Nullable
    public CoverPayConfig mPayConfig;
    @NonNull
    public final ImageView playIcon;
    /**
     * Starts at -1 and is narrowed to 2 at the end of the constructor; any nonzero value means a
     * pass is pending.
     */
    public long mDirtyFlags;
    @NonNull
    public final LinearLayoutCompat mboundView0;
    @NonNull
    public final TextView mboundView1;
    @NonNull
    public final TextView mboundView2;
    @NonNull
    public final TextView mboundView3;
    @NonNull
    public final TextView mboundView5;

    public CoverPopWindowBindingImpl( @NonNull View root) {
        // Six tagged slots, all reached through binding tags, so no id map is needed.
        this(root, mapBindings(null, root, 6, null, null));
    }

    private CoverPopWindowBindingImpl(@NonNull View root, Object[] bindings) {
        // This class extends ViewDataBinding directly and keeps its own view fields rather than
        // passing them up.
        super(null, root, 0);
        // Slot 0 is the root, slots 1 to 3 and 5 are texts and slot 4 is the icon, all within the
        // six slots mapped above.
        this.playIcon = (ImageView) bindings[4];
        this.mDirtyFlags = -1;
        @NonNull LinearLayoutCompat linearLayoutCompat = (LinearLayoutCompat) bindings[0];
        this.mboundView0 = linearLayoutCompat;
        // Drops the layout's binding tag once the view is held in its field.
        this.mboundView0.setTag( null);
        @NonNull TextView textView = (TextView) bindings[1];
        this.mboundView1 = textView;
        this.mboundView1.setTag( null);
        @NonNull TextView textView2 = (TextView) bindings[2];
        this.mboundView2 = textView2;
        this.mboundView2.setTag( null);
        @NonNull TextView textView3 = (TextView) bindings[3];
        this.mboundView3 = textView3;
        this.mboundView3.setTag( null);
        @NonNull TextView textView4 = (TextView) bindings[5];
        this.mboundView5 = textView4;
        this.mboundView5.setTag( null);
        this.playIcon.setTag( null);
        setRootTag( root);
        synchronized (this) {
            // Bit 2 is the first-bind marker, and bit 1 means the config changed.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 3 is accepted; any other id returns false and leaves the flags as they were.
        if (3 == variableId) {
            this.mPayConfig = (CoverPayConfig) variable;
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            notifyPropertyChanged(3);
            requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        String payConfigAmountDes = null;
        int payConfigBackgroundColor = 0;
        String payConfigDetailDes = null;
        String payConfigTierRateDes = null;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            // Clearing under the same lock means a setVariable that runs after this point sets bit
            // 1 again, and its change lands in the next pass.
            this.mDirtyFlags = 0;
        }

        String payConfigRainRate = null;
        CoverPayConfig payConfig = this.mPayConfig;
        int payConfigIcon = 0;
        // With a null config, the texts are cleared and the background and icon get resource id 0;
        // that value goes through the adapters unchanged.
        if (((dirtyFlags & 3) != 0L)) {
            if (payConfig != null) {
                payConfigAmountDes = payConfig.amountDes();
                payConfigBackgroundColor = payConfig.backgroundColor();
                payConfigDetailDes = payConfig.detailDes();
                payConfigTierRateDes = payConfig.tierRateDes();
                payConfigRainRate = payConfig.getRainRate();
                payConfigIcon = payConfig.getIcon();
            }
        }
        // When the flags are 0, no view is touched and the previous values stay shown.
        if ((dirtyFlags & 3) != 0L) {
            // The view comes second in this adapter's argument order, unlike setImageRes below.
            ViewBindingAdapters.setBackgroundRes(payConfigBackgroundColor, this.mboundView0);
            TextBindingAdapter.setText(this.mboundView1,payConfigAmountDes);
            TextBindingAdapter.setText(this.mboundView2,payConfigTierRateDes);
            TextBindingAdapter.setText(this.mboundView3,payConfigRainRate);
            TextBindingAdapter.setText(this.mboundView5,payConfigDetailDes);
            ViewBindingAdapters.setImageRes(this.playIcon,payConfigIcon);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Stays true until a pass has cleared the flags and no setter has run since.
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces rather than ORs, so a pending bit 1 is dropped; bit 2 falls in the same
            // mask and rebinds everything anyway.
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a field change never triggers a rebind.
        return false;
    }
}
