/*
 * Binds the trade game layout to five variables: a click handler, the game info, a selected
 * account, the account info and the market. Each setter stores its value, sets one dirty bit under
 * the object lock (1 handler, 2 game info, 8 account info, 16 market), reports the variable id and
 * requests a rebind. Bit 32 means refresh everything; the constructor and invalidateAll set it.
 * executeBindings swaps the bits for zero, reads each variable once and derives texts, flags and
 * visibilities per group. It then writes each group whose mask, its own bit plus 32, is hit. The
 * selected account is only stored.
 */
package binding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import app.adapter.ViewBindingAdapters;

import com.lanteno.dad.surplus.R;
import com.lanteno.dad.surplus.model.data.beans.TradeMarket;
import com.aldatra.surplus.ui.activity.AccountBean;
import com.aldatra.surplus.ui.activity.TradeGameInfo;
import com.lanteno.dad.surplus.ui.base.ClickHandler;
import com.lanteno.dad.surplus.ui.widget.DanMuView;
import com.lanteno.dad.surplus.ui.widget.RadioGroup;
import com.lanteno.dad.surplus.ui.widget.TradeChartView;
import com.lanteno.dad.surplus.ui.widget.TradeTimeRange;
import com.lanteno.dad.surplus.ui.widget.gradient.GradientFrameLayout;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.robinhood.ticker.TickerView;

import app.binding.CodeTextWatcher;
import app.binding.TradeBinding;
import app.text.TextBindingAdapter;
public class ActivityTradeGameBindingImpl extends TradeBinding {

