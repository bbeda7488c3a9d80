/*
 * Binds another layout of the trade game screen to the five variables TradeBinding holds: click
 * handler, game info, selected account, account info and market. Unlike
 * ActivityTradeGameBindingImpl, it binds the selected account too: its setter sets bit 4, and its
 * name, balance and icon reach their own views. Setters mark a bit under the lock (1 handler, 2
 * game info, 4 selected account, 8 account info, 16 market), report the variable id and request a
 * rebind; 32 means refresh everything. executeBindings swaps the bits for zero, reads each
 * variable once, derives values per group, then writes each group whose mask, its bit plus 32, is
 * hit.
 */
package binding;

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

import com.lanteno.dad.surplus.R;
import com.lanteno.dad.surplus.model.data.beans.TradeMarket;
import com.aldatra.surplus.ui.activity.AccountBean;
import com.aldatra.surplus.ui.activity.TradeGameInfo;
import com.lanteno.dad.surplus.ui.base.ClickHandler;
import com.lanteno.dad.surplus.ui.widget.DanMuView;
import com.lanteno.dad.surplus.ui.widget.RadioGroup;
import com.lanteno.dad.surplus.ui.widget.TradeChartView;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.robinhood.ticker.TickerView;

import app.adapter.ViewBindingAdapters;
import app.text.TextBindingAdapter;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import app.binding.CodeTextWatcher;
import app.binding.TradeBinding;
public class ActivityTradeGameBindingLandImpl extends TradeBinding {
    // The tree's names of the base class's views, which the code below reads.
    private final TextView accountBalanceTv;
    private final TextView selectedBalanceTv;
    private final ImageView accountIconImg;
    private final ImageView selectedIconImg;
    private final TextView accountNameTv;
    private final TextView selectedNameTv;
    private final TextView amountActionTv;
    private final EditText amountInput;
    private final TextView amountLabelTv;
    private final ConstraintLayout bonusLayout;
    private final SwitchCompat buyInOneClickSwitch;
    private final QMUIRoundLinearLayout firstTradeLayout;
    private final ImageView headerImg;
    private final TextView depositBtn;
    private final View actionBtn;
    private final LinearLayoutCompat marketLayout;
    private final QMUIRoundLinearLayout secondTradeLayout;
    private final QMUIRoundLinearLayout accountLayout;
    private final QMUIRoundLinearLayout diamondAccountLayout;
    private final QMUIRoundButton oddsTv;

    // views without binding expressions, keyed by id to their index in the bindings array
    public static final SparseIntArray SPARSE_VIEW_INDEX_MAP;

    static {
        // Slots 25 to 41 are for views with no binding expression; all lie below the array size of
        // 42 given at construction.
        SPARSE_VIEW_INDEX_MAP = new SparseIntArray();
        SPARSE_VIEW_INDEX_MAP.put(R.id.statusPaddingTv, 25);
        SPARSE_VIEW_INDEX_MAP.put(R.id.marketArrow, 26);
        SPARSE_VIEW_INDEX_MAP.put(R.id.depositTitleTv, 27);
        SPARSE_VIEW_INDEX_MAP.put(R.id.historyCount, 28);
        SPARSE_VIEW_INDEX_MAP.put(R.id.gameChart, 29);
        SPARSE_VIEW_INDEX_MAP.put(R.id.marqueeTv, 30);
        SPARSE_VIEW_INDEX_MAP.put(R.id.tradeDanMu, 31);
        SPARSE_VIEW_INDEX_MAP.put(R.id.rangeTimeGroup, 32);
        SPARSE_VIEW_INDEX_MAP.put(R.id.rangeSixty, 33);
        SPARSE_VIEW_INDEX_MAP.put(R.id.rangeThirty, 34);
        SPARSE_VIEW_INDEX_MAP.put(R.id.rangeFifteen, 35);
        SPARSE_VIEW_INDEX_MAP.put(R.id.rangeThree, 36);
        SPARSE_VIEW_INDEX_MAP.put(R.id.accountArrow, 37);
        SPARSE_VIEW_INDEX_MAP.put(R.id.extraLay, 38);
        SPARSE_VIEW_INDEX_MAP.put(R.id.extraDiamondTv, 39);
        SPARSE_VIEW_INDEX_MAP.put(R.id.extraDiamondImg, 40);
        SPARSE_VIEW_INDEX_MAP.put(R.id.vipPerksImg, 41);
    }

