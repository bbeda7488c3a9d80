/*
 * Holds every view of a trading screen: price, change and volume texts, a ticker, a chart, tab and
 * period radio groups, an amount input, buy and sell buttons and a danmu strip. It also holds the
 * variables the layout binds to: a click handler, a market, game info and two accounts. The
 * constructor only stores the views it is given. Subclasses must implement the four abstract
 * setters for the data variables. Both getTradeInfo and getInfo read the same gameInfo field, so
 * layouts using either property name see one object.
 */
package app.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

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

public abstract class TradeBinding extends ViewDataBinding {

  public final ImageView sellImage;

  public final ImageView backImage;

  public final TextView volumeText;

  public final TickerView tickerView;

  public final ImageView arrowImage;

  public final TextView changeText;

  public final RadioGroup tabGroup;

  public final TextView dayText;

  public final ImageView helpImage;

  public final SwitchCompat toggleSwitch;

  public final DanMuView danMuView;

  public final TextView priceText;

  public final QMUIRoundButton buyButton;

  public final ImageView iconImage;

  public final QMUIRoundLinearLayout bottomLayout;

  public final RadioButton radioDay;

  public final ImageView shareImage;

  public final QMUIRoundLinearLayout cardLayout;

  public final View dividerView;

  public final TradeChartView chartView;

  public final RadioButton radioOne;

  public final ConstraintLayout rootLayout;

  public final TextView hintText;

  public final RadioGroup periodGroup;

  public final LinearLayoutCompat tabLayout;

  public final ImageView chartImage;

  public final QMUIRoundLinearLayout panelLayout;

  public final RadioButton radioWeek;

  public final TextView tabText;

  public final EditText amountEdit;

  public final TextView subtitleText;

  public final QMUIRoundButton sellButton;

  public final TextView weekText;

  public final RadioButton radioFour;

  public final View lineView;

  public final QMUIRoundLinearLayout danmuLayout;

  public final RadioButton radioTwo;

  public final TextView titleText;

  public final RadioButton radioThree;

  /**
   * Public and mutable with no setter declared here, so callers assign it directly.
   */
  public ClickHandler clickHandler;

  /**
   * The data fields below are not written anywhere in this class. Each has a matching abstract
   * setter that subclasses implement.
   */
  public TradeMarket market;

  public TradeGameInfo gameInfo;

  /**
   * Two separate AccountBean slots. setSelectedAccount and setAccountInfo match these two by name,
   * so the selected account and the account info can differ.
   */
  public AccountBean mSelectedAccount;

  public AccountBean mAccountInfo;

  /**
   * Arguments are positional and follow a different order from the field declarations. For
   * example, backImage comes first here while sellImage is declared first. Callers must match this
   * parameter list, not the field list, or views of the same type land in the wrong field.
   */
  public TradeBinding(View _root
      , ImageView backImage, TextView titleText, TextView subtitleText, RadioGroup tabGroup
      , ImageView helpImage, ImageView shareImage, TextView priceText, TextView changeText
      , TextView volumeText, EditText amountEdit, TextView hintText, ConstraintLayout rootLayout
      , SwitchCompat toggleSwitch, QMUIRoundLinearLayout cardLayout, ImageView iconImage
      , RadioButton radioDay, TextView dayText, TextView weekText, RadioButton radioWeek
      , TickerView tickerView, TradeChartView chartView, ImageView arrowImage, View dividerView
      , QMUIRoundButton buyButton, ImageView chartImage, LinearLayoutCompat tabLayout, TextView tabText
      , QMUIRoundLinearLayout panelLayout, RadioButton radioOne, RadioButton radioTwo
      , RadioButton radioThree, RadioButton radioFour, RadioGroup periodGroup
      , QMUIRoundLinearLayout bottomLayout, View lineView, QMUIRoundLinearLayout danmuLayout
      , DanMuView danMuView, ImageView sellImage, QMUIRoundButton sellButton
      ) {
    // No binding component and zero observed fields are passed, so the base class tracks no
    // observables for this layout.
    super(null, _root, 0);
    this.backImage = backImage;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.tabGroup = tabGroup;
    this.helpImage = helpImage;
    this.shareImage = shareImage;
    this.priceText = priceText;
    this.changeText = changeText;
    this.volumeText = volumeText;
    this.amountEdit = amountEdit;
    this.hintText = hintText;
    this.rootLayout = rootLayout;
    this.toggleSwitch = toggleSwitch;
    this.cardLayout = cardLayout;
    this.iconImage = iconImage;
    this.radioDay = radioDay;
    this.dayText = dayText;
    this.weekText = weekText;
    this.radioWeek = radioWeek;
    this.tickerView = tickerView;
    this.chartView = chartView;
    this.arrowImage = arrowImage;
    this.dividerView = dividerView;
    this.buyButton = buyButton;
    this.chartImage = chartImage;
    this.tabLayout = tabLayout;
    this.tabText = tabText;
    this.panelLayout = panelLayout;
    this.radioOne = radioOne;
    this.radioTwo = radioTwo;
    this.radioThree = radioThree;
    this.radioFour = radioFour;
    this.periodGroup = periodGroup;
    this.bottomLayout = bottomLayout;
    this.lineView = lineView;
    this.danmuLayout = danmuLayout;
    this.danMuView = danMuView;
    this.sellImage = sellImage;
    this.sellButton = sellButton;
  }


  /**
   * Declared abstract so each concrete layout binding decides how storing a market marks it for
   * rebinding.
   */
  public abstract void setMarket(TradeMarket market);

  public abstract void setGameInfo(TradeGameInfo gameInfo);

  public abstract void setSelectedAccount(AccountBean selectedAccount);

  public abstract void setAccountInfo(AccountBean accountInfo);

  /** The bound game info, as callers read the tradeInfo property. */
  public TradeGameInfo getTradeInfo() {
    return gameInfo;
  }

  /** The bound game info, as callers read the info property. */
  public TradeGameInfo getInfo() {
    // Reads the same field as getTradeInfo, so neither property can hold a value apart from the
    // other.
    return gameInfo;
  }
}
