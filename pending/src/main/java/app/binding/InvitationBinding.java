package app.binding;

import android.widget.TextView;

import com.lanteno.dad.surplus.model.data.beans.InvitationData;

import presenter.ItemPresenter;

/**
 * Holds the three text views of an invitation row plus the invitation data shown in them.
 */
public abstract class InvitationBinding extends androidx.databinding.t_2 {

    public final TextView titleText;
    public final TextView amountText;
    public final TextView statusText;

    public InvitationBinding(
            android.view.View root,
            TextView titleText,
            TextView amountText,
            TextView statusText) {
        super(root, 0, null);

        this.titleText = titleText;
        this.amountText = amountText;
        this.statusText = statusText;


    }

    public InvitationData invitation;
    public abstract void setItemP(ItemPresenter itemP);
}
