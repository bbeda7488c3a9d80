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
    /** valueTitle, under the name its callers read. */
    public final android.widget.EditText inputField;
    public final android.widget.TextView title;
    /** title, under the name its callers read. */
    public final android.widget.TextView drawTimeTv;
    public final android.widget.TextView resultTitle;
    /** resultTitle, under the name its callers read. */
    public final android.widget.TextView issueTv;
    public final androidx.recyclerview.widget.RecyclerView resultView;
    /** resultView, under the name its callers read. */
    public final androidx.recyclerview.widget.RecyclerView suggestionList;
    public final android.widget.TextView clearGo;
    /** clearGo, under the name its callers read. */
    public final android.widget.TextView hintText;
    public final android.widget.TextView clearTitle;
    /** clearTitle, under the name its callers read. */
    public final android.widget.TextView counterText;
    public final android.widget.ImageView clear;

    /**
     * Each field takes the view at its parameter position, so the subclass must pass the views in
     * this order.
     */
    public SearchInputBinding(View _root
        , android.widget.EditText valueTitle, android.widget.TextView title, android.widget.TextView resultTitle, androidx.recyclerview.widget.RecyclerView resultView, android.widget.TextView clearGo, android.widget.TextView clearTitle, android.widget.ImageView clear) {
        super(null, _root, 0);
        this.valueTitle = valueTitle;
        this.inputField = this.valueTitle;
        this.title = title;
        this.drawTimeTv = this.title;
        this.resultTitle = resultTitle;
        this.issueTv = this.resultTitle;
        this.resultView = resultView;
        this.suggestionList = this.resultView;
        this.clearGo = clearGo;
        this.hintText = this.clearGo;
        this.clearTitle = clearTitle;
        this.counterText = this.clearTitle;
        this.clear = clear;
    }
}
