package databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of the fragment_home_win_trade layout. Its views and variables are held by the implementation, which
 * callers use directly.
 */
public abstract class FragmentHomeWinTradeBinding extends ViewDataBinding {
    protected FragmentHomeWinTradeBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
