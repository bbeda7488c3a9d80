/*
 * Abstract binding for a compensation card. The constructor keeps the amount, description, title
 * and icon views, while config and listener are plain mutable fields. Subclasses implement
 * setCompensationConfig, and getCompensationConfig reads config back.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.lanteno.dad.surplus.model.data.beans.CompensationConfig;
import com.lanteno.dad.surplus.ui.base.ClickHandler;

public abstract class CompensationBinding extends ViewDataBinding {

        public CompensationConfig config;
        public final TextView amountText;

        public ClickHandler listener;
        public final TextView descText;

        public final ImageView iconImage;

        public final TextView titleText;

    public CompensationBinding(View root
        , TextView amountText, TextView descText, TextView titleText, ImageView iconImage
    ) {
        super(null, root, 0);
        this.amountText = amountText;
        this.descText = descText;
        this.iconImage = iconImage;
        this.titleText = titleText;
    }

        public abstract void setCompensationConfig(CompensationConfig compensationConfig);



        /** The bound config, as callers read the compensationConfig property. */
        public CompensationConfig getCompensationConfig() {
            // Returns the field itself, so the result is null until something assigns config. A
            // subclass setter that does not write config leaves this getter returning the old
            // value.
            return config;
        }
}
