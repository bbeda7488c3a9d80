/*
 * Binds one quiz record row. The record set under variable id 3 drives only the time text, which
 * is shown in the base class's title view. Setting the record or calling invalidateAll marks a
 * dirty bit and requests a rebind. executeBindings later reads and clears the flags under the lock
 * before it writes to the view. The RecyclerView passed to the base class is looked up but is not
 * bound here.
 */
package binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.text.TextBindingAdapter;
import com.lanteno.dad.surplus.R;
import com.lanteno.dad.surplus.model.data.beans.QuizRecordBean;

import app.binding.QuizRecordBinding;
public class ItemQuizRecordBindingImpl extends QuizRecordBinding {
    // The tree's names of the base class's views, which the code below reads.
    private final TextView textTime;
    /**
     * Gives the RecyclerView, which has an id but no binding expression, slot 2 of the three-slot
     * array that mapBindings fills.
     */
    public static final SparseIntArray sViewsIndexMap = new SparseIntArray();

    static {
        sViewsIndexMap.put(R.id.rvQuizItemChildrenContent, 2);
    }

    /**
     * Bit 0x1 marks a new record and 0x2 a full rebind. The constructor replaces the starting -1
     * with 0x2.
     */
    public long mDirtyFlags = -1;

    public ItemQuizRecordBindingImpl(View root) {
        this(root, mapBindings(null, root, 3, null, sViewsIndexMap));
    }

    private ItemQuizRecordBindingImpl(View root, Object[] bindings) {
        super(root, (TextView) bindings[1], (RecyclerView) bindings[2]);
        this.textTime = title;
        ((ConstraintLayout) bindings[0]).setTag(null);
        textTime.setTag(null);

        setRootTag(root);
        synchronized (this) {
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        String timeText = null;
        final QuizRecordBean quizRecordBean = mQuizRecord;
        // Mask 0x3 takes either bit, so the first pass after construction or invalidateAll
        // rewrites the time even when no record has been set.
        if ((dirtyFlags & 0x3L) != 0) {
            if (quizRecordBean != null) {
                // A null record leaves timeText null, which clears the time shown by title.
                timeText = quizRecordBean.dateDesc();
            }
        }

        if ((dirtyFlags & 0x3L) != 0) {
            TextBindingAdapter.setText(textTime, timeText);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 3 is taken. Any other id returns false and leaves the flags unchanged, so the
        // caller knows the variable was not accepted.
        if (3 == variableId) {
            mQuizRecord = (QuizRecordBean) variable;
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(3);
            requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
