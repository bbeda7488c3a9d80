/*
 * Binds one number cell by writing a number bean's ball number onto a round button. The
 * constructor receives the button directly and sets no dirty bits and requests no rebind. Nothing
 * is pending until setVariable id 3 marks bit 0x2 or invalidateAll marks 0x4. executeBindings then
 * reads and clears the flags under the lock and sets the text if either bit is set.
 */
package binding;

import android.view.View;

import presenter.ItemPresenter;
import app.text.TextBindingAdapter;
import com.lanteno.dad.surplus.model.data.beans.KeralaNumber;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

import app.binding.KeralaNumberItemBinding;
@SuppressWarnings("unchecked")
public class KeralaNumberItemBindingImpl extends KeralaNumberItemBinding {

    /**
     * Starts at zero, so hasPendingBindings reports false right after construction.
     */
    public long dirtyFlags;
    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    public KeralaNumberItemBindingImpl(View _root, QMUIRoundButton actionButton) {
        super(_root, actionButton);
        // numberButton and the base class's actionButton refer to the same view, which
        // executeBindings writes through actionButton.
        this.numberButton = actionButton;
    }

    /** The button, under the name the app's mapper clears its tag by. */
    public final QMUIRoundButton numberButton;


    @Override
    public void setItemP(ItemPresenter itemP) {


    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        KeralaNumber keralaNumber = this.keralaNumber;

        String viewBallNo = null;

        if ((dirtyFlags & 0x6L) != 0) {

            // A null bean leaves the text null.
            if(keralaNumber != null) {
                viewBallNo = keralaNumber.getBallNo();
            }
        }

        if ((dirtyFlags & 0x6L) != 0) {
            TextBindingAdapter.setText(this.actionButton, viewBallNo);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        if (8 == variableId) {
            // The presenter id is accepted without setting a bit, so it causes no rebind.
            setItemP((ItemPresenter) variable);
            return true;
        }
        if (3 == variableId) {
            this.keralaNumber = (KeralaNumber) variable;
            synchronized(this) {
                dirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(3);
            requestRebind();
            return true;
        }
        return false;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
