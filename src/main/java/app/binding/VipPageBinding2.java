/*
 * Abstract binding for a VIP page with level and lock icons, a radio group with two level buttons,
 * a gradient card, a recharge list title and a level RecyclerView. Five views are also published
 * under second names: cashbackRec, claimTv, endedTv, cardLayout and descText. Each is assigned
 * from its already-set source field, so each pair shares one view. The level beans are held twice,
 * as currentLevel/nextLevel and as mCurrentLevel/mNextLevel. The constructor sets none of them,
 * and subclasses implement setCurrentLevel and setNextLevel.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lanteno.dad.surplus.model.data.beans.VipLevelBean;
import com.lanteno.dad.surplus.ui.base.ClickHandler;
import com.lanteno.dad.surplus.ui.widget.RadioGroup;
import com.lanteno.dad.surplus.ui.widget.gradient.GradientLinearLayout;

public abstract class VipPageBinding2 extends ViewDataBinding {
    public VipLevelBean currentLevel;
    public VipLevelBean nextLevel;

        public ClickHandler listener;
        public final RadioGroup levelGroup;

        public final ImageView levelIcon1;

        public final ImageView levelIcon2;

        public final ImageView levelIcon3;

        public final RecyclerView levelList;

        /** levelList, under the name its callers read. */

        public final RecyclerView cashbackRec;

        public final ImageView lockIcon1;

        public final ImageView lockIcon2;

        /**
         * Separate from currentLevel declared at the top of the class. Writing one of these fields
         * does not change the other.
         */
        public VipLevelBean mCurrentLevel;

        public VipLevelBean mNextLevel;

        public final TextView rechargeListTitle;

        public final RadioButton radioLevel1;

        /** radioLevel1, under the name its callers read. */

        public final RadioButton claimTv;

        public final RadioButton radioLevel2;

        /** radioLevel2, under the name its callers read. */

        public final RadioButton endedTv;

        public final GradientLinearLayout vipLevelLayout1;
        /** vipLevelLayout1, under the name its callers read. */
        public final GradientLinearLayout cardLayout;

        public final TextView cardLevelName;

        public final TextView vipDescText;

        /** vipDescText, under the name its callers read. */

        public final TextView descText;

    /**
     * Thirteen views arrive by position. They include five ImageViews, three TextViews and two
     * RadioButtons, so swapping two of the same type compiles but wires the wrong view.
     */
    public VipPageBinding2(View root
        , ImageView levelIcon1, ImageView levelIcon2, ImageView levelIcon3, RecyclerView levelList
        , TextView rechargeListTitle, RadioGroup levelGroup, RadioButton radioLevel1, RadioButton radioLevel2
        , ImageView lockIcon1, ImageView lockIcon2, GradientLinearLayout vipLevelLayout1, TextView cardLevelName
        , TextView vipDescText
    ) {
        super(null, root, 0);
        this.levelGroup = levelGroup;
        this.levelIcon1 = levelIcon1;
        this.levelIcon2 = levelIcon2;
        this.levelIcon3 = levelIcon3;
        this.levelList = levelList;
        // This reads levelList just assigned above. Moving it earlier would not compile because
        // the final field would be unassigned. Like the other aliases, it copies the reference,
        // not the view.
        this.cashbackRec = this.levelList;
        this.lockIcon1 = lockIcon1;
        this.lockIcon2 = lockIcon2;
        this.rechargeListTitle = rechargeListTitle;
        this.radioLevel1 = radioLevel1;
        this.claimTv = this.radioLevel1;
        this.radioLevel2 = radioLevel2;
        this.endedTv = this.radioLevel2;
        this.vipLevelLayout1 = vipLevelLayout1;
        this.cardLayout = this.vipLevelLayout1;
        this.cardLevelName = cardLevelName;
        this.vipDescText = vipDescText;
        this.descText = this.vipDescText;
    }

        public abstract void setCurrentLevel(VipLevelBean currentLevel);
        public abstract void setNextLevel(VipLevelBean nextLevel);


}
