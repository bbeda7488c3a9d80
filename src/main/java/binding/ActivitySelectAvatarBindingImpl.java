/*
 * Binds an avatar URL and a click handler onto an avatar screen. setTitle stores the URL under
 * variable id 21, and setVariable routes id 15 to the handler. executeBindings takes and clears
 * the flags under the lock, loads the avatar when mask 0x5 matches and sets listeners on the icon
 * and label when mask 0x6 matches. The constructor sets flag 4, which lies in both masks, so the
 * first pass does both.
 */
package binding;

import app.adapter.ViewBindingAdapters;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lanteno.dad.surplus.R;
import com.lanteno.dad.surplus.ui.base.ClickHandler;
import com.lanteno.dad.surplus.ui.widget.RoundedImageView;

import app.binding.AvatarRecordBindingBase;
public class ActivitySelectAvatarBindingImpl extends AvatarRecordBindingBase {
    // The tree's names of the base class's views, which the code below reads.
    private final ImageView actionImage;
    private final TextView actionText;
    
    // bit 0: avatar URL, bit 1: click handler, bit 2: initial bind
    public long dirtyFlags = -1;
    /**
     * Taken from slot 1 and kept here, since the base constructor does not receive it.
     */
    public final RoundedImageView avatarImage;
    /**
     * Only the list in slot 4 is found by id; the other slots are not listed here.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.rvAvatarContainer, 4);
    }

    public ActivitySelectAvatarBindingImpl(View root) {
        // 5 is the size of the bindings array, slots 0 to 4.
        this(root, mapBindings(null, root, 5, null, sViewsWithIds));
    }
    private ActivitySelectAvatarBindingImpl(View root, Object[] bindings) {
        super(root, ((ImageView) bindings[2]),
            ((RecyclerView) bindings[4]),
            ((TextView) bindings[3]));
        // Aliases the base fields ivIcon and tvLabel; they can be read only after super has
        // assigned them.
        this.actionImage = ivIcon;
        this.actionText = tvLabel;
        this.actionImage.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        this.avatarImage = ((RoundedImageView) bindings[1]);
        this.avatarImage.setTag(null);
        this.actionText.setTag(null);
        setRootTag(root);
        synchronized(this) {
            // Flag 4 matches both masks, so the avatar is loaded and the listeners are set even
            // before any variable is set.
            dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String avatarUrl = this.avatarUrl;
        ClickHandler clickHandler = this.clickHandler;
        java.lang.String tempCoerce0 = null;
        // Runs when the URL changed or on a full bind.
        if((dirtyFlags & 0x5) != 0) {
            tempCoerce0 = (avatarUrl);
        }
        if((dirtyFlags & 0x6) != 0) {
            this.actionImage.setOnClickListener(clickHandler);
            this.actionText.setOnClickListener(clickHandler);
        }
        if((dirtyFlags & 0x5) != 0) {
            // Receives null when no URL has been set yet.
            ViewBindingAdapters.loadAvatar(this.avatarImage, tempCoerce0);
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 21 goes through setTitle, which stores the value as the avatar URL.
        if (21 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (15 == variableId) {
            // The cast throws for an argument that is not a ClickHandler.
            this.clickHandler = (ClickHandler) variable;
            synchronized(this) {
                this.dirtyFlags |= 0x2;
            }
            notifyPropertyChanged(15);
            requestRebind();
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
    @Override
    public void setTitle(java.lang.String avatarUrl) {
        // Despite its name, this stores the avatar URL, raises bit 0x1 and notifies id 21.
        this.avatarUrl = avatarUrl;
        synchronized(this) {
            this.dirtyFlags |= 0x1;
        }
        notifyPropertyChanged(21);
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns 4 instead of OR-ing it in, since 4 already covers both masks.
            dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a field change never triggers a rebind.
        return false;
    }
}
