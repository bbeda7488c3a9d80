/*
 * Base binding for a VIP level layout: seven badge images, a gradient name label, and a
 * RecyclerView of levels. Two VipLevelBean variables hold the current and next level, and there is
 * a click handler. The constructor stores views only. The level variables start null, and the base
 * declares two abstract setters for them, which the concrete binding supplies.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lanteno.dad.surplus.model.data.beans.VipLevelBean;
import com.lanteno.dad.surplus.ui.base.ClickHandler;
import com.lanteno.dad.surplus.ui.widget.gradient.GradientTextView;

public abstract class KeralaCashbackBinding4 extends ViewDataBinding {

    public final ImageView badge1;

    public final ImageView badge2;

    public final ImageView badge3;

    public final GradientTextView nameText;

    public final ImageView badge4;

    public final ImageView badge5;

    public final ImageView badge6;

    public final ImageView badge7;

    public final RecyclerView levelList;

    public VipLevelBean vipLevel;

    public VipLevelBean nextVipLevel;

    public ClickHandler item;

    public KeralaCashbackBinding4(View _root,
                                  ImageView badge1, ImageView badge2, ImageView badge3,
                                  GradientTextView nameText, ImageView badge4, ImageView badge5,
                                  ImageView badge6, ImageView badge7, RecyclerView levelList) {
        // A null binding component and zero local fields mean the superclass tracks no observable
        // fields for this layout.
        super(null, _root, 0);
        this.badge1 = badge1;
        this.badge2 = badge2;
        this.badge3 = badge3;
        this.nameText = nameText;
        this.badge4 = badge4;
        this.badge5 = badge5;
        this.badge6 = badge6;
        this.badge7 = badge7;
        this.levelList = levelList;
    }

    public abstract void setVipLevel(VipLevelBean vipLevel);
    public abstract void setNextVipLevel(VipLevelBean nextVipLevel);
}
