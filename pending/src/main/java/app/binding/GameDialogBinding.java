/*
 * Shows a VipPrivilege's name in a label and its icon resource in an image view, which the
 * DialogImageBinding base class receives. The constructor casts three views out of the array built
 * for the root, clears their tags, marks everything dirty and requests a rebind. setVariable
 * stores a new dialog and raises its dirty bit. executeBindings copies and clears the dirty bits
 * under the instance lock, then writes both views when either bit is set.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.lanteno.dad.surplus.ui.widget.dialogs.VipPrivilege;

import app.adapter.ViewBindingAdapters;
import app.text.TextBindingAdapter;
import presenter.ItemPresenter;

public final class GameDialogBinding extends DialogImageBinding {

    /**
     * Bit 0x4 means a full bind is pending and is set by the constructor; bit 0x2 means
     * rulesDialog changed. The -1 start value is replaced by the constructor before it requests
     * the first rebind.
     */
    public long dirtyFlags = -1;
    public final TextView label;

    public GameDialogBinding(View root) {
        this(root, ViewDataBinding.i(root, 3, null));
    }

    private GameDialogBinding(View root, Object[] bindings) {
        super(root,
                (ImageView) bindings[1]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.label = (TextView) bindings[2];
        this.label.setTag(null);
        this.icon.setTag(null);


        setRootTag(root);

        synchronized (this) {
            this.dirtyFlags = 0x4L;
        }
        requestRebind();
    }


    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        int rulesDialogIcon = 0;
        java.lang.String rulesDialogName = null;
        com.lanteno.dad.surplus.ui.widget.dialogs.VipPrivilege rulesDialog = this.rulesDialog;

        // Mask 0x6 accepts either bit. Right after construction the flags are 0x4, and 0x4 & 0x6 =
        // 4, so the label gets a null name and the icon resource 0 when no dialog has been set.
        if ((dirtyFlags & 0x6L) != 0) {


                if (rulesDialog != null) {
                    // read rulesDialog.name
                    rulesDialogName = rulesDialog.name;
                    // read rulesDialog.icon
                    rulesDialogIcon = rulesDialog.icon;
                }
        }

        if ((dirtyFlags & 0x6L) != 0) {

            TextBindingAdapter.setText(this.label, rulesDialogName);
            ViewBindingAdapters.setImageRes(this.icon, rulesDialogIcon);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {

        boolean variableSet = true;
        // Id 8 is accepted and returns true, but setItemP here has an empty body, so no view
        // changes.
        if (8 == variableId) {
            setItemP((ItemPresenter) variable);
        } else if (3 == variableId) {
            (this).rulesDialog = (VipPrivilege) variable;
            synchronized (this) {
                this.dirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(3);
            requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;

    }

    @Override
    public void setItemP(ItemPresenter ItemP) {


    }


}