    /**
     * Pending-change bits; the all-ones start value is replaced by 0x20 in the constructor before
     * the first rebind.
     */
    public long dirtyFlags = -1L;
    /** Writes the typed amount back into the game info (two-way text binding). */
    public final CodeTextWatcher amountWatcher = new CodeTextWatcher(this, 31);
    /**
     * Views the base class does not keep: bindings[13] and [15] both show the trade detail, [3]
     * the market icon and [4] the market name.
     */
    public final TextView tradeDetailText;
    public final TextView tradeDetailText2;
    public final ImageView marketIconView;
    public final TextView marketNameText;

    public ActivityTradeGameBindingLandImpl(View rootView) {
        // 42 slots cover indices 0 to 41.
        this(rootView, mapBindings(null, rootView, 42, null, SPARSE_VIEW_INDEX_MAP));
    }

    private ActivityTradeGameBindingLandImpl(View rootView, Object[] bindings) {
        // Arguments are matched by position to the base constructor. null fills base fields this
        // layout has no view for, so moving an argument shifts views into the wrong fields or
        // fails a cast.
        super(rootView,
                (ImageView) bindings[37],
                (TextView) bindings[23],
                (TextView) bindings[19],
                null,
                (ImageView) bindings[22],
                (ImageView) bindings[18],
                (TextView) bindings[21],
                (TextView) bindings[17],
                (TextView) bindings[9],
                (EditText) bindings[8],
                (TextView) bindings[7],
                (ConstraintLayout) bindings[24],
                (SwitchCompat) bindings[10],
                (QMUIRoundLinearLayout) bindings[12],
                (ImageView) bindings[2],
                null,
                (TextView) bindings[11],
                (TextView) bindings[27],
                null,
                (TickerView) bindings[39],
                (TradeChartView) bindings[29],
                null, (View) bindings[6],
                (QMUIRoundButton) bindings[28],
                (ImageView) bindings[26],
                (LinearLayoutCompat) bindings[1],
                null,
                (QMUIRoundLinearLayout) bindings[14],
                (RadioButton) bindings[35],
                (RadioButton) bindings[33],
                (RadioButton) bindings[34],
                (RadioButton) bindings[36],
                (RadioGroup) bindings[32],
                (QMUIRoundLinearLayout) bindings[20],
                (View) bindings[25],
                (QMUIRoundLinearLayout) bindings[16],
                (DanMuView) bindings[31],
                (ImageView) bindings[41],
                (QMUIRoundButton) bindings[5]);
        // Each private field aliases a view the base constructor has just stored, under the name
        // executeBindings uses.
        this.accountBalanceTv = titleText;
        this.selectedBalanceTv = subtitleText;
        this.accountIconImg = helpImage;
        this.selectedIconImg = shareImage;
        this.accountNameTv = priceText;
        this.selectedNameTv = changeText;
        this.amountActionTv = volumeText;
        this.amountInput = amountEdit;
        this.amountLabelTv = hintText;
        this.bonusLayout = rootLayout;
        this.buyInOneClickSwitch = toggleSwitch;
        this.firstTradeLayout = cardLayout;
        this.headerImg = iconImage;
        this.depositBtn = dayText;
        this.actionBtn = dividerView;
        this.marketLayout = tabLayout;
        this.secondTradeLayout = panelLayout;
        this.accountLayout = bottomLayout;
        this.diamondAccountLayout = danmuLayout;
        this.oddsTv = sellButton;
        // Tags are cleared on every view this class binds, now that mapBindings has found them.
        this.accountBalanceTv.setTag(null);
        this.selectedBalanceTv.setTag(null);
        this.accountIconImg.setTag(null);
        this.selectedIconImg.setTag(null);
        this.accountNameTv.setTag(null);
        this.selectedNameTv.setTag(null);
        this.amountActionTv.setTag(null);
        this.amountInput.setTag(null);
        this.amountLabelTv.setTag(null);
        this.bonusLayout.setTag(null);
        this.buyInOneClickSwitch.setTag(null);
        this.firstTradeLayout.setTag(null);
        this.headerImg.setTag(null);
        this.depositBtn.setTag(null);
        this.actionBtn.setTag(null);
        this.marketLayout.setTag(null);
        ((LinearLayoutCompat) bindings[0]).setTag(null);
        this.tradeDetailText = ((TextView) bindings[13]);
        this.tradeDetailText.setTag(null);
        this.tradeDetailText2 = ((TextView) bindings[15]);
        this.tradeDetailText2.setTag(null);
        this.marketIconView = ((ImageView) bindings[3]);
        this.marketIconView.setTag(null);
        this.marketNameText = ((TextView) bindings[4]);
        this.marketNameText.setTag(null);
        this.secondTradeLayout.setTag(null);
        this.accountLayout.setTag(null);
        this.diamondAccountLayout.setTag(null);
        this.oddsTv.setTag(null);
        setRootTag(rootView);
        synchronized (this) {
            // 0x20 is part of every mask in executeBindings, so the first pass fills all groups
            // and installs the amount watcher.
            this.dirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Pending while any bit is set.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Starts true; only the final else clears it. Each known id goes through its setter,
        // except 15, which is handled inline with the same steps.
        boolean variableSet = true;
        if (15 == variableId) {
            this.clickHandler = (ClickHandler) variable;
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(15);
            requestRebind();
        }
        else if (6 == variableId) {
            setGameInfo((TradeGameInfo) variable);
        }
        else if (16 == variableId) {
            // Id 16 goes through a setter that marks bit 4, so the selected account's views
            // refresh.
            setSelectedAccount((AccountBean) variable);
        }
        else if (2 == variableId) {
            setAccountInfo((AccountBean) variable);
        }
        else if (12 == variableId) {
            setMarket((TradeMarket) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setAccountInfo(AccountBean AccountInfo) {
        this.mAccountInfo = AccountInfo;
        synchronized (this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(2);
        requestRebind();
    }

    @Override
    public final void setGameInfo(TradeGameInfo GameInfo) {
        this.gameInfo = GameInfo;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        requestRebind();
    }

    @Override
    public final void setMarket(TradeMarket Market) {
        this.market = Market;
        synchronized (this) {
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(12);
        requestRebind();
    }

    @Override
    public final void setSelectedAccount(AccountBean SelectedAccount) {
        this.mSelectedAccount = SelectedAccount;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(16);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Swap-and-clear under the lock: bits that setters mark after this point stay set for
            // the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Each variable is read once, so the pass uses one consistent set of values.
        ClickHandler clickHandler = this.clickHandler;
        TradeGameInfo gameInfo = this.gameInfo;
        AccountBean selectedAccount = this.mSelectedAccount;
        AccountBean accountInfo = this.mAccountInfo;
        TradeMarket market = this.market;
        // Defaults for null variables: strings null, booleans false, ints 0. A missing account
        // therefore shows empty texts and icon 0.
        String gameInfoAmountDes = null;
        int gameInfoBonusVisibility = 0;
        boolean gameInfoBuyInOneClick = false;
        String gameInfoTradeDetail = null;
        String gameInfoDepositBtnText = null;
        boolean accountInfoShowDiamondAccount = false;
        String accountInfoBalance = null;
        int accountInfoIcon = 0;
        String accountInfoName = null;
        String selectedAccountName = null;
        String selectedAccountBalance = null;
        int selectedAccountIcon = 0;
        int accountInfoDiamondVisibility = 0;
        String marketOdds = null;
        String marketIcon = null;
        String marketMarketName = null;

        // 0x22 is game info (2) plus the full-refresh bit 0x20.
        if ((dirtyFlags & 0x22L) != 0) {
            if (gameInfo != null) {
                // read gameInfo.bonusVisibility
                gameInfoBonusVisibility = gameInfo.bonusVisibility();
                // read gameInfo.amountDes
                gameInfoAmountDes = gameInfo.amountDes();
                // read gameInfo.tradeDetail
                gameInfoTradeDetail = gameInfo.tradeDetail();
                // read gameInfo.depositBtnText
                gameInfoDepositBtnText = gameInfo.depositBtnText();
                // read gameInfo.buyInOneClick
                gameInfoBuyInOneClick = gameInfo.getBuyInOneClick();
            }
        }
        // 0x24 is selected account (4) plus 0x20.
        if ((dirtyFlags & 0x24L) != 0) {
            if (selectedAccount != null) {
                // read selectedAccount.icon
                selectedAccountIcon = selectedAccount.getIcon();
                // read selectedAccount.name
                selectedAccountName = selectedAccount.getName();
                // read selectedAccount.balance
                selectedAccountBalance = selectedAccount.getBalance();
            }
        }
        // 0x28 is account info (8) plus 0x20; a null account keeps showDiamondAccount false.
        if ((dirtyFlags & 0x28L) != 0) {
            if (accountInfo != null) {
                // read accountInfo.showDiamondAccount
                accountInfoShowDiamondAccount = accountInfo.showDiamondAccount();
                // read accountInfo.balance
                accountInfoBalance = accountInfo.getBalance();
                // read accountInfo.icon
                accountInfoIcon = accountInfo.getIcon();
                // read accountInfo.name
                accountInfoName = accountInfo.getName();
            }
            if((dirtyFlags & 0x28L) != 0) {
                if(accountInfoShowDiamondAccount) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


                // read accountInfo.showDiamondAccount ? View.VISIBLE : View.GONE
                accountInfoDiamondVisibility = ((accountInfoShowDiamondAccount) ? (View.VISIBLE) : (View.GONE));
        }
        // 0x30 is market (16) plus 0x20.
        if ((dirtyFlags & 0x30L) != 0) {
            if (market != null) {
                // read market.odds
                marketOdds = market.odds();
                // read market.icon
                marketIcon = market.getIcon();
                // read market.marketName
                marketMarketName = market.getMarketName();
            }
        }
        // Account info group; the same mask guards the reads above, so these values are fresh
        // whenever this block runs.
        if ((dirtyFlags & 0x28L) != 0) {
            TextBindingAdapter.setText(this.accountBalanceTv, accountInfoBalance);
            ViewBindingAdapters.setImageResourceIfPositive(this.accountIconImg, accountInfoIcon);
            TextBindingAdapter.setText(this.accountNameTv, accountInfoName);
            // VISIBLE only when the account says to show the diamond account; with no account info
            // it is GONE.
            this.diamondAccountLayout.setVisibility(accountInfoDiamondVisibility);
        }
        // Selected account group; it runs when setSelectedAccount marked bit 4, or on a full
        // refresh.
        if ((dirtyFlags & 0x24L) != 0) {
            TextBindingAdapter.setText(this.selectedBalanceTv, selectedAccountBalance);
            ViewBindingAdapters.setImageResourceIfPositive(this.selectedIconImg, selectedAccountIcon);
            TextBindingAdapter.setText(this.selectedNameTv, selectedAccountName);
        }
        // 0x21 is handler (1) plus 0x20. The one handler goes to eleven views, and a null handler
        // removes their listeners.
        if ((dirtyFlags & 0x21L) != 0) {
            this.amountActionTv.setOnClickListener(clickHandler);
            this.amountLabelTv.setOnClickListener(clickHandler);
            this.bonusLayout.setOnClickListener(clickHandler);
            this.firstTradeLayout.setOnClickListener(clickHandler);
            this.headerImg.setOnClickListener(clickHandler);
            this.depositBtn.setOnClickListener(clickHandler);
            ((QMUIRoundButton) this.actionBtn).setOnClickListener(clickHandler);
            this.marketLayout.setOnClickListener(clickHandler);
            this.secondTradeLayout.setOnClickListener(clickHandler);
            this.accountLayout.setOnClickListener(clickHandler);
            this.diamondAccountLayout.setOnClickListener(clickHandler);
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // Attached only on a full refresh, and before the amount text below is written in the
            // same pass.
            TextBindingAdapter.setTextWatcher(this.amountInput, amountWatcher);
        }
        if ((dirtyFlags & 0x22L) != 0) {
            TextBindingAdapter.setText(this.amountInput, gameInfoAmountDes);
            this.bonusLayout.setVisibility(gameInfoBonusVisibility);
            CompoundButtonBindingAdapter.setChecked(this.buyInOneClickSwitch, gameInfoBuyInOneClick);
            TextBindingAdapter.setText(this.depositBtn, gameInfoDepositBtnText);
            // The same trade detail text goes to both detail views.
            TextBindingAdapter.setText(this.tradeDetailText, gameInfoTradeDetail);
            TextBindingAdapter.setText(this.tradeDetailText2, gameInfoTradeDetail);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            // The market icon is passed as a string to loadBannerImage.
            ViewBindingAdapters.loadBannerImage(this.marketIconView, marketIcon);
            TextBindingAdapter.setText(this.marketNameText, marketMarketName);
            TextBindingAdapter.setText(this.oddsTv, marketOdds);
        }
    }


    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replacing pending bits with 0x20 is enough, since every group's mask includes it.
            dirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so nothing is reported here.
        return false;
    }
}
