/*
 * Abstract holder for a game item binding. The constructor stores the recycler, icon and name
 * views that a subclass passes in, and hands the root view to ViewDataBinding with no component
 * and no observed fields.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lanteno.dad.surplus.model.data.beans.AllGameBean;
import com.lanteno.dad.surplus.ui.widget.NonScrollableRecyclerView;

public abstract class GameItemBindingBase extends ViewDataBinding {
    @Nullable
    public AllGameBean gameBean;
    @NonNull
    public final NonScrollableRecyclerView gameRecycler;
    @NonNull
    public final ImageView gameIcon;
    @NonNull
    public final TextView gameName;

    public GameItemBindingBase(@NonNull View view, @NonNull NonScrollableRecyclerView gameRevycer,
                               ImageView gameIcon, TextView gameName) {
        super(null, view, 0);
        this.gameRecycler = gameRevycer;
        this.gameIcon = gameIcon;
        this.gameName = gameName;
    }
}
