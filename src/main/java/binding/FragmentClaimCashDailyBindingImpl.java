/*
 * Binds a daily cashback screen to a current VIP level, a next VIP level and a click handler. The
 * base class receives fourteen views. This class keeps seven more views from their slots and gives
 * four base views local alias names, which executeBindings writes through. Each setter sets one
 * bit and requests a rebind. executeBindings splits the flags into current-level, next-level and
 * listener groups, and each group also fires on the full-rebind bit 0x8. The current level fills
 * two sets of texts and icons, and the same rate string is shown in two places.
 */
package binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.ViewBindingAdapters;
import app.text.TextBindingAdapter;
import com.lanteno.dad.surplus.R;
import com.lanteno.dad.surplus.model.data.beans.VipLevelBean;
import com.lanteno.dad.surplus.ui.base.ClickHandler;
import com.lanteno.dad.surplus.ui.widget.RadioGroup;
import com.lanteno.dad.surplus.ui.widget.gradient.GradientLinearLayout;

import app.binding.VipPageBinding2;
public class FragmentClaimCashDailyBindingImpl extends VipPageBinding2 {
    // The tree's names of the base class's views, which the code below reads.
    private final TextView tvCashbackDes;
    private final ImageView nextLevelIcon;
    private final ImageView currentLevelIcon;
    private final TextView nameText;

    /**
     * Slots 15 to 22 hold views with no expressions, so mapBindings is asked for 23 entries.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.hasVipLay, 15);
        sViewsWithIds.put(R.id.ruleHintTv, 16);
        sViewsWithIds.put(R.id.cashbackTypeRg, 17);
        sViewsWithIds.put(R.id.claimTypeRa, 18);
        sViewsWithIds.put(R.id.endedTypeRa, 19);
        sViewsWithIds.put(R.id.cashRateRec, 20);
        sViewsWithIds.put(R.id.cashbackRec, 21);
        sViewsWithIds.put(R.id.noDataLayout, 22);
    }

    /* flag mapping
        flag 0 (0x1L): currentLevel
        flag 1 (0x2L): nextLevel
        flag 2 (0x4L): listener
        flag 3 (0x8L): initial full rebind
    */
    public long mDirtyFlags = -1L;
    /**
     * These views are bound only by this class and are read from slots 11, 12, 13, 2, 4, 5 and 7.
     */
    public final TextView tvRateDes;
    public final ImageView levelIcon;
    public final TextView tvCashbackTips;
    public final TextView tvCurrentLevel;
    public final TextView tvCurrentRate;
    public final TextView tvNextLevel;
    public final TextView tvNextRate;

    public FragmentClaimCashDailyBindingImpl(View root) {
        // Maps the inflated tree into 23 slots and then delegates to the private constructor that
        // distributes them.
        this(root, mapBindings(null, root, 23, null, sViewsWithIds));
    }

