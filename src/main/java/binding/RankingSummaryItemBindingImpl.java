/*
 * Binds a ranking summary row, copying a RankingSummary's current rank description and rank name
 * into two text views. The constructor maps five slots, two of them by view id, and sets bit 0x4,
 * while setVariable with id 3 stores the summary and sets bit 0x2. executeBindings takes and
 * clears the flags under the lock and, when either bit is present, reads both strings and sets
 * them, using null when no summary is set.
 */
package binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import presenter.ItemPresenter;
import app.text.TextBindingAdapter;
import com.lanteno.dad.surplus.R;
import com.lanteno.dad.surplus.model.data.beans.RankingSummary;

import app.binding.RankingItemBinding;
public class RankingSummaryItemBindingImpl extends RankingItemBinding {

    /**
     * Slots 3 and 4 come from these ids; slot 0 is the root and slots 1 and 2 are the tagged text
     * views.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();
    /**
     * Bit 0x2 marks a new summary and 0x4 a full invalidation; the constructor replaces -1 with 4.
     */
    public long dirtyFlags = -1L;

    static {
        viewIds.put(R.id.nextTv, 3);
        viewIds.put(R.id.requiredTv, 4);
    }

    public RankingSummaryItemBindingImpl(View root) {
        this(root, mapBindings(null, root, 5, null, viewIds));
    }

    // Receives the views mapped once by the public constructor.
    private RankingSummaryItemBindingImpl(View root, Object[] bindings) {
        super(root, (TextView) bindings[2], (TextView) bindings[1], (TextView) bindings[3], (TextView) bindings[4]);
        this.rankText.setTag(null);
        this.nameText.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        synchronized (this) {
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags1;
        synchronized (this) {
            // Reads and clears under the lock, so a summary set during this pass leaves bit 0x2
            // for the next one.
            dirtyFlags1 = dirtyFlags;
            dirtyFlags = 0L;
        }
        RankingSummary gameRank = this.ranking;
        String gameRankCurrentRankDes = null;
        String gameRankRankName = null;
        // 0x4 after construction or 0x2 after a new summary each match the 0x6 mask, so both cases
        // refresh the two texts.
        if ((dirtyFlags1 & 0x6L) != 0) {
            if (gameRank != null) {
                gameRankCurrentRankDes = gameRank.currentRankDes();
                gameRankRankName = gameRank.getRankName();
            }
        }
        if ((dirtyFlags1 & 0x6L) != 0) {
            TextBindingAdapter.setText(this.rankText, gameRankCurrentRankDes);
            TextBindingAdapter.setText(this.nameText, gameRankRankName);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) return true;
            return false;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        switch (variableId) {
            // Id 8 is passed to setItemP and reported as accepted, without touching the flags or
            // requesting a rebind.
            case 8:
                setItemP((ItemPresenter) value);
                return true;
            case 3:
                // Stores the summary first, then sets bit 0x2 under the lock and notifies
                // observers of property 3 before asking for a rebind.
                this.ranking = (RankingSummary) value;
                synchronized (this) {
                    dirtyFlags |= 0x2L;
                }
                notifyPropertyChanged(3);
                requestRebind();
                return true;
            default:
                // Unknown ids return false and leave the binding unchanged.
                return false;
        }
    }

    @Override
    public void setItemP(ItemPresenter itemP) {

    }


    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Resets every flag to the invalidation bit alone, which the 0x6 mask matches, so the
            // next pass rewrites both texts.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
