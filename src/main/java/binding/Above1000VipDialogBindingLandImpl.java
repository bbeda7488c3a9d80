/*
 * Binds the VIP dialog layout with the same ids and the same base class as
 * Above1000VipDialogBindingImpl. The constructor maps 15 slots, passes nine views to
 * GradientItemBinding and casts every other mapped slot to its expected type. It then sets the
 * full-rebind bit. Variable id 15 supplies a click handler, which executeBindings attaches to the
 * base closeIcon and subtitleText whenever bit 0 (handler changed) or bit 1 (full rebind) of
 * dirtyFlags is set.
 */
package binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.lanteno.dad.surplus.R;
import com.lanteno.dad.surplus.ui.base.ClickHandler;
import com.lanteno.dad.surplus.ui.widget.gradient.GradientConstraintLayout;
import com.lanteno.dad.surplus.ui.widget.gradient.GradientFrameLayout;
import com.lanteno.dad.surplus.ui.widget.gradient.GradientRubikTextView;
import com.lanteno.dad.surplus.ui.widget.gradient.GradientTextView;

import app.binding.GradientItemBinding;
public class Above1000VipDialogBindingLandImpl extends GradientItemBinding {

    /**
     * Slots 3 to 14 are found by id; slots 0 to 2, the root, subtitle and close icon, have no
     * entry.
     */
    public static final SparseIntArray ID_MAP = new SparseIntArray();
    static {
        ID_MAP.put(R.id.detailLay, 3);
        ID_MAP.put(R.id.smartPlayer, 4);
        ID_MAP.put(R.id.perksDetailTv, 5);
        ID_MAP.put(R.id.layout1, 6);
        ID_MAP.put(R.id.currentLevelImg, 7);
        ID_MAP.put(R.id.currentLevelTv, 8);
        ID_MAP.put(R.id.nextImg, 9);
        ID_MAP.put(R.id.layout2, 10);
        ID_MAP.put(R.id.nextLevelImg, 11);
        ID_MAP.put(R.id.nextLevelTv, 12);
        ID_MAP.put(R.id.tipsTv, 13);
        ID_MAP.put(R.id.notShowAgain, 14);
    }

    /**
     * Bit 0 means the handler changed, bit 1 a full rebind; the -1 start value is overwritten in
     * the constructor.
     */
    public long dirtyFlags = -1L;

    public Above1000VipDialogBindingLandImpl(View root) {
        // 15 slots fit the highest index, 14.
        this(root, mapBindings(null, root, 15, null, ID_MAP));
    }

    private Above1000VipDialogBindingLandImpl(View root, Object[] array) {
        // Argument order follows the base constructor: slot 5 goes before slot 4.
        super(root, (ImageView) array[2], (ImageView) array[7], (GradientRubikTextView) array[8], (GradientTextView) array[1], (ImageView) array[11],
                (GradientRubikTextView) array[12], (CheckBox) array[14], (TextView) array[5], (TextView) array[4]);
        // These locals are not kept, but each cast still fails at construction if the view type at
        // its slot differs.
        ImageView closeImage = (ImageView) array[2];
        ImageView currentLevelImg = (ImageView) array[7];
        GradientRubikTextView currentLevelTv = (GradientRubikTextView) array[8];
        GradientConstraintLayout detailLay = (GradientConstraintLayout) array[3];
        GradientTextView subtitleTv = (GradientTextView) array[1];
        GradientFrameLayout layout1 = (GradientFrameLayout) array[6];
        GradientFrameLayout layout2 = (GradientFrameLayout) array[10];
        ImageView nextImg = (ImageView) array[9];
        ImageView nextLevelImg = (ImageView) array[11];
        GradientRubikTextView nextLevelTv = (GradientRubikTextView) array[12];
        CheckBox notShowAgain = (CheckBox) array[14];
        TextView perksDetailTv = (TextView) array[5];
        TextView smartPlayer = (TextView) array[4];
        TextView tipsTv = (TextView) array[13];
        // The base fields already hold slots 2 and 1, so clearing their tags here is the same as
        // clearing array[2] and array[1].
        closeIcon.setTag((Object) null);
        subtitleText.setTag((Object) null);
        ((ConstraintLayout) array[0]).setTag((Object) null);
        setRootTag(root);
        synchronized (this) {
            // The full-rebind bit makes the first pass attach listeners even when no handler was
            // ever set.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        // Only id 15 is recognised; the base clickHandler field is set before the flag, so
        // executeBindings reads the new value.
        if (15 == variableId) {
            clickHandler = (ClickHandler) value;
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(15);
            requestRebind();
        } else {
            return false;
        }
        return true;
    }

    @Override
    public final void executeBindings() {
        long currentFlags;
        synchronized (this) {
            // Reading and zeroing under the lock means a setVariable racing with this pass either
            // lands before the copy or sets the flag again for a later pass.
            currentFlags = dirtyFlags;
            dirtyFlags = 0;
        }
        ClickHandler handler = clickHandler;
        // Example: both bits set gives 3 & 3 = 3, so one pass attaches the handler once to each
        // view.
        if ((currentFlags & 0x3) != 0) {
            closeIcon.setOnClickListener(handler);
            subtitleText.setOnClickListener(handler);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assignment discards bit 0, which is harmless because bit 1 passes the same & 0x3
            // test.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
