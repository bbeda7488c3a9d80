package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
/**
 * Holds only the root layout. It has no variables to bind.
 */
public abstract class LotteryItemBinding extends ViewDataBinding {

    public final androidx.appcompat.widget.LinearLayoutCompat root;
    /** root, under the name its callers read. */
    public final androidx.appcompat.widget.LinearLayoutCompat lotteryLayout;

    /** root, under the name its callers read. */

    public final androidx.appcompat.widget.LinearLayoutCompat contentLayout;

    public LotteryItemBinding(View view,
        androidx.appcompat.widget.LinearLayoutCompat root) {
        super(null, view, 0);
            this.root = root;
            this.lotteryLayout = this.root;
            this.contentLayout = this.root;
    }

}
