/*
 * Holds only a ScratchPrizeBean and no views. Unlike the other bindings here, it passes its
 * caller's binding component and observed-field count to the base class.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.lanteno.dad.surplus.model.data.beans.ScratchPrizeBean;

public abstract class ScratchPrizeBinding extends ViewDataBinding {
    
    public ScratchPrizeBean prizeBean;
    
    public ScratchPrizeBinding(final View _root, final int _localFieldCount,
            final Object _bindingComponent) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
