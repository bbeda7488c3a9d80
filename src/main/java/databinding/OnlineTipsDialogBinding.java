/*
 * Holds the views of an online-tips dialog (an icon, two gradient titles, a constraint Group and a
 * list) plus a click handler that callers assign. The group and the list are each also stored
 * under a second field name.
 */
package databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lanteno.dad.surplus.ui.base.ClickHandler;
import com.lanteno.dad.surplus.ui.widget.gradient.GradientTextView;

public abstract class OnlineTipsDialogBinding extends ViewDataBinding {

    public final ImageView icon;
    public final GradientTextView titleText;
    public final GradientTextView subtitleText;
    public final Group group;
    /** group, under the name its callers read. */
    public final Group perksGroup;
    public final RecyclerView recyclerView;
    /** recyclerView, under the name its callers read. */
    public final RecyclerView perksRec;

    /**
     * Plain field: assigning it calls no setter, so nothing in this class reacts to the change.
     */
    public ClickHandler listener;

    public OnlineTipsDialogBinding(
            View root,
            ImageView icon,
            GradientTextView titleText,
            GradientTextView subtitleText,
            Group group,
            RecyclerView recyclerView
    ) {
        super(null, root, 0);
        this.icon = icon;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.group = group;
        this.perksGroup = this.group;
        this.recyclerView = recyclerView;
        this.perksRec = this.recyclerView;
    }

}
