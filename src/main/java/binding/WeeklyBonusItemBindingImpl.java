package binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.lanteno.dad.surplus.R;
import com.lanteno.dad.surplus.model.data.beans.VipPrivilegeBean;
import com.lanteno.dad.surplus.ui.widget.gradient.GradientTextView;

import presenter.ItemPresenter;
import app.text.TextBindingAdapter;
import app.binding.VipPrivilegeBindingBase;
/**
 * Bit 0x2 marks a vipBean change. dirtyFlags starts at 0 here and no constructor sets an
 * initial-bind bit, so views stay unbound until the bean is set.
 */
public class WeeklyBonusItemBindingImpl extends VipPrivilegeBindingBase {

    public static final SparseIntArray viewIndexes = new SparseIntArray();
    public long dirtyFlags;

    static {
    	// Slots 3 to 6 are found by id. Lower slots come from tagged views in the layout.
    	viewIndexes.put(R.id.indicator1, 3);
    	viewIndexes.put(R.id.indicator2, 4);
    	viewIndexes.put(R.id.vipIcon, 5);
    	viewIndexes.put(R.id.currentTv, 6);
    }

    @Override
    public final void executeBindings() {
        long dirtyFlagsLocal;
        synchronized (this) {
            dirtyFlagsLocal = dirtyFlags;
            dirtyFlags = 0L;
        }
        VipPrivilegeBean vipBean = this.vipBean;
        String vipBeanBonusAmount = null;
        String vipBeanVipLevelDes = null;

        // Mask 0x6 also takes in bit 0x4, which nothing in this class sets. In practice only a
        // bean change refreshes the texts.
        if ((dirtyFlagsLocal & 0x6L) != 0) {
            // A null bean clears both texts rather than keeping the old values.
            if (vipBean != null) {
                vipBeanBonusAmount = vipBean.bonusAmount();
                vipBeanVipLevelDes = vipBean.vipLevelDes();
            }
        }
        if ((dirtyFlagsLocal & 0x6L) != 0) {
            TextBindingAdapter.setText(this.titleView, vipBeanBonusAmount);
            TextBindingAdapter.setText(this.descView, vipBeanVipLevelDes);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // setItemP is a no-op, so id 8 is accepted but nothing is stored or rebound.
        if (8 == variableId) {
            setItemP((ItemPresenter) variable);
            return true;
        }
        if (3 == variableId) {
            vipBean = (VipPrivilegeBean) variable;
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(3);
            requestRebind();
            return true;
        }
        return false;
    }

    @Override
    public void setItemP(ItemPresenter itemP) {}

    /**
     * Passes the views straight to the base class. It does no tag clearing, no l(view) and no
     * initial j().
     */


    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 4L;
        }
        requestRebind();
    }

    public WeeklyBonusItemBindingImpl(View view, TextView firstText, ConstraintLayout layout, GradientTextView gradientText,
            ImageView image, TextView secondText) {
        super(view, firstText, layout, gradientText, image, secondText);
        this.valueText = firstText;
        this.rootLayout = layout;
        this.titleText = secondText;
    }

    // The names the app's mapper clears the bound views' tags by.
    public final TextView valueText;
    public final ConstraintLayout rootLayout;
    public final TextView titleText;

    public static final SparseIntArray viewsWithIds = viewIndexes;

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
