/*
 * Holds an invitation row's title, amount and status TextViews, fixed in the constructor, plus a
 * mutable invitation field for InvitationData. Subclasses implement setItemP to accept the row's
 * ItemPresenter.
 */
package app.binding;

import android.widget.TextView;

import com.lanteno.dad.surplus.model.data.beans.InvitationData;

import presenter.ItemPresenter;

import androidx.databinding.ViewDataBinding;
public abstract class InvitationBinding extends ViewDataBinding {

    public final TextView titleText;
    public final TextView amountText;
    public final TextView statusText;

    public InvitationBinding(
            android.view.View root,
            TextView titleText,
            TextView amountText,
            TextView statusText) {
        super(null, root, 0);

        this.titleText = titleText;
        this.amountText = amountText;
        this.statusText = statusText;


    }

    /**
     * Starts null; nothing in this class assigns it.
     */
    public InvitationData invitation;
    public abstract void setItemP(ItemPresenter itemP);
}