    private FragmentClaimCashDailyBindingImpl(View root, Object[] bindings) {
        super(root
                , (ImageView) bindings[1]
                , (ImageView) bindings[9]
                , (ImageView) bindings[8]
                , (RecyclerView) bindings[21]
                , (TextView) bindings[10]
                , (RadioGroup) bindings[17]
                , (RadioButton) bindings[18]
                , (RadioButton) bindings[19]
                , (ImageView) bindings[6]
                , (ImageView) bindings[3]
                , (GradientLinearLayout) bindings[22]
                , (TextView) bindings[14]
                , (TextView) bindings[16]
                );
        // The aliases must be assigned before the setTag calls below, which reach the same base
        // views through these names.
        this.tvCashbackDes = rechargeListTitle;
        this.nextLevelIcon = lockIcon1;
        this.currentLevelIcon = lockIcon2;
        this.nameText = cardLevelName;
        this.levelIcon1.setTag(null);
        this.levelIcon2.setTag(null);
        this.levelIcon3.setTag(null);
        this.tvCashbackDes.setTag(null);
        this.nextLevelIcon.setTag(null);
        ((NestedScrollView) bindings[0]).setTag(null);
        this.tvRateDes = (TextView) bindings[11];
        this.tvRateDes.setTag(null);
        this.levelIcon = (ImageView) bindings[12];
        this.levelIcon.setTag(null);
        this.tvCashbackTips = (TextView) bindings[13];
        this.tvCashbackTips.setTag(null);
        this.tvCurrentLevel = (TextView) bindings[2];
        this.tvCurrentLevel.setTag(null);
        this.tvCurrentRate = (TextView) bindings[4];
        this.tvCurrentRate.setTag(null);
        this.tvNextLevel = (TextView) bindings[5];
        this.tvNextLevel.setTag(null);
        this.tvNextRate = (TextView) bindings[7];
        this.tvNextRate.setTag(null);
        this.currentLevelIcon.setTag(null);
        this.nameText.setTag(null);
        setRootTag(root);
        synchronized (this) {
            // 0x8 alone triggers every group, because the masks 0x9, 0xa and 0xc each include it.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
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
        // Ids 3 and 13 go through their setters, and id 15 stores the listener with bit 0x4. Any
        // other id returns false. A value of the wrong type throws at the cast.
        boolean variableSet = true;
        if (3 == variableId) {
            setCurrentLevel((VipLevelBean) variable);
        }
        else if (13 == variableId) {
            setNextLevel((VipLevelBean) variable);
        }
        else if (15 == variableId) {
            this.listener = (ClickHandler) variable;
            synchronized (this) {
                mDirtyFlags |= 0x4L;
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
    public final void setCurrentLevel(VipLevelBean currentLevel) {
        // Stores the level, sets bit 0x1 under the lock, notifies id 3 and schedules a rebind.
        // Later calls before the rebind merge into one pass.
        this.currentLevel = currentLevel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        requestRebind();
    }

    @Override
    public final void setNextLevel(VipLevelBean nextLevel) {
        this.nextLevel = nextLevel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(13);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // The flags are read and zeroed together under the lock, so changes made during the pass
        // set a new bit for the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        VipLevelBean currentLevel = this.currentLevel;
        VipLevelBean nextLevel = this.nextLevel;
        ClickHandler listener = this.listener;
        // Nonzero when the current level changed or a full rebind is pending. With a null level,
        // all four strings stay null and are written as null to the views.
        long currentDirty = dirtyFlags & 0x9L;
        String nextLevelDes = null;
        String currentCashbackDes;
        String currentCashbackTips;
        String currentCashRateDes;
        String currentLevelDes;

        if (currentDirty != 0 && currentLevel != null) {
            currentCashbackDes = currentLevel.cashbackDes();
            currentCashbackTips = currentLevel.cashbackTips();
            currentCashRateDes = currentLevel.cashRateDes();
            currentLevelDes = currentLevel.levelDes();
        } else {
            currentCashbackDes = null;
            currentCashbackTips = null;
            currentCashRateDes = null;
            currentLevelDes = null;
        }
        // Mask 0xa covers the next level or a full rebind. nextLevelDes keeps its null start value
        // when the next level is absent.
        long nextDirty = dirtyFlags & 0xaL;
        String nextCashRateDes;
        if (nextDirty != 0 && nextLevel != null) {
            nextLevelDes = nextLevel.levelDes();
            nextCashRateDes = nextLevel.cashRateDes();
        } else {
            nextCashRateDes = null;
        }
        // Mask 0xc covers a new listener or a full rebind. The three level icons and the name text
        // share one listener.
        if ((dirtyFlags & 0xcL) != 0) {
            this.levelIcon1.setOnClickListener(listener);
            this.levelIcon2.setOnClickListener(listener);
            this.levelIcon3.setOnClickListener(listener);
            this.nameText.setOnClickListener(listener);
        }
        if (currentDirty != 0) {
            TextBindingAdapter.setText(this.tvCashbackDes, currentCashbackDes);
            // tvRateDes and tvCurrentRate both show the same cash-rate string.
            TextBindingAdapter.setText(this.tvRateDes, currentCashRateDes);
            // levelIcon and currentLevelIcon both receive the current level object, which may be
            // null.
            ViewBindingAdapters.loadVipIcon(this.levelIcon, currentLevel);
            TextBindingAdapter.setText(this.tvCashbackTips, currentCashbackTips);
            TextBindingAdapter.setText(this.tvCurrentLevel, currentLevelDes);
            TextBindingAdapter.setText(this.tvCurrentRate, currentCashRateDes);
            ViewBindingAdapters.loadVipIcon(this.currentLevelIcon, currentLevel);
        }
        if (nextDirty != 0) {
            // The next-level icon goes to the aliased base view that the constructor names
            // nextLevelIcon.
            ViewBindingAdapters.loadVipIcon(this.nextLevelIcon, nextLevel);
            TextBindingAdapter.setText(this.tvNextLevel, nextLevelDes);
            TextBindingAdapter.setText(this.tvNextRate, nextCashRateDes);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the flags with 0x8 so that the next pass recomputes all three groups.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
