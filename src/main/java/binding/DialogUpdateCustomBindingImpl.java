/*
 * Binds a ten-view update dialog without pushing any values to its views. Views are mapped by id
 * to slots 1 to 9, and slot 0's tag is cleared. The dirty flags hold the full-rebind bit 0x2 until
 * executeBindings zeroes them, so hasPendingBindings is true from construction until the first
 * pass and again after invalidateAll.
 */
package binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanteno.dad.surplus.R;
import com.lanteno.dad.surplus.ui.base.ClickHandler;

import databinding.DialogUpdateCustomBinding;
public class DialogUpdateCustomBindingImpl extends DialogUpdateCustomBinding {

    public static final SparseIntArray viewIdMap = new SparseIntArray();
    public long dirtyFlags = -1;
    static
    {
        viewIdMap.put(R.id.tv_update_title, 1);
        viewIdMap.put(R.id.scrollView2, 2);
        viewIdMap.put(R.id.tv_update_content, 3);
        viewIdMap.put(R.id.btn_update_sure, 4);
        viewIdMap.put(R.id.group_download, 5);
        viewIdMap.put(R.id.pb_download, 6);
        viewIdMap.put(R.id.tv_progress, 7);
        viewIdMap.put(R.id.tv_version_name, 8);
        viewIdMap.put(R.id.btn_update_cancel, 9);
    }


    public DialogUpdateCustomBindingImpl(@NonNull View view) {
        // mapBindings fills 10 slots: the ids in viewIdMap go to 1 to 9, and slot 0 is read as a
        // LinearLayout below.
        this(view, mapBindings(null, view, 10, null, viewIdMap));
    }

    private DialogUpdateCustomBindingImpl(View view, Object[] bindings) {
        super(view, 0, null);
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(view);
        synchronized (this) {
            this.dirtyFlags = 0x2;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        // Resetting the flags is all this pass does, and it is what turns hasPendingBindings
        // false.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }

        return false;
    }

    @Override
    public boolean setVariable(int id, @Nullable Object val) {
        // The cast means a non-null value of another type throws ClassCastException here; any
        // other id returns false.
        if (15 == id) {
            ClickHandler clickHandler = (ClickHandler) val;
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Same 0x2 value the constructor sets, so invalidateAll restores the just-built state.
            dirtyFlags = 0x2;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so this never asks for a rebind.
        return false;
    }
}
