/*
 * Binds one child line of a scratch record: the subject goes to one text view and an amount to
 * another, whose color and leading icon depend on the bean. setVariable stores the bean and marks
 * bit 0x1, and the constructor and invalidateAll mark 0x2. executeBindings takes and clears these
 * bits under the lock, reads the bean, picks the color and drawable, then writes all four view
 * properties together.
 */
package binding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.text.TextBindingAdapter;
import com.lanteno.dad.surplus.R;
import com.lanteno.dad.surplus.model.data.beans.ScratchRecordChildrenBean;
import resources.ResourceDrawables;

import databinding.ItemScratchRecordChildrenBinding;
public class ItemScratchRecordChildrenBindingImpl extends ItemScratchRecordChildrenBinding {

    public final TextView amountTv;
    public final TextView nameTv;
    public long mDirtyFlags;
    public ScratchRecordChildrenBean bean;

    public ItemScratchRecordChildrenBindingImpl(View root) {
        // With no id map, only views tagged for binding fill the three slots: the root at 0, the
        // name at 1 and the amount at 2.
        this(root, mapBindings(null, root, 3, null, null));
    }

    private ItemScratchRecordChildrenBindingImpl(View root, Object[] bindings) {
        // The zero tells the base class there are no observable fields to watch, which is why
        // onFieldChange always returns false.
        super(null, root, 0);
        this.amountTv = (TextView) bindings[2];
        this.nameTv = (TextView) bindings[1];
        this.mDirtyFlags = -1;
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.amountTv.setTag(null);
        this.nameTv.setTag(null);
        setRootTag(root);
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final ScratchRecordChildrenBean bean = this.bean;
        int beanType = 0;
        int beanCoin = 0;
        boolean isIncome = false;
        String amountDesc = null;
        boolean isDiamond = false;
        int amountColor = 0;
        Drawable amountIcon = null;
        String beanSubject = null;
        if ((dirtyFlags & 0x3L) != 0) {


            // When bean is null the locals keep their defaults, so balanceType 0 and coin 0 choose
            // the outgoing color and the coin icon, and both texts become null.
            if (bean != null) {
                // read bean.balanceType
                beanType = bean.getBalanceType();
                // read bean.amountDesc()
                amountDesc = bean.amountDesc();
                // read bean.coin
                beanCoin = bean.getCoin();
                // read bean.subject
                beanSubject = bean.getSubject();
            }


            // read bean.balanceType == 1
            isIncome = (beanType) == (1);
            // read bean.coin == 2
            isDiamond = (beanCoin) == (2);
            // These bits record which branch of each choice was taken; they lie outside 0x3, so
            // they do not change the checks that follow.
            if ((dirtyFlags & 0x3L) != 0) {
                if (isIncome) {
                    dirtyFlags |= 0x8L;
                } else {
                    dirtyFlags |= 0x4L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (isDiamond) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }


            // balanceType == 1 ? @color/color_text_record_in : @color/color_text_record_out
            amountColor = getColorFromResource(amountTv, isIncome ? R.color.color_text_record_in : R.color.color_text_record_out);
            // coin == 2 ? @drawable/ic_me_diamond : @drawable/ic_me_coin
            amountIcon = ResourceDrawables.getDrawable(this.amountTv.getContext(), isDiamond ? R.drawable.ic_me_diamond : R.drawable.ic_me_coin);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextBindingAdapter.setDrawableStart(this.amountTv, amountIcon);
            TextBindingAdapter.setText(this.amountTv, amountDesc);
            this.amountTv.setTextColor(amountColor);
            // Runs on the initial pass as well, so a freshly built row shows the null-bean
            // defaults until setVariable supplies a bean.
            TextBindingAdapter.setText(this.nameTv, beanSubject);
        }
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
        boolean variableSet = true;
        if (3 == variableId) {
            this.bean = (ScratchRecordChildrenBean) variable;
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(3);
            requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }


    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
