package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.t_2;
import androidx.recyclerview.widget.RecyclerView;

import app.text.TextBindingAdapter;
import com.lanteno.dad.surplus.R;
import com.lanteno.dad.surplus.model.data.beans.QuizRecordBean;

public final class QuizRecordItemBinding extends QuizRecordBinding {
    public static final SparseIntArray sViewsIndexMap = new SparseIntArray();

    static {
        // The RecyclerView takes slot 2, after the root in slot 0 and the time text in slot 1.
        sViewsIndexMap.put(R.id.rvQuizItemChildrenContent, 2);
    }

    public long mDirtyFlags = -1;

    public QuizRecordItemBinding(View root) {
        this(root, t_2.i(root, 3, sViewsIndexMap));
    }

    private QuizRecordItemBinding(View root, Object[] bindings) {
        super(root, (TextView) bindings[1], (RecyclerView) bindings[2]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        textTime.setTag(null);

        l(root);
        synchronized (this) {
            // 0x2 is the initial bind bit, so the first d() writes the time even before a record
            // is set.
            mDirtyFlags = 2;
        }
        j();
    }

    @Override
    public final void d() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        String timeText = null;
        final QuizRecordBean quizRecordBean = mQuizRecord;
        if ((dirtyFlags & 0x3L) != 0) {
            if (quizRecordBean != null) {
                // A null record leaves timeText null, which clears the time shown by textTime.
                timeText = quizRecordBean.dateDesc();
            }
        }

        if ((dirtyFlags & 0x3L) != 0) {
            TextBindingAdapter.setText(textTime, timeText);
        }
    }

    @Override
    public final boolean g() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean m(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 3 is the quiz record variable; the cast fails if it is given any other type.
        if (3 == variableId) {
            mQuizRecord = (QuizRecordBean) variable;
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(3);
            j();
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
