/*
 * Abstract base binding for the game_tag_item layout, declaring no views or variables; the
 * constructor only forwards to ViewDataBinding.
 */
package databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the game_tag_item layout.
 */
public abstract class GameTagItemBinding extends ViewDataBinding {

    protected GameTagItemBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
