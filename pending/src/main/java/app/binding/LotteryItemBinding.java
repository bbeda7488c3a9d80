package app.binding;

import android.view.View;

/**
 * Holds only the root layout. It has no variables to bind.
 */
public abstract class LotteryItemBinding extends androidx.databinding.t_2 {

    public final androidx.appcompat.widget.LinearLayoutCompat root;

    public LotteryItemBinding(View view,
        androidx.appcompat.widget.LinearLayoutCompat root) {
        super(view, 0, null);
            this.root = root;
    }

}
