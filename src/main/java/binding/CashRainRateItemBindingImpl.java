package binding;

import android.view.View;

/**
 * Binding of the cash_rain_rate_item layout: the cash rain rules' rate rows, a CoverPayConfig in
 * the row views (rootLayout, amountTv, titleTv) that the example rows have too, as the rules'
 * AlternatingRowAdapter reads them (CoverPayBinding2).
 */
public class CashRainRateItemBindingImpl extends CashRainExampleItemBindingImpl {

    public CashRainRateItemBindingImpl(View root) {
        super(root);
    }
}
