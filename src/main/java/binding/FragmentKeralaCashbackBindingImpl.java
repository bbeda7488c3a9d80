/*
 * Binds a screen showing two VipLevelBean values, a current level and a bonus level, plus one
 * ClickHandler. The constructor maps 27 view slots, passes nine to the base class, keeps four text
 * views itself and leaves bit 0x8 pending. setCurrentLevel, setNextLevel and id 15 of setVariable
 * each store a value, set bit 0x1, 0x2 or 0x4 and request a rebind. executeBindings swaps the bits
 * out and rewrites only the view groups whose mask the bits hit: current level, bonus level or
 * listeners.
 */
package binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.ViewBindingAdapters;
import app.text.TextBindingAdapter;
import com.lanteno.dad.surplus.R;
import com.lanteno.dad.surplus.model.data.beans.VipLevelBean;
import com.lanteno.dad.surplus.ui.base.ClickHandler;
import com.lanteno.dad.surplus.ui.widget.NonScrollableRecyclerView;
import com.lanteno.dad.surplus.ui.widget.gradient.GradientFrameLayout;
import com.lanteno.dad.surplus.ui.widget.gradient.GradientTextView;

import databinding.FragmentKeralaCashbackBinding;
public class FragmentKeralaCashbackBindingImpl extends FragmentKeralaCashbackBinding {

    /**
     * An id added here at slot 27 or above also needs the array size in the public constructor
     * raised.
     */
    public static final SparseIntArray viewsWithIds = new SparseIntArray();
    /**
     * All bits stay set until the constructor replaces them with 8, so the binding reads as
     * pending during construction.
     */
    public long dirtyFlags = -1L;
    /**
     * These four text views stay out of the base class; they show each level's description and
     * cashback rate.
     */
    public final TextView currentLevelDesText;
    public final TextView currentCashbackText;
    public final TextView bonusLevelDesText;
    public final TextView bonusCashbackText;

    static {
        viewsWithIds.put(R.id.hasVipLay, 12);
        viewsWithIds.put(R.id.ruleTitle, 13);
        viewsWithIds.put(R.id.ruleHintTv, 14);
        viewsWithIds.put(R.id.rateDesLay, 15);
        viewsWithIds.put(R.id.cashRateRec, 16);
        viewsWithIds.put(R.id.keralaNameTv, 17);
        viewsWithIds.put(R.id.divider1, 18);
        viewsWithIds.put(R.id.weekPurchaseTv, 19);
        viewsWithIds.put(R.id.divider2, 20);
        viewsWithIds.put(R.id.expectedTv, 21);
        viewsWithIds.put(R.id.bonusTv, 22);
        viewsWithIds.put(R.id.vipLevel, 23);
        viewsWithIds.put(R.id.divider3, 24);
        viewsWithIds.put(R.id.lastWeekBonusTv, 25);
        viewsWithIds.put(R.id.winBoostRec, 26);
    }

    public FragmentKeralaCashbackBindingImpl(View root) {
        this(root, mapBindings(null, root, 27, null, viewsWithIds));
    }

