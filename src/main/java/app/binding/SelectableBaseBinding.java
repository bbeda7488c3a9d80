/*
 * Holds seven final view references from an inflated layout, including a check box, a gradient
 * title, two RubikTextView texts, a list and a count text, plus a click handler slot. The views
 * are fixed at construction, and binding logic is left to subclasses.
 */
package app.binding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lanteno.dad.surplus.ui.base.ClickHandler;
import com.lanteno.dad.surplus.ui.widget.RubikTextView;
import com.lanteno.dad.surplus.ui.widget.gradient.GradientTextView;

public abstract class SelectableBaseBinding extends ViewDataBinding {
    public final ImageView iconIv;
    public final GradientTextView titleTv;
    public final RubikTextView nameTv;
    public final CheckBox checkBox;
    public final RubikTextView valueTv;
    public final RecyclerView listRv;
    public final TextView countTv;
    /**
     * Not final and not set by the constructor, so it is null until a caller assigns it.
     */
    public ClickHandler callback;

    /**
     * nameTv and valueTv share the RubikTextView type, so exchanging them at the call site still
     * compiles.
     */
    public SelectableBaseBinding(View root, ImageView iconIv, GradientTextView titleTv, RubikTextView nameTv, CheckBox checkBox, RubikTextView valueTv, RecyclerView listRv, TextView countTv) {
        super(null, root, 0);
        this.iconIv = iconIv;
        this.titleTv = titleTv;
        this.nameTv = nameTv;
        this.checkBox = checkBox;
        this.valueTv = valueTv;
        this.listRv = listRv;
        this.countTv = countTv;
    }
}
