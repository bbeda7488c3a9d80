/*
 * Binds the gift-code dialog: the click handler set as variable 15 becomes the click listener of
 * the image view and the gradient frame, both read from the base class. The constructor and
 * invalidateAll set bit 0x2, and setVariable sets 0x1. executeBindings takes and clears the bits
 * under the lock, and either bit reattaches the handler to both views. The title, code input
 * layout, code field and confirm text are found by id and handed to the base class without being
 * bound here.
 */
package binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.lanteno.dad.surplus.R;
import com.lanteno.dad.surplus.ui.base.ClickHandler;
import com.lanteno.dad.surplus.ui.widget.gradient.GradientFrameLayout;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundFrameLayout;

import app.binding.ClickableFrameBinding;
public class GiftCodeDialogBindingImpl extends ClickableFrameBinding  {
    // The tree's names of the base class's views, which the code below reads.
    private final ImageView clickableImage;
    private final GradientFrameLayout clickableFrame;

    public static final SparseIntArray viewIdIndex = new SparseIntArray();
    static {
        viewIdIndex.put(R.id.dialogTitleTv, 3);
        viewIdIndex.put(R.id.editCodeLayout, 4);
        viewIdIndex.put(R.id.editGiftCode, 5);
        viewIdIndex.put(R.id.confirmTv, 6);
    }

    public GiftCodeDialogBindingImpl(View root) {
        // 7 sizes the bindings array for slots 0 to 6; slots 3 to 6 come from the id map above.
        this(root, mapBindings(null, root, 7, null, viewIdIndex));
    }
    private GiftCodeDialogBindingImpl(View root, Object[] bindings) {
        super(root
            , (ImageView) bindings[2]
            , (GradientFrameLayout) bindings[1]
            , (TextView) bindings[6]
            , (TextView) bindings[3]
            , (QMUIRoundFrameLayout) bindings[4]
            , (EditText) bindings[5]
            );
        this.clickableImage = imageView;
        this.clickableFrame = frameLayout;
        this.clickableImage.setTag(null);
        this.clickableFrame.setTag(null);
        ((FrameLayout) bindings[0]).setTag(null);
        setRootTag(root);
        synchronized(this) {
                // mDirtyFlags is declared with -1 further down, and its initializer runs after
                // super returns, so this assignment of 2 is what the first executeBindings sees.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 15: click handler
        if (15 == variableId) {
            // The cast fails with ClassCastException for any other type; null is accepted and
            // clears both listeners on the next pass.
            this.listener = (ClickHandler) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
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
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ClickHandler listener = this.listener;
        // Either bit gives both views the current handler, which may be null.
        if ((dirtyFlags & 0x3L) != 0) {
            this.clickableImage.setOnClickListener(listener);
            this.clickableFrame.setOnClickListener(listener);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): listener
        flag 1 (0x2L): null
    flag mapping end*/

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