    private FragmentKeralaCashbackBindingImpl(View root, Object[] bindings) {
        // Slots 23 and 26 are id-only views, yet they still go to the base class along with seven
        // tagged views.
        super(null, root, 0, (ImageView) bindings[1], (ImageView) bindings[10], (ImageView) bindings[9],
                (GradientTextView) bindings[2], (ImageView) bindings[11], (ImageView) bindings[7],
                (ImageView) bindings[4], (ImageView) bindings[23], (RecyclerView) bindings[26]);
        // There are 27 slots; 12 to 26 are id-only views from viewsWithIds, while 0 to 11 are
        // views tagged for binding.
        ImageView back = (ImageView) bindings[1];
        ImageView bonusRight = (ImageView) bindings[10];
        ImageView bonusLeft = (ImageView) bindings[9];
        TextView bonusTv = (TextView) bindings[22];
        NonScrollableRecyclerView cashRateRec = (NonScrollableRecyclerView) bindings[16];
        View divider1 = (View) bindings[18];
        View divider2 = (View) bindings[20];
        View divider3 = (View) bindings[24];
        TextView expectedTv = (TextView) bindings[21];
        GradientTextView rule = (GradientTextView) bindings[2];
        GradientFrameLayout hasVipLay = (GradientFrameLayout) bindings[12];
        ImageView info = (ImageView) bindings[11];
        TextView keralaNameTv = (TextView) bindings[17];
        TextView lastWeekBonusTv = (TextView) bindings[25];
        ImageView bonusVip = (ImageView) bindings[7];
        ImageView currentVip = (ImageView) bindings[4];
        LinearLayoutCompat rateDesLay = (LinearLayoutCompat) bindings[15];
        TextView ruleHintTv = (TextView) bindings[14];
        TextView ruleTitle = (TextView) bindings[13];
        ImageView vipLevel = (ImageView) bindings[23];
        TextView weekPurchaseTv = (TextView) bindings[19];
        this.backIv.setTag(null);
        this.bonusRightIv.setTag(null);
        this.bonusLeftIv.setTag(null);
        this.ruleTv.setTag(null);
        this.infoIv.setTag(null);
        this.bonusVipIv.setTag(null);
        ((NestedScrollView) bindings[0]).setTag(null);
        this.currentLevelDesText = (TextView) bindings[3];
        this.currentLevelDesText.setTag(null);
        this.currentCashbackText = (TextView) bindings[5];
        this.currentCashbackText.setTag(null);
        this.bonusLevelDesText = (TextView) bindings[6];
        this.bonusLevelDesText.setTag(null);
        this.bonusCashbackText = (TextView) bindings[8];
        this.bonusCashbackText.setTag(null);
        this.currentVipIv.setTag(null);
        // Stores this binding on the root view so it can be found from the view.
        setRootTag(root);
        synchronized (this) {
            // 0x8 is the initial bit; it lies in every mask used by d() (0x9, 0xa, 0xc), so the
            // first pass refreshes both levels and the listeners.
            dirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // The three variables are read once after the swap. A setter that runs meanwhile sets its
        // bit again, so its value is bound on the next pass.
        VipLevelBean currentLevel = this.currentLevel;
        VipLevelBean bonusLevel = this.bonusLevel;
        ClickHandler listener = this.listener;
        String currentLevelKeralaCashbackRate = null;
        String currentLevelLevelDes = null;
        String bonusLevelLevelDes = null;
        String bonusLevelKeralaCashbackRate = null;

        // 0x9 means current level or initial pass; a null level leaves the current texts null and
        // passes null to the icon loader.
        if ((dirtyFlags & 0x9L) != 0 && currentLevel != null) {
            currentLevelKeralaCashbackRate = currentLevel.keralaCashbackRate();
            currentLevelLevelDes = currentLevel.levelDes();
        }
        // 0xa means bonus level or initial pass, so a bonus change never reloads the current-level
        // views.
        if ((dirtyFlags & 0xaL) != 0 && bonusLevel != null) {
            bonusLevelLevelDes = bonusLevel.levelDes();
            bonusLevelKeralaCashbackRate = bonusLevel.keralaCashbackRate();
        }
        // 0xc means listener (0x4) or initial pass; the same handler goes on all five clickable
        // views.
        if ((dirtyFlags & 0xcL) != 0) {
            // A null listener passes through the same way and removes the click handler from all
            // five views.
            this.backIv.setOnClickListener(listener);
            this.bonusRightIv.setOnClickListener(listener);
            this.bonusLeftIv.setOnClickListener(listener);
            this.ruleTv.setOnClickListener(listener);
            this.infoIv.setOnClickListener(listener);
        }
        // Example: setNextLevel alone leaves 0x2. Since 0x2 & 0xa is 2, the bonus icon and texts
        // are rewritten, while 0x2 & 0x9 and 0x2 & 0xc are 0, so the current views and the
        // listeners are untouched.
        if ((dirtyFlags & 0xaL) != 0) {
            // The icon loader gets the bean itself, null included, while the texts get null when
            // the bonus level is null.
            ViewBindingAdapters.loadVipIcon(this.bonusVipIv, bonusLevel);
            TextBindingAdapter.setText(this.bonusLevelDesText, bonusLevelLevelDes);
            TextBindingAdapter.setText(this.bonusCashbackText, bonusLevelKeralaCashbackRate);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            TextBindingAdapter.setText(this.currentLevelDesText, currentLevelLevelDes);
            TextBindingAdapter.setText(this.currentCashbackText, currentLevelKeralaCashbackRate);
            ViewBindingAdapters.loadVipIcon(this.currentVipIv, currentLevel);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        // Pending while any bit remains; only executeBindings sets the flags back to zero.
        synchronized (this) {
            if (dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Id 3 is the current level, 13 the bonus level and 15 the listener; the bits they set are
        // 0x1, 0x2 and 0x4.
        if (3 == variableId) {
            setCurrentLevel((VipLevelBean) variable);
            return true;
        }
        if (13 == variableId) {
            setNextLevel((VipLevelBean) variable);
            return true;
        }
        if (15 == variableId) {
            // With no setter for the listener, the store, bit 0x4, the notification and the rebind
            // happen inline, in the same order as the level setters.
            this.listener = (ClickHandler) variable;
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            notifyPropertyChanged(15);
            requestRebind();
            return true;
        }
        // Any other id returns false and leaves the flags unchanged.
        return false;
    }

    @Override
    public final void setCurrentLevel(VipLevelBean CurrentLevel) {
        // Id 3 routes here from setVariable. The field is written before bit 0x1, so a pass that
        // clears the bit reads this level.
        this.currentLevel = CurrentLevel;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        requestRebind();
    }

    @Override
    public final void setNextLevel(VipLevelBean BonusLevel) {
        // Writes bonusLevel and notifies id 13; bit 0x2 limits the next pass to the bonus icon and
        // texts.
        this.bonusLevel = BonusLevel;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(13);
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        // Replacing pending bits loses nothing, since 8 alone makes every group run.
        synchronized (this) {
            dirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, so no observed field marks this binding dirty; only the setters and
        // invalidateAll do.
        return false;
    }
}
