/*
 * Base binding for a trade market row that holds a TradeMarket and a presenter. Unlike the other
 * bases, it lets the subclass choose the binding component and the count of observed local fields,
 * and passes both to ViewDataBinding unchanged.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.lanteno.dad.surplus.model.data.beans.TradeMarket;

import presenter.ItemPresenter;
public abstract class MarketItemBindingBase extends ViewDataBinding {

    public TradeMarket item;

    public ItemPresenter itemClickPresenter;

    public MarketItemBindingBase(View _root, int _localFieldCount, Object _bindingComponent) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setItemP(ItemPresenter itemP);
}
