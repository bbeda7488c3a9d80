/*
 * Title bar binding base that forwards its component, root view and field count unchanged to
 * ViewDataBinding.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class BaseTitleBarBinding extends ViewDataBinding {
    public BaseTitleBarBinding(View view, int i, Object o) {
        super(o, view, i);
    }
}
