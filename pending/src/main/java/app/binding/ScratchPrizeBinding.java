package app.binding;

import android.view.View;

import androidx.databinding.t_2;

import com.lanteno.dad.surplus.model.data.beans.ScratchPrizeBean;

/**
 * Unlike its siblings, the field count and component are passed through from the subclass.
 */
public abstract class ScratchPrizeBinding extends t_2 {
    
    public ScratchPrizeBean prizeBean;
    
    public ScratchPrizeBinding(final View _root, final int _localFieldCount,
            final Object _bindingComponent) {
        super(_root, _localFieldCount, _bindingComponent);
    }
}
