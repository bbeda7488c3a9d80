package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.t_2;

import com.lanteno.dad.surplus.R;

/**
 * Binding for a reward row whose layout has no bound variables, so it only wires views.
 */
public final class RewardBinding2 extends TextPairBinding {
    public static final SparseIntArray rewardViewIds = new SparseIntArray();

    public long dirtyFlags = -1L;

    static {
        rewardViewIds.put(R.id.rewardsIcon, 1);
        rewardViewIds.put(R.id.getTips, 2);
        rewardViewIds.put(R.id.rewardAmount, 3);
    }

    public RewardBinding2(View view) {
        // 4 slots: the root at 0 plus the three ids mapped in rewardViewIds.
        this(view, t_2.i(view, 4, rewardViewIds));
    }

    private RewardBinding2(View root, Object[] bindings) {
        super(root, (TextView) bindings[2], (TextView) bindings[3]);
        ((LinearLayoutCompat) bindings[0]).setTag(null);
        l(root);
        synchronized (this) {
            // Bit 1 only makes g() report pending work once; d() then simply clears it.
            this.dirtyFlags = 1L;
        }
        j();
    }

    @Override
    public final void d() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean g() {
        synchronized (this) {
            if (this.dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final boolean m(int variableId, Object variable) {
        return true;
    }
}
