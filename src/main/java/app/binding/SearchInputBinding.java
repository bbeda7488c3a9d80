package app.binding;

import android.view.View;

import androidx.databinding.Bindable;

/**
 * Abstract base for a search screen; only the click handler is bindable.
 */
public abstract class SearchInputBinding extends androidx.databinding.ViewDataBinding {

    // variables
    @Bindable
    public com.lanteno.dad.surplus.ui.base.ClickHandler mClickHandler;
    public final android.widget.EditText valueTitle;
    public final android.widget.TextView title;
    public final android.widget.TextView resultTitle;
    public final androidx.recyclerview.widget.RecyclerView resultView;
    public final android.widget.TextView clearGo;
    public final android.widget.TextView clearTitle;
    public final android.widget.ImageView clear;

    /**
     * Each field takes the view at its parameter position, so the subclass must pass the views in
     * this order.
     */
    public SearchInputBinding(View _root
        , android.widget.EditText valueTitle, android.widget.TextView title, android.widget.TextView resultTitle, androidx.recyclerview.widget.RecyclerView resultView, android.widget.TextView clearGo, android.widget.TextView clearTitle, android.widget.ImageView clear) {
        super(null, _root, 0);
        this.valueTitle = valueTitle;
        this.title = title;
        this.resultTitle = resultTitle;
        this.resultView = resultView;
        this.clearGo = clearGo;
        this.clearTitle = clearTitle;
        this.clear = clear;
    }
}
