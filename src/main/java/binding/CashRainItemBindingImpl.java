/*
 * Binds a CashRainBean onto a twelve-view cash rain card and routes taps on subtitleText to an
 * ItemPresenter. setVariable stores the bean and sets bit 1, setItemP stores the presenter and
 * sets bit 2, and the constructor and invalidateAll set bit 4. executeBindings takes and clears
 * the flags in one locked step. When bit 1 or 4 is set, it pushes every bean-derived text,
 * visibility and enabled state, and it attaches claimClickHandler only on bit 4. Taps reach
 * onClick through that listener, which reads the presenter and bean current at tap time.
 */
package binding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import com.lanteno.dad.surplus.model.data.beans.CashRainBean;
import com.lanteno.dad.surplus.ui.widget.gradient.GradientLinearLayout;
import callback.ClickCallback;
import callback.ClickListener;
import presenter.ItemPresenter;
import app.text.TextBindingAdapter;
import app.binding.CashRainBinding;
public class CashRainItemBindingImpl extends CashRainBinding implements ClickCallback {
    public long mDirtyFlags;
    /**
     * Created once in the constructor with source id 1 and reused across rebinds.
     */
    public final ClickListener claimClickHandler;
    /**
     * Slots 5 and 6 are held by this class rather than passed to the superclass.
     */
    public final TextView vipBenefitTv;
    public final TextView rechargeTireTv;
    public CashRainItemBindingImpl(View view) {
        this(view, mapBindings(null, view, 12, null, null));
    }

    // The layout's views are collected once and handed on to the superclass.
    private CashRainItemBindingImpl(View view, Object[] bindings) {
        // Slots 1 to 4 and 7 to 11 go to the superclass in its parameter order; slot 0 is the root
        // and is only untagged.
        super(view, (TextView) bindings[2], (TextView) bindings[11], (LinearLayoutCompat) bindings[9], (TextView) bindings[10], (TextView) bindings[3], (TextView) bindings[8], (GradientLinearLayout) bindings[7], (TextView) bindings[1], (LinearLayoutCompat) bindings[4]);
        // The -1 start value is replaced by 4 below, once the listener exists.
        this.mDirtyFlags = -1L;
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.listLayout.setTag(null);
        this.timeText.setTag(null);
        this.rewardText.setTag(null);
        this.countText.setTag(null);
        this.gradientLayout.setTag(null);
        ((GradientLinearLayout) bindings[0]).setTag(null);
        this.vipBenefitTv = (TextView) bindings[5];
        this.vipBenefitTv.setTag(null);
        this.rechargeTireTv = (TextView) bindings[6];
        this.rechargeTireTv.setTag(null);
        this.tipText.setTag(null);
        this.footerLayout.setTag(null);
        setRootTag(view);
        this.claimClickHandler = new ClickListener(this, 1);
        synchronized (this) {
            this.mDirtyFlags = 4L;
        }
        requestRebind();
    }


    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        CashRainBean cashRain = this.cashRain;
        // bit 0 marks a changed bean, bit 2 the first binding pass
        long beanFlags = dirtyFlags & 5L;
        String countDownDes;
        String rechargeTire;
        int detailLayoutVisibility;
        int errorLayoutVisibility;
        String rechargeAmount;
        String errorInfo;
        String coverAmount;
        String orderIdDes;
        String claimBtnText;
        boolean claimBtnEnabled;
        String vipBenefit;
        int countDownVisibility;
        // The bean is read only when those bits are set and it is non-null. Otherwise the texts
        // are null, claimBtnEnabled is false and the three visibilities are 0, which is
        // View.VISIBLE.
        if (beanFlags != 0L && cashRain != null) {
            countDownDes = cashRain.countDownDes();
            rechargeTire = cashRain.rechargeTire();
            detailLayoutVisibility = cashRain.detailLayoutVisibility();
            errorLayoutVisibility = cashRain.errorLayoutVisibility();
            rechargeAmount = cashRain.rechargeAmount();
            errorInfo = cashRain.errorInfo();
            coverAmount = cashRain.coverAmount();
            orderIdDes = cashRain.orderIdDes();
            claimBtnText = cashRain.claimBtnText();
            vipBenefit = cashRain.vipBenefit();
            countDownVisibility = cashRain.countDownVisibility();
            claimBtnEnabled = cashRain.claimBtnEnabled();
        } else {
            detailLayoutVisibility = 0;
            countDownDes = null;
            vipBenefit = null;
            rechargeTire = null;
            rechargeAmount = null;
            errorInfo = null;
            coverAmount = null;
            orderIdDes = null;
            claimBtnText = null;
            claimBtnEnabled = false;
            countDownVisibility = 0;
            errorLayoutVisibility = 0;
        }
        // Example: setVariable(3, bean) after the first pass leaves flags 1. Since 1 and 5 is 1,
        // all views refresh, while 1 and 4 is 0, so the listener stays as it was.
        if (beanFlags != 0L) {
            TextBindingAdapter.setText(this.titleText, rechargeAmount);
            // subtitleText serves as the claim view: it takes the enabled state and label here and
            // the click listener below.
            this.subtitleText.setEnabled(claimBtnEnabled);
            TextBindingAdapter.setText(this.subtitleText, claimBtnText);
            this.listLayout.setVisibility(countDownVisibility);
            TextBindingAdapter.setText(this.timeText, countDownDes);
            TextBindingAdapter.setText(this.rewardText, coverAmount);
            TextBindingAdapter.setText(this.countText, errorInfo);
            this.gradientLayout.setVisibility(errorLayoutVisibility);
            TextBindingAdapter.setText(this.vipBenefitTv, vipBenefit);
            TextBindingAdapter.setText(this.rechargeTireTv, rechargeTire);
            TextBindingAdapter.setText(this.tipText, orderIdDes);
            this.footerLayout.setVisibility(detailLayoutVisibility);
        }
        // Bit 4 is set only by the constructor and invalidateAll, so the listener is attached on
        // those passes alone.
        if ((dirtyFlags & 4L) != 0L) {
            this.subtitleText.setOnClickListener(this.claimClickHandler);
        }
    }


    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }


    @Override
    public final boolean setVariable(int variableId, Object value) {
        if (3 == variableId) {
            CashRainBean bean = (CashRainBean) value;
            this.cashRain = bean;
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            notifyPropertyChanged(3);
            requestRebind();
            return true;
        }
        // Id 8 goes through setItemP, which sets bit 2. No pass tests that bit, since the
        // presenter is read only in onClick.
        if (8 == variableId) {
            setItemP((ItemPresenter) value);
            return true;
        }
        return false;
    }


    @Override
    public final void onClick(int sourceId, View view) {
        ItemPresenter itemPresenter = this.itemCallback;
        CashRainBean cashRain = this.cashRain;
        // With no presenter the tap is dropped; the bean is passed even when null.
        if (itemPresenter != null) {
            itemPresenter.onViewClick(view, cashRain);
        }
    }


    @Override
    public void setItemP(ItemPresenter itemPresenter) {
        this.itemCallback = itemPresenter;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(8);
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Resets to bit 4, which through mask 5 also refreshes every bean view and reattaches
            // the listener.
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
