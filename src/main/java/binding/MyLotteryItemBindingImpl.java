/*
 * Binds one LotteryBuy row: the bean supplies an avatar resource, a nickname, a VIP value, a
 * ticket title and a margin, shown across five mapped views. setVariable with id 3 stores the
 * bean, sets bit 0x2 and requests a rebind. The constructor and invalidateAll set bit 0x4 instead.
 * executeBindings clears the flags under the lock and re-applies every view whenever either bit is
 * present.
 */
package binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.lanteno.dad.surplus.model.data.beans.LotteryBuy;
import com.lanteno.dad.surplus.ui.widget.gradient.GradientRubikTextView;

import presenter.ItemPresenter;

import app.binding.LotteryBuyItemBinding;
public class MyLotteryItemBindingImpl extends LotteryBuyItemBinding {

    public MyLotteryItemBindingImpl(View root) {
        this(root, mapBindings(null, root, 5, null, null));
    }

    private MyLotteryItemBindingImpl(View root, Object[] views) {
        super(root,
                (TextView) views[4],
                (ConstraintLayout) views[0],
                (ImageView) views[1],
                (TextView) views[3],
                (GradientRubikTextView) views[2]);

        titleTv.setTag(null);
        rootLayout.setTag(null);
        iconImg.setTag(null);
        subtitleTv.setTag(null);
        valueTv.setTag(null);

        setRootTag(root);
        synchronized (this) {
            // Only 0x4 is set, which the 0x6 mask in executeBindings accepts, so the first pass
            // fills every view.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * Starts with all bits set. Every access after construction is under synchronized(this).
     */
    public long dirtyFlags = -1L;

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing in one locked step means a bean set during binding raises a new bit
        // and gets its own pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        LotteryBuy lotteryBuy = this.lotteryBuy;
        String title = null;
        String value = null;
        float margin = 0.0f;
        int icon = 0;
        String subtitle = null;
        if((dirtyFlags & 0x6L) != 0) {


            // With a null bean the views get null texts, icon resource 0 and a margin of 0.
            if(lotteryBuy != null) {
                // read lotteryBuy.avatar
                icon = lotteryBuy.getAvatar();
                // read lotteryBuy.vip
                value = lotteryBuy.getVip();
                // read lotteryBuy.topMargin
                margin = lotteryBuy.getTopMargin();
                // read lotteryBuy.nickname
                subtitle = lotteryBuy.getNickname();
                // read lotteryBuy.buyTickets()
                title = lotteryBuy.buyTickets();
            }
        }
        if((dirtyFlags & 0x6L) != 0) {

            app.text.TextBindingAdapter.setText(titleTv, title);
            // The bean's top-margin value is applied as the root layout's bottom margin.
            app.adapter.ViewBindingAdapters.setBottomMargin(rootLayout, margin);
            app.adapter.ViewBindingAdapters.setImageRes(iconImg, icon);
            app.text.TextBindingAdapter.setText(subtitleTv, subtitle);
            app.text.TextBindingAdapter.setText(valueTv, value);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        if (8 == variableId) {
            setItemP((ItemPresenter) value);
        }
        else if (3 == variableId) {
            // A value that is not a LotteryBuy fails the cast here with ClassCastException, before
            // the flag is set.
            lotteryBuy = (LotteryBuy) value;
            synchronized(this) {
                dirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(3);
            requestRebind();
        }
        else {
            return false;
        }
        return true;
    }

    @Override
    public void setItemP(ItemPresenter itemP) {

    }


    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
