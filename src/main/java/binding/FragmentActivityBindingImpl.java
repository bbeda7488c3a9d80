/*
 * Binds an ActivityPageState to two radio buttons used as tabs, and its tasks-check flag decides
 * which of leftView and rightView is drawn as selected. setVariable with id 18 stores the state
 * and sets bit 0x1, while the constructor and invalidateAll set bit 0x2. executeBindings takes and
 * clears the bits under the lock and, when either is set, restyles both buttons in one pass. The
 * selected button gets the true style and color_333333 text, the other the false style and white
 * text. The left button's background is set or cleared, but the right button's background is never
 * touched.
 */
package binding;

import android.widget.TextView;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RadioButton;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.adapter.ViewBindingAdapters;
import resources.ResourceDrawables;

import com.lanteno.dad.surplus.R;
import com.lanteno.dad.surplus.ui.fragment.ActivityPageState;

import databinding.FragmentActivityBinding;
public class FragmentActivityBindingImpl extends FragmentActivityBinding     {

    public static final SparseIntArray viewIdMap;
    /**
     * Bit 0x1 marks a new mData and 0x2 a full rebind; the constructor replaces this -1 with 2.
     */
    public long dirtyFlags = -1L;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.activityTabGroup, 3);
        viewIdMap.put(R.id.vpActivityContainer, 4);
    }

    public FragmentActivityBindingImpl(View root) {
        // 5 slots: slot 0 is the root ConstraintLayout, 1 and 2 are the two radio buttons, and 3
        // and 4 are the ids in viewIdMap.
        this(root, mapBindings(null, root, 5, null, viewIdMap));
    }

    private FragmentActivityBindingImpl(View root, Object[] bindings) {
        super(root, (RadioButton) bindings[2],
                (RadioButton) bindings[1]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.leftView.setTag(null);
        this.rightView.setTag(null);
        setRootTag(root);
        synchronized (this) {
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Read once, so the whole pass styles both buttons from the same state.
        ActivityPageState dataAdapter = (ActivityPageState) mData;
        boolean dataAdapterTasksCheck = false;
        int rightViewTextViewTextColor = 0;
        boolean rightViewRightViewStyleFatherCheck = false;
        int leftViewTextViewTextColor = 0;
        Drawable leftViewLeftViewTaskDrawable = null;
        boolean leftViewLeftViewStyleFatherCheck = false;

        if ((dirtyFlags & 0x3L) != 0) {
            // A null state leaves tasksCheck false, so the pass draws the left button as selected:
            // it gets the true style, the drawable and color_333333 text, while the right button
            // gets the false style and white text.
            if (dataAdapter != null)
                dataAdapterTasksCheck = dataAdapter.isTasksCheck();

            if ((dirtyFlags & 0x3L) != 0)
                if (dataAdapterTasksCheck)
                    dirtyFlags |= 0x28L;

                else
                    dirtyFlags |= 0x14L;

            rightViewRightViewStyleFatherCheck = dataAdapterTasksCheck;
            leftViewLeftViewStyleFatherCheck = !dataAdapterTasksCheck;
            // The drawable is loaded only while the left button is the selected one; otherwise it
            // stays null, and setBackground below removes the left button's background.
            if (!dataAdapterTasksCheck)
                leftViewLeftViewTaskDrawable = ResourceDrawables
                        .getDrawable(this.leftView.getContext(), R.drawable.ic_fff_18dp_rect);

            // getColorFromResource resolves each color through the context of the button passed to
            // it.
            if (dataAdapterTasksCheck)
                rightViewTextViewTextColor = getColorFromResource(this.rightView, R.color.color_333333);

            else
                rightViewTextViewTextColor = getColorFromResource(this.rightView, R.color.white);

            if ((dirtyFlags & 0x3L) != 0)
                if (!dataAdapterTasksCheck)
                    dirtyFlags |= 0x80L;

                else
                    dirtyFlags |= 0x40L;

            if (!dataAdapterTasksCheck)
                leftViewTextViewTextColor = getColorFromResource(this.leftView, R.color.color_333333);

            else
                leftViewTextViewTextColor = getColorFromResource(this.leftView, R.color.white);

        }

        if ((dirtyFlags & 0x3L) != 0) {

            ViewBindingAdapters.setRadioButtonStyle(this.leftView, leftViewLeftViewStyleFatherCheck);
            this.leftView.setBackground(leftViewLeftViewTaskDrawable);
            ((TextView) this.leftView).setTextColor(leftViewTextViewTextColor);
            ViewBindingAdapters.setRadioButtonStyle(this.rightView, rightViewRightViewStyleFatherCheck);
            ((TextView) this.rightView).setTextColor(rightViewTextViewTextColor);
        }
    }



    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;

        if (18 == variableId) {

            // A value that is not an ActivityPageState throws ClassCastException; null is accepted
            // and shows the left button as selected.
            this.mData = (ActivityPageState) variable;
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(18);

            requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigned, not ORed: pending bits are dropped, and 0x2 alone reruns the whole pass
            // from the current mData.
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
