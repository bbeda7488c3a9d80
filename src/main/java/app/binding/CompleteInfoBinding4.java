/*
 * Holds the views of a form for completing user info, together with the request it fills and a
 * click handler; a subclass supplies the views.
 */
package app.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.lanteno.dad.surplus.model.data.beans.request.CompleteInfoRequest;
import com.lanteno.dad.surplus.ui.base.ClickHandler;

import androidx.databinding.ViewDataBinding;
public abstract class CompleteInfoBinding4 extends ViewDataBinding {
    public CompleteInfoBinding4(View root, ImageView avatarView, EditText nameInput, LinearLayoutCompat phoneLayout, TextView idText, TextView nameLabel, EditText nameEdit, EditText phoneEdit, EditText idInput, LinearLayoutCompat addressLayout, TextView addressLabel) {
        // Fields take arguments by position, not by matching name: idText becomes idLabel,
        // nameLabel becomes submitText, nameEdit becomes phoneInput, and addressLabel becomes
        // submitButton, so callers should follow this mapping.
        super(null, root, 0);
        this.avatarView = avatarView;
        this.nameInput = nameInput;
        this.idLabel = idText;
        this.submitText = nameLabel;
        this.phoneInput = nameEdit;
        this.phoneEdit = phoneEdit;
        this.idInput = idInput;
        this.submitButton = addressLabel;
    }

    /**
     * request and clickHandler are plain fields; setting them requests no rebind here.
     */
    public CompleteInfoRequest request;
    public ClickHandler clickHandler;
    public final ImageView avatarView;
    public final EditText nameInput;
    public final TextView idLabel;
    public final TextView submitText;
    public final EditText phoneInput;
    public final EditText phoneEdit;
    public final EditText idInput;
    public final TextView submitButton;
}
