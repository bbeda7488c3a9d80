/*
 * Abstract data binding for a layout that exposes one image view, with a subclass supplying
 * setItemP to attach a presenter.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import com.lanteno.dad.surplus.ui.widget.dialogs.VipPrivilege;

import presenter.ItemPresenter;
import androidx.databinding.ViewDataBinding;
public abstract class DialogImageBinding extends ViewDataBinding {

	public final ImageView icon;
	public VipPrivilege mRulesDialog;


	public DialogImageBinding(View view
		, ImageView expResult
	) {
		// Null means no custom binding component, and zero means the binding observes no local
		// fields.
		super(null, view, 0);
		this.icon = expResult;
	}

	public abstract void setItemP(ItemPresenter itemP);

}
