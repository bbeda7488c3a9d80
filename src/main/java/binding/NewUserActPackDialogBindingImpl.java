/*
 * Connects a NewUserActivityPack and a ClickHandler to the views of a dialog layout. Setters store
 * a value, set a dirty bit and request a rebind. executeBindings later takes and clears the bits
 * under the object's lock and updates only the views whose bit is set. Bit 1 drives the icon
 * visibility and seven texts, bit 2 drives four click listeners, and bit 4 forces both. The
 * constructor maps the layout's views once, keeps the ones the bindings touch, and schedules a
 * full first pass.
 */
package binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lanteno.dad.surplus.R;
import com.lanteno.dad.surplus.model.data.beans.NewUserActivityPack;
import com.lanteno.dad.surplus.ui.base.ClickHandler;
import com.lanteno.dad.surplus.ui.widget.RobotTextView;
import com.lanteno.dad.surplus.ui.widget.RoundedFrameLayout;
import com.robinhood.ticker.TickerView;

import app.binding.NewUserActivityBinding4;
public class NewUserActPackDialogBindingImpl extends NewUserActivityBinding4 {
    // The tree's names of the base class's views, which the code below reads.
    private final ImageView iconView;
    private final TextView titleView;
    private final ImageView closeIcon;
    private final TextView timeView;
    private final RobotTextView amountView;
    private final RobotTextView moneyView;
    private final TextView descView;
    private final FrameLayout container;
    private final RobotTextView countdownView;
    private final RobotTextView hintView;
    private final RobotTextView ruleView;
    
    /**
     * Maps the ids of views that carry no binding tag to slots 12 to 22 of the array that
     * mapBindings fills. It is filled once, in the static block.
     */
    public static final SparseIntArray viewIndexes;
    
    /**
     * Bits of pending work, written only inside synchronized blocks. The starting -1 is replaced
     * by 4 before the constructor ends.
     */
    public long dirtyFlags = -1L;
    
    public final TextView claimedView;
    
    public NewUserActPackDialogBindingImpl(final View root) {
        // Walks the view tree under root and returns an array of 23 views. Slots 12 to 22 are
        // found by id through viewIndexes, and the rest by their binding tags.
        this(root, mapBindings(null, root, 23, null, viewIndexes));
    }
    
