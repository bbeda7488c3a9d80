/*
 * Binds a list entry's avatar, name, time and a GradientTextView amount label together with a
 * nested RecyclerView, each stored once by the constructor. clickHandler is the one settable field
 * and stays null until assigned.
 */
package app.binding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lanteno.dad.surplus.ui.base.ClickHandler;
import com.lanteno.dad.surplus.ui.widget.gradient.GradientTextView;

import androidx.databinding.ViewDataBinding;
public abstract class GameListBinding extends ViewDataBinding {

    public final ImageView imageAvatar;
    public final TextView nameText;
    public final TextView timeText;
    public final GradientTextView amountLabel;
    public final RecyclerView itemList;

    public GameListBinding(
            android.view.View root,
            ImageView imageAvatar,
            TextView nameText,
            TextView timeText,
            GradientTextView amountLabel,
            RecyclerView itemList) {
        // No binding component and zero local fields are passed, so nothing is observed here.
        super(null, root, 0);

        this.imageAvatar = imageAvatar;
        this.nameText = nameText;
        this.timeText = timeText;
        this.amountLabel = amountLabel;
        this.itemList = itemList;


    }

    public ClickHandler clickHandler;

}
