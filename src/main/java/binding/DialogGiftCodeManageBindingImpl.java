/*
 * Binds one click handler to three controls of a code-entry dialog: a clear icon, a round
 * container and a submit button. The constructor passes six looked-up views to the base binding,
 * which holds the edit field and the two texts. It keeps aliases of the three clickable views,
 * clears tags and schedules a full pass. setVariable with id 15 sets bit 0, invalidateAll sets bit
 * 1, and executeBindings applies the handler to all three views when either bit is set.
 */
package binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.lanteno.dad.surplus.R;
import com.lanteno.dad.surplus.ui.base.ClickHandler;
import com.lanteno.dad.surplus.ui.widget.gradient.GradientConstraintLayout;
import com.lanteno.dad.surplus.ui.widget.gradient.GradientTextView;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;

import app.binding.BaseEditCodeBinding;
public class DialogGiftCodeManageBindingImpl extends BaseEditCodeBinding {
    // The tree's names of the base class's views, which the code below reads.
    private final ImageView iconImage;
    private final QMUIRoundLinearLayout roundLayout;
    private final GradientTextView gradientButton;

    /**
     * Slots 4 to 7 are for views without binding expressions: title, tip container, tips text and
     * edit field.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Starts at 0, is set to -1 in the constructor and then to 2; bit 0 means a new handler and
     * bit 1 a full rebind.
     */
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.tvTitle, 4);
        sparseIntArray.put(R.id.tipOrEnterLay, 5);
        sparseIntArray.put(R.id.tvTips, 6);
        sparseIntArray.put(R.id.editCode, 7);
    }

    public DialogGiftCodeManageBindingImpl(View view) {
        // Eight slots cover indices 0 to 7, all of which are cast below.
        this(view, mapBindings(null, view, 8, null, sViewsWithIds));
    }

    private DialogGiftCodeManageBindingImpl(View view, Object[] views) {
        // The argument order is edit field (7), clear image (3), round layout (2), submit text
        // (1), tips (6), title (4); swapping indices would make a cast fail or bind the wrong
        // view.
        super(view, (EditText) views[7], (ImageView) views[3], (QMUIRoundLinearLayout) views[2], (GradientTextView) views[1], (TextView) views[6], (TextView) views[4]);
        // These three aliases point at the same objects as the base's clearImage, formBox and
        // submitText, which are the views that get the click handler.
        this.iconImage = clearImage;
        this.roundLayout = formBox;
        this.gradientButton = submitText;
        this.dirtyFlags = -1L;
        // The tip container is only cast, so a layout with another view type at that id fails
        // here.
        FrameLayout tipOrEnterLayout = (FrameLayout) views[5];
        this.iconImage.setTag(null);
        this.roundLayout.setTag(null);
        GradientConstraintLayout constraintLayout = (GradientConstraintLayout) views[0];
        constraintLayout.setTag(null);
        this.gradientButton.setTag(null);
        setRootTag(view);
        synchronized (this) {
            // Bit 1 makes the first pass install the handler, possibly null, before any
            // setVariable.
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        ClickHandler clickHandler = this.clickHandler;
        // Flags 1 or 2 both pass mask 3; all three views always receive the same handler together.
        if ((flags & 3) != 0) {
            this.iconImage.setOnClickListener(clickHandler);
            this.roundLayout.setOnClickListener(clickHandler);
            this.gradientButton.setOnClickListener(clickHandler);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        // Ids other than 15 are refused before any field or flag changes.
        if (15 != variableId) {
            return false;
        }
        this.clickHandler = (ClickHandler) value;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        notifyPropertyChanged(15);
        requestRebind();
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 2 replaces bit 0, which mask 3 still covers.
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
