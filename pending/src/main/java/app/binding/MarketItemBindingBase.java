package app.binding;

import android.view.View;

import androidx.databinding.t_2;

import com.lanteno.dad.surplus.model.data.beans.TradeMarket;

import app.presenter.ItemPresenter;

/**
 * Holds one market row's data and presenter. Subclasses decide how setting the presenter updates
 * the views.
 */
public abstract class MarketItemBindingBase extends t_2 {

    public TradeMarket tradeMarket;

    public ItemPresenter itemP;

    public MarketItemBindingBase(View _root, int _localFieldCount, Object _bindingComponent) {
        super(_root, _localFieldCount, _bindingComponent);
    }

    public abstract void setItemP(ItemPresenter itemP);
}
