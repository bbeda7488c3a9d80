/*
 * Holds the views of the Kerala cashback page: back, info and VIP-level images, a rule text and
 * the boost list. Two VIP level beans, for the current level and the bonus level, and a click
 * handler sit beside them. The constructor stores each view once; the levels are meant to reach
 * the layout through setCurrentLevel and setNextLevel.
 */
package databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lanteno.dad.surplus.model.data.beans.VipLevelBean;
import com.lanteno.dad.surplus.ui.base.ClickHandler;
import com.lanteno.dad.surplus.ui.widget.gradient.GradientTextView;

/**
 * Binding of the fragment_kerala_cashback layout: the current and next VIP level with their
 * Kerala cashback rates, and the boost list.
 */
public abstract class FragmentKeralaCashbackBinding extends ViewDataBinding {
    public final ImageView backIv;
    public final ImageView bonusLeftIv;
    public final ImageView bonusRightIv;
    public final ImageView bonusVipIv;
    public final ImageView currentVipIv;
    public final ImageView infoIv;
    public final GradientTextView ruleTv;
    public final ImageView vipLevelImg;
    public final RecyclerView winBoostRec;

    /**
     * Plain fields, so assigning them directly bypasses the abstract setters and whatever the
     * implementation does there.
     */
    public VipLevelBean currentLevel;
    public VipLevelBean bonusLevel;
    /**
     * No setter is declared for the handler, so it is only ever assigned as a field.
     */
    public ClickHandler listener;

    /**
     * Parameter order differs from field order, since bonusRightIv comes before bonusLeftIv;
     * swapping these same-typed images still compiles but binds the wrong view.
     */
    protected FragmentKeralaCashbackBinding(Object bindingComponent, View root, int localFieldCount,
            ImageView backIv, ImageView bonusRightIv, ImageView bonusLeftIv, GradientTextView ruleTv,
            ImageView infoIv, ImageView bonusVipIv, ImageView currentVipIv, ImageView vipLevelImg,
            RecyclerView winBoostRec) {
        super(bindingComponent, root, localFieldCount);
        this.backIv = backIv;
        this.bonusRightIv = bonusRightIv;
        this.bonusLeftIv = bonusLeftIv;
        this.ruleTv = ruleTv;
        this.infoIv = infoIv;
        this.bonusVipIv = bonusVipIv;
        this.currentVipIv = currentVipIv;
        this.vipLevelImg = vipLevelImg;
        this.winBoostRec = winBoostRec;
    }

    public abstract void setCurrentLevel(VipLevelBean currentLevel);

    public abstract void setNextLevel(VipLevelBean nextLevel);
}