    private NewUserActPackDialogBindingImpl(final View root, final Object[] bindings) {
        super(root, (RecyclerView) bindings[13], (ImageView) bindings[11],
                (TextView) bindings[3], (ImageView) bindings[2],
                (RecyclerView) bindings[15], (TextView) bindings[5],
                (RobotTextView) bindings[8], (RobotTextView) bindings[7],
                (TextView) bindings[4], (FrameLayout) bindings[0],
                (RobotTextView) bindings[1], (RobotTextView) bindings[9],
                (RobotTextView) bindings[10]);
        this.iconView = bonusIcon;
        this.titleView = bonusTitle;
        this.closeIcon = imageView5;
        this.timeView = rewardTime;
        this.amountView = textView2;
        this.moneyView = textView3;
        this.descView = tips;
        this.container = topLayout;
        this.countdownView = tvHour;
        this.hintView = tvLabel;
        this.ruleView = tvRules;
        // views looked up only by id; the casts check their types
        RoundedFrameLayout fakeAvLay = (RoundedFrameLayout) bindings[14];
        RecyclerView opStablyRec = (RecyclerView) bindings[17];
        TickerView playedTv = (TickerView) bindings[20];
        TickerView playersTv = (TickerView) bindings[19];
        FrameLayout registerLayout = (FrameLayout) bindings[16];
        ImageView topBgImg = (ImageView) bindings[12];
        RecyclerView totalBonusRec = (RecyclerView) bindings[18];
        TickerView winningTv = (TickerView) bindings[21];
        TickerView withdrawTv = (TickerView) bindings[22];
        // Clears the binding tags of the mapped views so they are not read as binding tags again;
        // setRootTag below then links the root view to this binding.
        this.iconView.setTag(null);
        this.titleView.setTag(null);
        this.closeIcon.setTag(null);
        this.timeView.setTag(null);
        // claimedView is not passed to the base constructor, so this class keeps it in its own
        // field.
        this.claimedView = (TextView) bindings[6];
        this.claimedView.setTag(null);
        this.amountView.setTag(null);
        this.moneyView.setTag(null);
        this.descView.setTag(null);
        this.container.setTag(null);
        this.countdownView.setTag(null);
        this.hintView.setTag(null);
        this.ruleView.setTag(null);
        setRootTag(root);
        // Sets only bit 4, so the first executeBindings runs both branches, because 4 & 5 and 4 &
        // 6 both equal 4.
        synchronized (this) {
            dirtyFlags = 4L;
        }
        requestRebind();
    }
    
    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Takes and clears the bits in one locked step. A setter that runs during this pass then
        // sets fresh bits for another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Reads each variable once, so both branches use the same values even if a setter runs
        // meanwhile.
        NewUserActivityPack pack = this.pack;
        ClickHandler clickListener = this.clickListener;
        String totalDiamond = null;
        String gamesUnit = null;
        String totalBonusUnit = null;
        String playersUnit = null;
        String withdrawUnit = null;
        String winningsUnit = null;
        String claimedUser = null;
        int diamondPackVisibility = 0;
        // With a null pack, the texts stay null and the visibility stays 0, which is View.VISIBLE,
        // so the icon is shown and the texts are cleared.
        if ((dirtyFlags & 5) != 0 && pack != null) {
            totalDiamond = pack.totalDiamond();
            gamesUnit = pack.gamesUnit();
            totalBonusUnit = pack.totalBonusUnit();
            playersUnit = pack.playersUnit();
            withdrawUnit = pack.withdrawUnit();
            winningsUnit = pack.winningsUnit();
            claimedUser = pack.claimedUser();
            diamondPackVisibility = pack.diamondPackVisibility();
        }
        if ((dirtyFlags & 5) != 0) {
            this.iconView.setVisibility(diamondPackVisibility);
            // Views get the pack values in the pairs listed here, which don't follow the names:
            // bonusTitle shows claimedUser.
            TextBindingAdapterHolder.setText(this.titleView, claimedUser);
            TextBindingAdapterHolder.setText(this.claimedView, totalBonusUnit);
            TextBindingAdapterHolder.setText(this.amountView, gamesUnit);
            TextBindingAdapterHolder.setText(this.moneyView, playersUnit);
            TextBindingAdapterHolder.setText(this.countdownView, totalDiamond);
            TextBindingAdapterHolder.setText(this.hintView, winningsUnit);
            TextBindingAdapterHolder.setText(this.ruleView, withdrawUnit);
        }
        // After setPack alone the bits are 1, and 1 & 6 is 0, so the listeners stay as they were.
        // After setVariable(15, ...) the bits are 2, and only this branch runs.
        if ((dirtyFlags & 6) != 0) {
            // A null handler removes the listeners from these four views.
            this.closeIcon.setOnClickListener(clickListener);
            this.timeView.setOnClickListener(clickListener);
            this.descView.setOnClickListener(clickListener);
            this.container.setOnClickListener(clickListener);
        }
    }
    
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }
    
    @Override
    public final boolean setVariable(final int variableId, final Object variable) {
        boolean variableSet = true;
        // Only ids 17 and 15 are handled; any other id returns false and leaves the bits
        // unchanged.
        if (17 == variableId) {
            this.setPack((NewUserActivityPack) variable);
        } else if (15 == variableId) {
            this.clickListener = (ClickHandler) variable;
            synchronized (this) {
                dirtyFlags |= 2;
            }
            this.notifyPropertyChanged(15);
            requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }
    
    @Override
    public final void setPack(final NewUserActivityPack pack) {
        this.pack = pack;
        synchronized (this) {
            dirtyFlags |= 1;
        }
        this.notifyPropertyChanged(17);
        requestRebind();
    }
    
    // flag mapping
    //   flag 0 (0x1L): pack
    //   flag 1 (0x2L): clickListener
    //   flag 2 (0x4L): null
    //  flag mapping end
    
    static {
        viewIndexes = new SparseIntArray();
        viewIndexes.put(R.id.topBgImg, 12);
        viewIndexes.put(R.id.actRecycler, 13);
        viewIndexes.put(R.id.fakeAvLay, 14);
        viewIndexes.put(R.id.fakeAvRec, 15);
        viewIndexes.put(R.id.registerLayout, 16);
        viewIndexes.put(R.id.opStablyRec, 17);
        viewIndexes.put(R.id.totalBonusRec, 18);
        viewIndexes.put(R.id.playersTv, 19);
        viewIndexes.put(R.id.playedTv, 20);
        viewIndexes.put(R.id.winningTv, 21);
        viewIndexes.put(R.id.withdrawTv, 22);
    }
    
    private static final class TextBindingAdapterHolder {
        /**
         * Forwards to app.text.TextBindingAdapter.setText, which receives every text this binding
         * sets, null included.
         */
        static void setText(final TextView view, final CharSequence text) {
            app.text.TextBindingAdapter.setText(view, text);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every field id, so no field change marks this binding dirty; only the
        // setters do.
        return false;
    }
}
