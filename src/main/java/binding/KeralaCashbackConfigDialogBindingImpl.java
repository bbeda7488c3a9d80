/*
 * Binds a cashback configuration dialog whose only bound value is a click handler, attached to the
 * avatar image and one label. setVariable with id 15 stores the handler and sets bit 1, and the
 * constructor and invalidateAll set bit 2. executeBindings reads and clears the flags under the
 * lock, then sets the listener on both views if either bit was set.
 */
package binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lanteno.dad.surplus.R;
import com.lanteno.dad.surplus.ui.base.ClickHandler;
import com.lanteno.dad.surplus.ui.widget.gradient.GradientTextView;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;

import app.binding.GameListBinding;
public class KeralaCashbackConfigDialogBindingImpl extends GameListBinding {
    public static final SparseIntArray viewIndexMap;
    public long dirtyFlags = -1L;

    public KeralaCashbackConfigDialogBindingImpl(final View view) {
        // Six slots: the round layout root at 0, the image at 1 and gradient text at 2 from
        // binding tags, and the title, tips and tier list at 3 to 5 from the id map.
        this(view, mapBindings(null, view, 6, null, viewIndexMap));
    }

    private KeralaCashbackConfigDialogBindingImpl(final View view, final Object[] bindings) {
        super(view, ((ImageView) bindings[1]),
                ((TextView) bindings[4]),
                ((TextView) bindings[3]),
                ((GradientTextView) bindings[2]),
                ((RecyclerView) bindings[5]));
        this.imageAvatar.setTag(null);
        this.amountLabel.setTag(null);
        QMUIRoundLinearLayout qMUILinearLayout = (QMUIRoundLinearLayout) bindings[0];
        qMUILinearLayout.setTag(null);
        setRootTag(view);
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        ClickHandler clickHandler = this.clickHandler;
        // The initial pass runs with a null handler, leaving both views without a listener until
        // setVariable supplies one.
        if ((dirtyFlags & 3L) != 0L) {
            this.imageAvatar.setOnClickListener(clickHandler);
            this.amountLabel.setOnClickListener(clickHandler);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        boolean handled = true;
        if (15 == variableId) {
            this.clickHandler = (ClickHandler) value;
            synchronized (this) {
                this.dirtyFlags = this.dirtyFlags | 1L;
            }

            this.notifyPropertyChanged(15);
            requestRebind();
        } else {
            handled = false;
        }
        return handled;
    }

    static {
        SparseIntArray map = new SparseIntArray();
        map.put(R.id.dialogTitleTv, 3);
        map.put(R.id.configTipsTv, 4);
        map.put(R.id.tierRec, 5);
        viewIndexMap = map;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