    /**
     * Id-to-slot table for views with no binding expression; every slot lies below the 38 passed
     * to mapBindings.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * These four hold bindings[11], [24], [26] and [3], which the base class does not keep; they
     * receive the market icon, the trade detail text twice and the account icon.
     */
    public final ImageView mboundView11;
    public final TextView mboundView18;
    public final TextView mboundView20;
    public final ImageView mboundView3;
    /**
     * Pending-change bits, read and written only inside synchronized (this) blocks; the setters
     * show which bit belongs to which variable.
     */
    public long mDirtyFlags;
    /** Writes the typed amount back into the game info (two-way text binding). */
    public final CodeTextWatcher amountWatcher = new CodeTextWatcher(this, 31);

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.statusPaddingTv, 27);
        sViewsWithIds.put(R.id.accountGroup, 28);
        sViewsWithIds.put(R.id.marqueeTv, 29);
        sViewsWithIds.put(R.id.gameChart, 30);
        sViewsWithIds.put(R.id.marketArrow, 31);
        sViewsWithIds.put(R.id.extraLay, 32);
        sViewsWithIds.put(R.id.extraDiamondTv, 33);
        sViewsWithIds.put(R.id.extraDiamondImg, 34);
        sViewsWithIds.put(R.id.vipPerksImg, 35);
        sViewsWithIds.put(R.id.tradeDanMu, 36);
        sViewsWithIds.put(R.id.rangeTimeGroup, 37);
    }

    public ActivityTradeGameBindingImpl(View view) {
        this(view, mapBindings(null, view, 38, null, sViewsWithIds));
    }

    // The layout's views are looked up once and shared by the base binding and this one.
    private ActivityTradeGameBindingImpl(View view, Object[] bindings) {
        // The base constructor takes its views by position: each cast picks one slot of the array,
        // and null fills fields this layout has no view for. Moving an argument hands a view to
        // the wrong field or fails its cast here.
        super(view, null, null, null, (RadioGroup) bindings[28], null, null, null, null, (TextView) bindings[22], (EditText) bindings[21], (TextView) bindings[20], (ConstraintLayout) bindings[14], (SwitchCompat) bindings[19], (QMUIRoundLinearLayout) bindings[25], (ImageView) bindings[9], (RadioButton) bindings[2], (TextView) bindings[7], (TextView) bindings[4], (RadioButton) bindings[1], (TickerView) bindings[33], (TradeChartView) bindings[30], (ImageView) bindings[5], (View) bindings[6], (QMUIRoundButton) bindings[8], (ImageView) bindings[31], (LinearLayoutCompat) bindings[10], (TextView) bindings[12], (QMUIRoundLinearLayout) bindings[23], (RadioButton) bindings[17], (RadioButton) bindings[15], (RadioButton) bindings[16], (RadioButton) bindings[18], (RadioGroup) bindings[37], null, (View) bindings[27], null, (DanMuView) bindings[36], (ImageView) bindings[35], (QMUIRoundButton) bindings[13]);
        // All bits are set here, then replaced by 32 before the first rebind is requested.
        this.mDirtyFlags = -1;
        ImageView imageView = (ImageView) bindings[34];
        GradientFrameLayout gradientFrameLayout = (GradientFrameLayout) bindings[32];
        View root = (TextView) bindings[29];
        // Now that mapBindings has collected the views, their tags are cleared, and the root's tag
        // is cleared below.
        this.volumeText.setTag(null);
        this.amountEdit.setTag(null);
        this.hintText.setTag(null);
        this.rootLayout.setTag(null);
        this.toggleSwitch.setTag(null);
        this.cardLayout.setTag(null);
        this.arrowImage.setTag(null);
        this.radioDay.setTag(null);
        this.dayText.setTag(null);
        this.weekText.setTag(null);
        this.radioWeek.setTag(null);
        this.chartImage.setTag(null);
        this.dividerView.setTag(null);
        this.buyButton.setTag(null);
        this.tabLayout.setTag(null);
        this.tabText.setTag(null);
        ((LinearLayoutCompat) bindings[0]).setTag(null);
        ImageView marketIcon = (ImageView) bindings[11];
        this.mboundView11 = marketIcon;
        marketIcon.setTag(null);
        TextView textView = (TextView) bindings[24];
        this.mboundView18 = textView;
        textView.setTag(null);
        TextView decoratorView = (TextView) bindings[26];
        this.mboundView20 = decoratorView;
        decoratorView.setTag(null);
        ImageView decoratorIcon = (ImageView) bindings[3];
        this.mboundView3 = decoratorIcon;
        decoratorIcon.setTag(null);
        this.panelLayout.setTag(null);
        this.radioOne.setTag(null);
        this.radioTwo.setTag(null);
        this.radioThree.setTag(null);
        this.radioFour.setTag(null);
        this.sellButton.setTag(null);
        setRootTag(view);
        synchronized (this) {
            // 32 is part of every mask in executeBindings, so the first pass fills each group and
            // also attaches the amount watcher.
            this.mDirtyFlags = 32L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // The bits are taken and zeroed in one locked step, so a setter that runs after this point
        // sets its bit again and triggers another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // Each variable is read once into a local, so the whole pass works from the same values.
        ClickHandler clickHandler = this.clickHandler;
        TradeGameInfo gameInfo = this.gameInfo;
        AccountBean accountBean = this.mAccountInfo;
        TradeMarket market = this.market;
        // Defaults used when a variable is null: texts stay null, booleans false and the
        // visibility 0.
        boolean showActiveNumGameInfoShowActiveNum = false;
        int bonusVisibility = 0;
        String amountDes = null;
        boolean SEC180 = false;
        boolean equals = false;
        boolean mGetTimeRange = false;
        boolean SEC3600 = false;
        String tradeDetail = null;
        String activeDes = null;
        String gameInfoDepositBtnText = null;
        boolean buyInOneClick = false;
        // 34 is bit 2 (game info) plus 32.
        if ((dirtyFlags & 34) != 0) {
            TradeTimeRange timeRange = null;
            if (gameInfo != null) {
                showActiveNumGameInfoShowActiveNum = gameInfo.showActiveNum();
                bonusVisibility = gameInfo.bonusVisibility();
                amountDes = gameInfo.amountDes();
                tradeDetail = gameInfo.tradeDetail();
                activeDes = gameInfo.activeDes();
                gameInfoDepositBtnText = gameInfo.depositBtnText();
                buyInOneClick = gameInfo.getBuyInOneClick();
                timeRange = gameInfo.getTimeRange();
            }
            // A null game info or time range gives 0 seconds, so none of the four range flags is
            // true. 1800 makes mGetTimeRange true, which later checks radioThree; 900, 3600 and
            // 180 check radioOne, radioTwo and radioFour.
            int seconds = timeRange != null ? timeRange.getSeconds() : 0;
            mGetTimeRange = seconds == 1800;
            equals = seconds == 900;
            SEC3600 = seconds == 3600;
            SEC180 = seconds == 180;
        }
        String iconResImage = null;
        int drawableDepositBtnTextIconRes = 0;
        String balance = null;
        int colorDepositBtnTextColor = 0;
        int iconVisible = 0;
        boolean bShowDiamond = false;
        // 40 is bit 8 (account info) plus 32.
        if ((dirtyFlags & 40) != 0) {
            if (accountBean != null) {
                bShowDiamond = accountBean.showDiamondAccount();
                balance = accountBean.getBalance();
                iconVisible = accountBean.getIcon();
                colorDepositBtnTextColor = accountBean.coinBackgroundRes();
            }
            if ((dirtyFlags & 40) != 0) {
                dirtyFlags |= bShowDiamond ? 128L : 64L;
            }
            // 0 and 8 are View.VISIBLE and View.GONE. With no account info bShowDiamond stays
            // false, so radioWeek is hidden.
            drawableDepositBtnTextIconRes = bShowDiamond ? 0 : 8;
        }
        String marketName = null;
        String odds = null;
        // 48 is bit 16 (market) plus 32; a null market leaves the three strings null.
        if ((dirtyFlags & 48) != 0 && market != null) {
            String odds2 = market.odds();
            String iconResImage2 = market.getIcon();
            String tabName = market.getMarketName();
            odds = odds2;
            iconResImage = iconResImage2;
            marketName = tabName;
        }
        // 33 is bit 1 (handler) plus 32. The same handler goes to ten views, and a null handler
        // removes their listeners.
        if ((dirtyFlags & 33) != 0) {
            this.volumeText.setOnClickListener(clickHandler);
            this.hintText.setOnClickListener(clickHandler);
            this.rootLayout.setOnClickListener(clickHandler);
            this.cardLayout.setOnClickListener(clickHandler);
            this.arrowImage.setOnClickListener(clickHandler);
            this.dayText.setOnClickListener(clickHandler);
            this.chartImage.setOnClickListener(clickHandler);
            ((TextView) this.dividerView).setOnClickListener(clickHandler);
            this.tabLayout.setOnClickListener(clickHandler);
            this.panelLayout.setOnClickListener(clickHandler);
        }
        // The watcher is attached only on a full refresh, not on each game info change, and before
        // the amount text is written in the same pass.
        if ((dirtyFlags & 32) != 0) {
            TextBindingAdapter.setTextWatcher(this.amountEdit, amountWatcher);
        }
        if ((dirtyFlags & 34) != 0) {
            TextViewBindingAdapter.setText(this.amountEdit, amountDes);
            this.rootLayout.setVisibility(bonusVisibility);
            CompoundButtonBindingAdapter.setChecked(this.toggleSwitch, buyInOneClick);
            TextViewBindingAdapter.setText(this.dayText, gameInfoDepositBtnText);
            ViewBindingAdapters.setVisibleOrGone(this.buyButton, showActiveNumGameInfoShowActiveNum);
            TextViewBindingAdapter.setText(this.buyButton, activeDes);
            TextViewBindingAdapter.setText(this.mboundView18, tradeDetail);
            // The same trade detail text goes to both views.
            TextViewBindingAdapter.setText(this.mboundView20, tradeDetail);
            CompoundButtonBindingAdapter.setChecked(this.radioOne, equals);
            CompoundButtonBindingAdapter.setChecked(this.radioTwo, SEC3600);
            CompoundButtonBindingAdapter.setChecked(this.radioThree, mGetTimeRange);
            CompoundButtonBindingAdapter.setChecked(this.radioFour, SEC180);
        }
        if ((dirtyFlags & 40) != 0) {
            // Account group: the background resource, balance text, diamond-dependent visibility
            // and icon resource all come from the account info.
            ViewBindingAdapters.setBackgroundRes(colorDepositBtnTextColor, this.radioDay);
            TextViewBindingAdapter.setText(this.weekText, balance);
            this.radioWeek.setVisibility(drawableDepositBtnTextIconRes);
            ViewBindingAdapters.setImageResourceIfPositive(this.mboundView3, iconVisible);
        }
        if ((dirtyFlags & 48) != 0) {
            TextViewBindingAdapter.setText(this.tabText, marketName);
            // The market icon is a string handed to loadBannerImage, not a resource id.
            ViewBindingAdapters.loadBannerImage(this.mboundView11, iconResImage);
            TextViewBindingAdapter.setText(this.sellButton, odds);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including 32 alone, counts as pending.
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Variable ids: 15 handler, 6 game info, 16 selected account, 2 account info, 12 market;
        // any other id returns false.
        if (15 == variableId) {
            this.clickHandler = (ClickHandler) variable;
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            notifyPropertyChanged(15);
            requestRebind();
            return true;
        } else if (6 == variableId) {
            setGameInfo((TradeGameInfo) variable);
            return true;
        } else if (16 == variableId) {
            // Stored without a dirty bit, notification or rebind. executeBindings in this class
            // never reads it, so setting it changes no view.
            this.mSelectedAccount = (AccountBean) variable;
            return true;
        } else if (2 == variableId) {
            setAccountInfo((AccountBean) variable);
            return true;
        } else if (12 != variableId) {
            return false;
        } else {
            setMarket((TradeMarket) variable);
            return true;
        }
    }

    @Override
    public final void setGameInfo(TradeGameInfo GameInfo) {
        this.gameInfo = GameInfo;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(6);
        requestRebind();
    }

    @Override
    public final void setSelectedAccount(AccountBean SelectedAccount) {
        this.mSelectedAccount = SelectedAccount;
    }

    @Override
    public final void setAccountInfo(AccountBean aGetAccountInfo) {
        this.mAccountInfo = aGetAccountInfo;
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        notifyPropertyChanged(2);
        requestRebind();
    }

    @Override
    public final void setMarket(TradeMarket Market) {
        this.market = Market;
        synchronized (this) {
            this.mDirtyFlags |= 16;
        }
        notifyPropertyChanged(12);
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        // Replaces pending bits with 32, which every group mask includes, so the next pass
        // rewrites all views.
        synchronized (this) {
            mDirtyFlags = 32L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so no change is reported.
        return false;
    }
}
