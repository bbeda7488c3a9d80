/*
 * Binds one child row of a quiz record from a QuizRecordChildrenBean set under variable id 3.
 * executeBindings turns the bean's win flag, direction, settlement state and coin type into
 * drawables, a text colour and visibilities. It then writes these, with the profit and pay texts,
 * in one block. Bit 0x1 of dirtyFlags marks a new bean, and bit 0x2 is the full rebind set by the
 * constructor and invalidateAll. The setter and executeBindings touch the flags only under the
 * object's lock.
 */
package binding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.lanteno.dad.surplus.R;
import com.lanteno.dad.surplus.model.data.beans.QuizRecordChildrenBean;

import resources.ResourceDrawables;
import app.text.TextBindingAdapter;
import databinding.ItemQuizRecordChildrenBinding;
public class ItemQuizRecordChildrenBindingImpl extends ItemQuizRecordChildrenBinding {
    
    public QuizRecordChildrenBean bean;
    public final ImageView resultImage;
    public final TextView profitText;
    public final TextView payText;
    // bit 0: bean, bit 1: initial bind, higher bits: branch markers
    public long dirtyFlags;
    public final Group resultGroup;
    public final TextView settlementText;

    public ItemQuizRecordChildrenBindingImpl(View root) {
        this(root, mapBindings(null, root, 6, null, null));
    }
    private ItemQuizRecordChildrenBindingImpl(View root, Object[] bindings) {
        super(null, root, 0);
        this.resultImage = ((ImageView) bindings[2]);
        this.profitText = ((TextView) bindings[3]);
        this.payText = ((TextView) bindings[1]);
        // Set to -1 before any view work and narrowed to 0x2 at the end of the constructor, so
        // only the full-rebind bit is pending when the first executeBindings runs.
        this.dirtyFlags = -1;
        this.resultImage.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.resultGroup = ((Group) bindings[4]);
        this.resultGroup.setTag(null);
        this.settlementText = ((TextView) bindings[5]);
        this.settlementText.setTag(null);
        this.profitText.setTag(null);
        this.payText.setTag(null);
        setRootTag(root);
        synchronized(this) {
            dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        QuizRecordChildrenBean bean = this.bean;
        long tempMark0 = (dirtyFlags) & 0x3;
        java.lang.String profitAmountDesc = null;
        java.lang.String payAmountDesc = null;
        Drawable resultDrawable = null;
        Drawable coinDrawable = null;
        Drawable upDownDrawable = null;
        int settledVisibility = 0;
        int unsettledVisibility = 0;
        int profitColor = 0;
        // Either bit in 0x3 recomputes every derived value. With a null bean the defaults apply:
        // the no-result icon, the out colour, the down arrow, the unsettled text shown and the
        // coin icon.
        if (tempMark0 != 0) {
            boolean isWin = false;
            int upDown = 0;
            int settlement = 0;
            int coin = 0;
            if (bean != null) {
                profitAmountDesc = (bean.profitAmountDesc());
                isWin = bean.getRightError();
                payAmountDesc = (bean.payAmountDesc());
                upDown = bean.getUpDown();
                settlement = bean.getSettlement();
                coin = bean.getCoin();
            }
            if (tempMark0 != 0) {
                dirtyFlags |= isWin ? 0xa00 : 0x500;
            }
            // getRightError() true picks the in colour and the yes icon, and false picks the out
            // colour and the no icon.
            profitColor = getColorFromResource(this.profitText, isWin ? R.color.color_text_record_in : R.color.color_text_record_out);
            resultDrawable = ResourceDrawables.getDrawable(this.resultImage.getContext(),
                    isWin ? R.drawable.ic_quiz_record_item_yes : R.drawable.ic_quiz_record_item_no);
            // Worked case: upDown 1, settlement 2 and coin 2 give the up arrow, resultGroup
            // visible with settlementText gone, and the diamond icon beside the profit.
            boolean isDown = upDown == 0;
            boolean settled = settlement != 0;
            boolean unsettled = settlement == 0;
            boolean isDiamond = coin == 2;
            if ((dirtyFlags & 0x3) != 0) {
                dirtyFlags |= isDown ? 0x2000 : 0x1000;
            }
            if ((dirtyFlags & 0x3) != 0) {
                dirtyFlags |= settled ? 0x80 : 0x40;
            }
            if ((dirtyFlags & 0x3) != 0) {
                dirtyFlags |= unsettled ? 0x20 : 0x10;
            }
            if ((dirtyFlags & 0x3) != 0) {
                dirtyFlags |= isDiamond ? 0x8 : 0x4;
            }
            upDownDrawable = ResourceDrawables.getDrawable(this.payText.getContext(),
                    isDown ? R.drawable.ic_quiz_record_item_down : R.drawable.ic_quiz_record_item_up);
            // 0 and 8 are View.VISIBLE and View.GONE. Since settled and unsettled are opposites,
            // resultGroup and settlementText always end up in opposite states.
            settledVisibility = settled ? 0 : 8;
            unsettledVisibility = unsettled ? 0 : 8;
            coinDrawable = ResourceDrawables.getDrawable(this.profitText.getContext(),
                    isDiamond ? R.drawable.ic_me_diamond : R.drawable.ic_me_coin);
        }
        // Uses the same 0x3 mask as the computation above, so views are written only on a pass
        // where the values were computed; otherwise they keep their earlier state.
        if((dirtyFlags & 0x3) != 0) {
            this.resultImage.setImageDrawable(resultDrawable);
            this.resultGroup.setVisibility(settledVisibility);
            this.settlementText.setVisibility(unsettledVisibility);
            TextBindingAdapter.setDrawable(this.profitText, coinDrawable);
            TextBindingAdapter.setText(this.profitText, profitAmountDesc);
            this.profitText.setTextColor(profitColor);
            TextBindingAdapter.setDrawable(this.payText, upDownDrawable);
            TextBindingAdapter.setText(this.payText, payAmountDesc);
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 3 is accepted. Other ids return false and leave the flags untouched.
        if (3 == variableId) {
            this.bean = (QuizRecordChildrenBean) variable;
            synchronized(this) {
                this.dirtyFlags |= 0x1;
            }
            notifyPropertyChanged(3);
            requestRebind();
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void invalidateAll() {
        // Resets the flags to the full-rebind bit alone, which drops a pending bean bit, because
        // 0x2 already redoes every bound view.
        synchronized (this) {
            dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
