/*
 * Binds a VIP level page to a current and a next VipLevelBean and a ClickHandler. Each setter
 * stores its value, sets its dirty bit and requests a rebind. executeBindings then takes and
 * clears the bits under the lock and rewrites only the view groups whose bits are set. The bit
 * 0x8, set at construction and by invalidateAll, counts for every group. The current level fills
 * tvCurrentLevel, tvCurrentRate and currentLevelIcon, the next level fills tvNextLevel, tvNextRate
 * and nextLevelIcon, and the listener goes onto the three level icons, nameText and tvLevelDes.
 */
package binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.ViewBindingAdapters;
import app.text.TextBindingAdapter;
import com.lanteno.dad.surplus.R;
import com.lanteno.dad.surplus.model.data.beans.VipLevelBean;
import com.lanteno.dad.surplus.ui.base.ClickHandler;
import com.lanteno.dad.surplus.ui.widget.gradient.GradientFrameLayout;
import com.lanteno.dad.surplus.ui.widget.gradient.GradientTextView;

import app.binding.VipLevelBinding2;
/**
 * Binds the VIP rule page. It works like the detail page, but the rate shown is the win-trade
 * boost rate, and descText also gets the listener.
 */
public class FragmentWinTradeBoostBindingImpl extends VipLevelBinding2 {
    // The tree's names of the base class's views, which the code below reads.
    private final GradientTextView tvLevelDes;
    private final ImageView levelIcon1;
    private final ImageView levelIcon2;
    private final ImageView levelIcon3;
    private final ImageView nextLevelIcon;
    private final ImageView currentLevelIcon;

    /**
     * Maps view ids to slots in the array that mapBindings fills; of these, the constructor passes
     * slots 17 to 19 on to the base class.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.hasVipLay, 12);
        sViewsWithIds.put(R.id.ruleTitle, 13);
        sViewsWithIds.put(R.id.ruleHintTv, 14);
        sViewsWithIds.put(R.id.rateDesLay, 15);
        sViewsWithIds.put(R.id.cashRateRec, 16);
        sViewsWithIds.put(R.id.winBoostRec, 17);
        sViewsWithIds.put(R.id.noDataLayout, 18);
        sViewsWithIds.put(R.id.playTipsTv, 19);
    }

    /* flag mapping
        flag 0 (0x1L): nextLevel
        flag 1 (0x2L): listener
        flag 2 (0x4L): currentLevel
        flag 3 (0x8L): initial full rebind
    */
    public long mDirtyFlags = -1L;
    public final TextView tvCurrentLevel;
    public final TextView tvCurrentRate;
    public final TextView tvNextLevel;
    public final TextView tvNextRate;

    public FragmentWinTradeBoostBindingImpl(View root) {
        // 20 is the slot count: the highest index used, 19, plus one.
        this(root, mapBindings(null, root, 20, null, sViewsWithIds));
    }

