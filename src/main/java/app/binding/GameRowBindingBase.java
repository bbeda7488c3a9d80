/*
 * Abstract binding base for a game row that keeps the row's root LinearLayoutCompat and public
 * item and gameBean fields. Both fields start null, and subclasses decide through setItemP how a
 * presenter is stored and rebound.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import presenter.ItemPresenter;
import com.lanteno.dad.surplus.model.data.beans.AllGameBean;

public abstract class GameRowBindingBase extends ViewDataBinding {
    @NonNull
    public final LinearLayoutCompat rootLayout;

    @Nullable
    public ItemPresenter item;

    @Nullable
    public AllGameBean gameBean;

    public GameRowBindingBase(@NonNull View view, @NonNull LinearLayoutCompat tipsLinearLayout) {
        super(null, view, 0);
        this.rootLayout = tipsLinearLayout;
    }

    public abstract void setItemP(@Nullable ItemPresenter item);
}
