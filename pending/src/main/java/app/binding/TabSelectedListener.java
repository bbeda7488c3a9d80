package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.lanteno.dad.surplus.R;

/**
 * Declares no variables, so d only clears the flags and no view is ever updated from data.
 */
public final class TabSelectedListener extends CalendarAnimatorListener  {
    
    public long dirtyFlags = -1;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.lotteryImg, 1);
        sViewsWithIds.put(R.id.lotteryRate, 2);
    }

    public TabSelectedListener(View root) {
        this(root, androidx.databinding.t_2.i(root, 3, sViewsWithIds));
    }
    private TabSelectedListener(View root, Object[] bindings) {
        super(root, ((LinearLayoutCompat) bindings[0]));
        ImageView lotteryImg = ((ImageView) bindings[1]);
        TextView lotteryRate = ((TextView) bindings[2]);
        this.lotteryLayout.setTag(null);
        l(root);
        synchronized(this) {
            // With flag 1 set, g reports true until d has run once.
            dirtyFlags = 1;
        }
        j();
    }

    @Override
    public void d() {
        synchronized(this) {
            dirtyFlags = 0;
        }
    }
    @Override
    public boolean g() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean m(int variableId, Object variable) {
        boolean variableSet = true;
        // Returns true for every id even though nothing is stored.
        return variableSet;
    }
}
