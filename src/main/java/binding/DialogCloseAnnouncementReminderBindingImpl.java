/*
 * Binds a reminder dialog about closing an announcement by giving one ClickHandler to two gradient
 * tabs, an icon and a label. The radio group and buttons, the detail layout and the title are
 * looked up only to check their types. Bit 0x1 marks the handler and 0x2 a full invalidation;
 * executeBindings updates the listeners when either bit is set.
 */
package binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.lanteno.dad.surplus.R;
import com.lanteno.dad.surplus.ui.base.ClickHandler;
import com.lanteno.dad.surplus.ui.widget.gradient.GradientConstraintLayout;
import com.lanteno.dad.surplus.ui.widget.gradient.GradientTextView;

import app.binding.RadioTabBinding;
public class DialogCloseAnnouncementReminderBindingImpl extends RadioTabBinding {
    public static final SparseIntArray dialogIdIndexMap;
    public long dirtyFlags = -1L;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        dialogIdIndexMap = sparseIntArray;
        // These views carry no binding expressions and go to slots 5 to 9 by id.
        sparseIntArray.put(R.id.detailLay, 5);
        dialogIdIndexMap.put(R.id.dialogTitleTv, 6);
        dialogIdIndexMap.put(R.id.closeTypeGroup, 7);
        dialogIdIndexMap.put(R.id.closeNowRa, 8);
        dialogIdIndexMap.put(R.id.closeTodayRa, 9);
    }

    public DialogCloseAnnouncementReminderBindingImpl(View view) {
        // Ten slots: 0 is the root ConstraintLayout, 1 to 4 are bound views, and 5 to 9 come from
        // the id map.
        this(view, mapBindings(null, view, 10, null, dialogIdIndexMap));
    }

    private DialogCloseAnnouncementReminderBindingImpl(View view, Object[] i) {
        // The order is slot 2 first tab, 1 icon, 7 radio group, 3 second tab, 4 label, as the base
        // constructor expects.
        super(view, (GradientTextView) i[2], (ImageView) i[1], (RadioGroup) i[7], (GradientTextView) i[3], (TextView) i[4]);
        // These locals only cast the views, so a layout with different view types fails here with
        // ClassCastException.
        GradientTextView gradientTextView = (GradientTextView) i[2];
        ImageView imageView = (ImageView) i[1];
        RadioButton radioButton = (RadioButton) i[8];
        RadioButton radioButton2 = (RadioButton) i[9];
        RadioGroup radioGroup = (RadioGroup) i[7];
        GradientTextView gradientTextView2 = (GradientTextView) i[3];
        GradientConstraintLayout gradientConstraintLayout = (GradientConstraintLayout) i[5];
        TextView textView = (TextView) i[6];
        this.tabOne.setTag(null);
        this.icon.setTag(null);
        this.tabTwo.setTag(null);
        ((ConstraintLayout) i[0]).setTag(null);
        this.label.setTag(null);
        setRootTag(view);
        synchronized (this) {
            // Replaces the all-ones starting value with the invalidate bit, so the first pass
            // attaches all four listeners.
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long j;
        synchronized (this) {
            j = this.dirtyFlags;
            // The flags are copied and cleared under the lock, so a handler set while the bind
            // runs marks another pass instead of being lost.
            this.dirtyFlags = 0;
        }
        ClickHandler clickHandler2 = this.clickHandler;
        // Bit 1 (handler set) or bit 2 (invalidated) reassigns the same handler, possibly null, to
        // all four views.
        if ((j & 3) != 0) {
            this.tabOne.setOnClickListener(clickHandler2);
            this.icon.setOnClickListener(clickHandler2);
            this.tabTwo.setOnClickListener(clickHandler2);
            this.label.setOnClickListener(clickHandler2);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        // Only variable id 15, the click handler, is accepted; any other id returns false at once.
        if (15 != i) {
            return false;
        }
        this.clickHandler = (ClickHandler) obj;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(15);
        requestRebind();
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites pending bits with bit 2, which alone triggers the full listener update.
            dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
