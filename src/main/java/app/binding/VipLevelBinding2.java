/*
 * Abstract binding for a VIP level card. It stores three badge icons, lock and check icons,
 * gradient name and description texts, a gradient card layout, a title and a level RecyclerView.
 * winBoostRec is a second final reference to the same RecyclerView as levelList. currentLevel,
 * nextLevel and listener are mutable fields the constructor leaves null. Subclasses implement
 * setCurrentLevel and setNextLevel to receive the two levels.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lanteno.dad.surplus.model.data.beans.VipLevelBean;
import com.lanteno.dad.surplus.ui.base.ClickHandler;
import com.lanteno.dad.surplus.ui.widget.gradient.GradientFrameLayout;
import com.lanteno.dad.surplus.ui.widget.gradient.GradientTextView;

public abstract class VipLevelBinding2 extends ViewDataBinding {

        public final ImageView badgeIcon1;

        public final ImageView badgeIcon2;

        public final ImageView badgeIcon3;

        public VipLevelBean currentLevel;
        public final GradientFrameLayout cardLayout;

        public final ImageView checkIcon;

        public ClickHandler listener;
        public final RecyclerView levelList;
        /** levelList, under the name its callers read. */
        public final RecyclerView winBoostRec;

        public final ImageView lockIcon;

        public VipLevelBean nextLevel;
        public final GradientTextView nameText;

        public final GradientTextView descText;

        public final TextView titleText;

    /**
     * Ten views arrive by position, five of them ImageViews. Passing two icons in each other's
     * place compiles but binds the wrong images.
     */
    public VipLevelBinding2(View root
        , ImageView badgeIcon1, ImageView badgeIcon2, ImageView badgeIcon3, GradientTextView nameText
        , GradientTextView descText, ImageView lockIcon, ImageView checkIcon, GradientFrameLayout cardLayout
        , TextView titleText, RecyclerView levelList
    ) {
        super(null, root, 0);
        this.badgeIcon1 = badgeIcon1;
        this.badgeIcon2 = badgeIcon2;
        this.badgeIcon3 = badgeIcon3;
        this.descText = descText;
        this.lockIcon = lockIcon;
        this.checkIcon = checkIcon;
        this.cardLayout = cardLayout;
        this.titleText = titleText;
        this.nameText = nameText;
        this.levelList = levelList;
        // Must follow the levelList assignment, since a final field cannot be read before it is
        // set. It copies the reference, so both names point at one RecyclerView.
        this.winBoostRec = this.levelList;
    }

        public abstract void setCurrentLevel(VipLevelBean currentLevel);
        public abstract void setNextLevel(VipLevelBean nextLevel);


}
