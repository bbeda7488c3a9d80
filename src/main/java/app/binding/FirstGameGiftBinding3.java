/*
 * Holds the views of a first-game gift layout, its FirstGameGiftBean and a click handler, with a
 * subclass supplying setGift. Four views arrive as constructor arguments, and claimButton is the
 * same TextView as titleText.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lanteno.dad.surplus.R;
import com.lanteno.dad.surplus.model.data.beans.FirstGameGiftBean;
import com.lanteno.dad.surplus.ui.base.ClickHandler;
import com.lanteno.dad.surplus.ui.widget.RubikTextView;

public abstract class FirstGameGiftBinding3 extends ViewDataBinding {

    public final TextView titleText;
    /** titleText, under the name its callers read. */
    public final TextView claimButton;
    public final ImageView icon;
    public final ImageView background;
    public final RubikTextView amountText;
    /** The dialog's card list and its page counter ("2/7"), found by id. */
    public final RecyclerView cardList;
    public final TextView counterText;


    public FirstGameGiftBean gift;

    public ClickHandler listener;

    public FirstGameGiftBinding3(
            View root,
            TextView titleText,
            ImageView icon,
            ImageView background,
            RubikTextView amountText
    ) {
        super(null, root, 0);
        this.titleText = titleText;
        this.claimButton = this.titleText;
        this.icon = icon;
        this.background = background;
        this.amountText = amountText;
        // These two views are looked up in the root at construction instead of being passed in, so
        // each is null if the inflated layout lacks its id.
        this.cardList = root.findViewById(R.id.cardList);
        this.counterText = root.findViewById(R.id.counterText);
    }

    public abstract void setGift(FirstGameGiftBean gift);
}
