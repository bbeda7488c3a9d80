package databinding;

import android.view.View;
import app.binding.DoubleViewBinding;

/**
 * Binding of the fragment_activity layout; its views come from DoubleViewBinding, which other layouts share.
 */
public abstract class FragmentActivityBinding extends DoubleViewBinding {
    protected FragmentActivityBinding(View view, View bg, View layerChatRoom) {
        super(view, bg, layerChatRoom);
    }
}
