package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.t_2;

import app.item.ItemPresenter;

import com.lanteno.dad.surplus.model.data.beans.AllGameBean;

/**
 * Base for rows wrapping one linear layout; subclasses decide how item and gameBean reach the
 * views.
 */
public abstract class GameRowBindingBase extends t_2 {
    @NonNull
    public final LinearLayoutCompat rootLayout;

    @Nullable
    public ItemPresenter item;

    @Nullable
    public AllGameBean gameBean;

    public GameRowBindingBase(@NonNull View view, @NonNull LinearLayoutCompat tipsLinearLayout) {
        super(view, 0, null);
        this.rootLayout = tipsLinearLayout;
    }

    /**
     * Subclasses must handle a null presenter.
     */
    public abstract void setItemP(@Nullable ItemPresenter item);
}