    private FragmentWinTradeBoostBindingImpl(View root, Object[] bindings) {
        // Passes the bound views in the base class's parameter order, so each slot index here has
        // to point at the view the base expects; the fields read after this call are then taken
        // from the base class.
        super(root
                , (ImageView) bindings[1]
                , (ImageView) bindings[10]
                , (ImageView) bindings[9]
                , (GradientTextView) bindings[11]
                , (GradientTextView) bindings[2]
                , (ImageView) bindings[7]
                , (ImageView) bindings[4]
                , (GradientFrameLayout) bindings[18]
                , (TextView) bindings[19]
                , (RecyclerView) bindings[17]
                );
        this.tvLevelDes = descText;
        this.levelIcon1 = badgeIcon1;
        this.levelIcon2 = badgeIcon2;
        this.levelIcon3 = badgeIcon3;
        this.nextLevelIcon = lockIcon;
        this.currentLevelIcon = checkIcon;
        // Clears each bound view's tag, the root layout's included, before the root gets its own
        // binding tag through setRootTag.
        this.levelIcon1.setTag(null);
        this.levelIcon2.setTag(null);
        this.levelIcon3.setTag(null);
        this.nameText.setTag(null);
        this.tvLevelDes.setTag(null);
        this.nextLevelIcon.setTag(null);
        ((NestedScrollView) bindings[0]).setTag(null);
        this.tvCurrentLevel = (TextView) bindings[3];
        this.tvCurrentLevel.setTag(null);
        this.tvCurrentRate = (TextView) bindings[5];
        this.tvCurrentRate.setTag(null);
        this.tvNextLevel = (TextView) bindings[6];
        this.tvNextLevel.setTag(null);
        this.tvNextRate = (TextView) bindings[8];
        this.tvNextRate.setTag(null);
        this.currentLevelIcon.setTag(null);
        setRootTag(root);
        // Starts with only the full-rebind bit, replacing the -1 from the field, so the first
        // executeBindings writes every group even though no variable has been set yet.
        synchronized (this) {
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        // Reads the flags under the same lock the setters use, so a bit set on another thread is
        // seen here.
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
        if (13 == variableId) {
            setNextLevel((VipLevelBean) variable);
        }
        else if (15 == variableId) {
            // The listener has no setter here, so its store, flag, notify and rebind request are
            // done inline, in the same order the level setters use.
            this.listener = (ClickHandler) variable;
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(15);
            requestRebind();
        }
        else if (3 == variableId) {
            setCurrentLevel((VipLevelBean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setCurrentLevel(VipLevelBean currentLevel) {
        this.currentLevel = currentLevel;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        requestRebind();
    }

    @Override
    public final void setNextLevel(VipLevelBean nextLevel) {
        this.nextLevel = nextLevel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(13);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        VipLevelBean nextLevel = this.nextLevel;
        ClickHandler listener = this.listener;
        VipLevelBean currentLevel = this.currentLevel;
        // 0x9 covers the next-level bit and the full-rebind bit; for example, right after
        // construction the flags are 0x8, so 0x8 & 0x9 is nonzero and the next-level views are
        // written, with nulls because no level is set yet.
        long nextDirty = dirtyFlags & 0x9L;
        String currentLevelDes = null;
        String nextLevelDes;
        String nextWinTradeBoostRate;

        // A null level still counts as dirty: its strings stay null and null is passed on to the
        // views.
        if (nextDirty != 0 && nextLevel != null) {
            nextLevelDes = nextLevel.levelDes();
            nextWinTradeBoostRate = nextLevel.winTradeBoostRate();
        } else {
            nextLevelDes = null;
            nextWinTradeBoostRate = null;
        }
        // 0xa is listener plus full rebind and 0xc is current level plus full rebind; setting only
        // the current level gives 0x4, which matches 0xc but neither 0x9 nor 0xa, so only the
        // current-level views are touched.
        long listenerDirty = dirtyFlags & 0xaL;
        long currentDirty = dirtyFlags & 0xcL;
        String currentWinTradeBoostRate;
        if (currentDirty != 0 && currentLevel != null) {
            currentWinTradeBoostRate = currentLevel.winTradeBoostRate();
            currentLevelDes = currentLevel.levelDes();
        } else {
            currentWinTradeBoostRate = null;
        }
        if (listenerDirty != 0) {
            // A null listener is still set, which removes any earlier listener from these five
            // views.
            this.levelIcon1.setOnClickListener(listener);
            this.levelIcon2.setOnClickListener(listener);
            this.levelIcon3.setOnClickListener(listener);
            this.nameText.setOnClickListener(listener);
            this.tvLevelDes.setOnClickListener(listener);
        }
        if (nextDirty != 0) {
            // loadVipIcon gets the bean itself, which may be null, not a value derived from it.
            ViewBindingAdapters.loadVipIcon(this.nextLevelIcon, nextLevel);
            TextBindingAdapter.setText(this.tvNextLevel, nextLevelDes);
            TextBindingAdapter.setText(this.tvNextRate, nextWinTradeBoostRate);
        }
        if (currentDirty != 0) {
            TextBindingAdapter.setText(this.tvCurrentLevel, currentLevelDes);
            TextBindingAdapter.setText(this.tvCurrentRate, currentWinTradeBoostRate);
            ViewBindingAdapters.loadVipIcon(this.currentLevelIcon, currentLevel);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked here, so no field change ever requests a rebind.
        return false;
    }
}
