package databinding;

import android.view.View;
import android.widget.RadioButton;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of the fragment_activity layout: its two tabs are radio buttons, styled checked or not
 * from the bound page state (mData).
 */
public abstract class FragmentActivityBinding extends ViewDataBinding {

    public final RadioButton leftView;
    public final RadioButton rightView;
    public Object mData;

    protected FragmentActivityBinding(View view, RadioButton leftView, RadioButton rightView) {
        super(null, view, 0);
        this.leftView = leftView;
        this.rightView = rightView;
    }
}
