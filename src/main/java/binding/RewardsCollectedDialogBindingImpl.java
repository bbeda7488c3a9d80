/*
 * Binds a rewards-collected dialog: one click handler, set through variable id 15, is attached to
 * a title image, a Lottie animation view and an amount text. Unlike the other bindings here, it is
 * built from views passed to its constructor instead of by mapping a root view. That constructor
 * neither sets mDirtyFlags nor requests a rebind, so nothing is bound until setVariable or
 * invalidateAll runs.
 */
package binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.lanteno.dad.surplus.R;
import com.lanteno.dad.surplus.ui.base.ClickHandler;

import app.binding.RewardsCenterBindingBase;
/**
 * 打赏中心
 */
public class RewardsCollectedDialogBindingImpl extends RewardsCenterBindingBase {
    // The tree's names of the base class's views, which the code below reads.
    private final ImageView titleImage;
    private final TextView amountText;
    /**
     * Maps eight ids to slots 3 to 10.
     */
    public static final SparseIntArray sViewsIndexMap = new SparseIntArray();
    static {
        sViewsIndexMap.put(R.id.centerLayout, 3);
        sViewsIndexMap.put(R.id.conTitleImg, 4);
        sViewsIndexMap.put(R.id.dividerLine1, 5);
        sViewsIndexMap.put(R.id.centerBgView, 6);
        sViewsIndexMap.put(R.id.dividerLine2, 7);
        sViewsIndexMap.put(R.id.diamondImgBg, 8);
        sViewsIndexMap.put(R.id.diamondBorder, 9);
        sViewsIndexMap.put(R.id.rewardsAmountTv, 10);

    }

    /**
     * Starts at 0, so hasPendingBindings stays false until a setter or invalidateAll adds a bit.
     */
    public long mDirtyFlags;



    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 alone still reattaches the handler, since executeBindings tests the 0x3 mask.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    public RewardsCollectedDialogBindingImpl(View root, ConstraintLayout rootLayout, ImageView conTitleImg, LottieAnimationView lottieView, TextView rewardsAmountTv, FrameLayout centerLayout) {
        super(root, rootLayout, conTitleImg, lottieView, rewardsAmountTv, centerLayout);
        // The title image and amount text read by executeBindings are taken from the base's icon
        // and titleView fields, not straight from the constructor arguments.
        this.titleImage = icon;
        this.amountText = titleView;
        this.iconImage = conTitleImg;
        this.animationView = lottieView;
        this.rootLayout = centerLayout;
    }

    // The names the app's mapper clears the bound views' tags by.
    public final ImageView iconImage;
    public final LottieAnimationView animationView;
    public final FrameLayout rootLayout;

    /**
     * Another name for sViewsIndexMap, holding the same array object.
     */
    public static final SparseIntArray viewsWithIds = sViewsIndexMap;

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // A null handler clears the click listener on all three views.
        ClickHandler clickListener = this.clickHandler;
        if ((dirtyFlags & 3L) != 0L) {
            this.titleImage.setOnClickListener(clickListener);
            this.lottieView.setOnClickListener(clickListener);
            this.amountText.setOnClickListener(clickListener);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Any other id returns false without touching the flags.
        if (15 == variableId) {
            this.clickHandler = (ClickHandler) variable;
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }
            notifyPropertyChanged(15);
            requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so a field change never marks anything dirty.
        return false;
    }
}
