package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.t_2;
import androidx.recyclerview.widget.RecyclerView;

import com.lanteno.dad.surplus.ui.base.ClickHandler;

/**
 * Holds a container, a list, a content layout and an icon, plus a click handler that subclasses
 * bind.
 */
public abstract class RecyclerBinding extends t_2 {
    
    public final ConstraintLayout contentLayout;
    
    public final ImageView iconView;
    
    public final LinearLayoutCompat container;
    
    public final RecyclerView recycler;
    
    public ClickHandler clickHandler;
    
    public RecyclerBinding(final View _root, final LinearLayoutCompat container,
            final RecyclerView recycler, final ConstraintLayout contentLayout,
            final ImageView iconView) {
        super(_root, 0, null);
        this.container = container;
        this.recycler = recycler;
        this.contentLayout = contentLayout;
        this.iconView = iconView;
    }
}
