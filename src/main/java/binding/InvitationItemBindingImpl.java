/*
 * Shows an InvitationData as three text fields in a list item. Bit 0x2 marks a new invitation and
 * bit 0x4 the initial or full rebind, and both lie in the mask 6 that executeBindings tests.
 * setItemP has an empty body, so variable id 8 is accepted but neither stored nor flagged. The
 * flags are read and zeroed under the object's lock before any view is written.
 */
package binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import app.text.TextBindingAdapter;
import presenter.ItemPresenter;
import com.lanteno.dad.surplus.R;
import com.lanteno.dad.surplus.model.data.beans.InvitationData;

import app.binding.InvitationBinding;
public class InvitationItemBindingImpl extends InvitationBinding {
    /**
     * Filled by the static block further down, which maps inviHeader to slot 4 of the five-slot
     * array. Slot 4 is cast in the constructor but not passed to the superclass.
     */
    public static final SparseIntArray viewIndexMap;

    public long dirtyFlags = -1L;

    public InvitationItemBindingImpl(final View view) {
        this(view, mapBindings(null, view, 5, null, viewIndexMap));
    }

    private InvitationItemBindingImpl(final View view, final Object[] bindings) {
        // The superclass receives slots 2, 3 and 1 in that order, while slot 0, the root
        // LinearLayoutCompat, is handled here.
        super(view, ((TextView) bindings[2]),
                ((TextView) bindings[3]),
                ((TextView) bindings[1]));
        ImageView imageView = (ImageView) bindings[4];
        this.titleText.setTag(null);
        this.amountText.setTag(null);
        LinearLayoutCompat linearLayoutCompat = (LinearLayoutCompat) bindings[0];
        linearLayoutCompat.setTag(null);
        this.statusText.setTag(null);

        setRootTag(view);
        synchronized (this) {
            // 4 is inside mask 6, so the first pass writes all three texts even before an
            // invitation arrives.
            this.dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        String resultString = null;
        String userDesString = null;
        InvitationData invitation = this.invitation;
        // For example, a new invitation sets 0x2, and 0x2 & 6 = 2, so the getters run. Flags of
        // 0x1 or 0 would give zero and skip both blocks.
        long invitationDirty = dirtyFlags & 6L;
        String rstgString = null;

        if (invitationDirty != 0L) {
            if (invitation != null) {
                resultString = invitation.getRst();
                userDesString = invitation.userDes();
                rstgString = invitation.getRstg();
            }
        }

        if (invitationDirty != 0L) {
            // The title gets getRstg, the amount getRst and the status userDes. A null invitation
            // writes null to all three views.
            TextBindingAdapter.setText(this.titleText, rstgString);
            TextBindingAdapter.setText(this.amountText, resultString);
            TextBindingAdapter.setText(this.statusText, userDesString);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void setItemP(ItemPresenter item) {
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        boolean handled = true;
        // Id 8 goes to setItemP and still returns true; id 3 stores the invitation. Any other id
        // returns false before any state changes.
        if (8 == variableId) {
            this.setItemP((ItemPresenter) value);
        } else {
            if (3 != variableId) {
                return false;
            }

            this.invitation = (InvitationData) value;
            synchronized(this) {
                this.dirtyFlags = this.dirtyFlags | 2L;
            }

            this.notifyPropertyChanged(3);
            requestRebind();
        }

        return handled;
    }

    static {
        SparseIntArray map = new SparseIntArray();
        map.put(R.id.inviHeader, 4);
        viewIndexMap = map;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Resets to the initial bit only, which is inside mask 6, so the next pass rewrites
            // the texts from the current invitation.
            dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
