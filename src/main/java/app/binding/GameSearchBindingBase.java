/*
 * Abstract view binding for a game search screen. The constructor stores each passed view in a
 * final field and copies several of them into extra final fields, so one widget can be reached
 * under two or three names. Only mClickHandler stays mutable.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
public abstract class GameSearchBindingBase extends ViewDataBinding {

    /**
     * Also reachable as searchInput and searchEdit, so a change made through any of the three
     * names affects the same EditText.
     */
    public final android.widget.EditText etSearch;

    /** etSearch, under the name its callers read. */

    public final android.widget.EditText searchInput;

    /** etSearch, under the name its callers read. */

    public final android.widget.EditText searchEdit;
    public final android.widget.ImageView ivAction;
    public final android.widget.ImageView ivHeader;
    /** ivHeader, under the name its callers read. */
    public final android.widget.ImageView clearSearchTv;
    public final android.widget.ImageView ivSearchIcon;
    public final androidx.appcompat.widget.LinearLayoutCompat layoutFilter;
    /** layoutFilter, under the name its callers read. */
    public final androidx.appcompat.widget.LinearLayoutCompat searchResLay;
    /** layoutFilter, under the name its callers read. */
    public final androidx.appcompat.widget.LinearLayoutCompat searchLayout;
    /**
     * rvBottom, rvItems, rvTop, ivAction and ivSearchIcon have no second name.
     */
    public final androidx.recyclerview.widget.RecyclerView rvBottom;
    public final androidx.recyclerview.widget.RecyclerView rvExtra;
    /** rvExtra, under the name its callers read. */
    public final androidx.recyclerview.widget.RecyclerView firstGroupRec;
    public final androidx.recyclerview.widget.RecyclerView rvItems;
    public final androidx.recyclerview.widget.RecyclerView rvTop;
    public final android.widget.TextView tvEmpty;
    /** tvEmpty, under the name its callers read. */
    public final android.widget.TextView emptyTv;
    /**
     * The constructor does not set this, so it is null until a caller assigns it.
     */
    public com.lanteno.dad.surplus.ui.base.ClickHandler mClickHandler;

    /**
     * The parameters come in a different order from the fields, and several share a type, so
     * swapping two RecyclerView or ImageView arguments still compiles but binds the wrong views.
     */
    public GameSearchBindingBase(View view,
        android.widget.ImageView ivAction, androidx.recyclerview.widget.RecyclerView rvBottom, androidx.recyclerview.widget.RecyclerView rvExtra, android.widget.TextView tvEmpty, android.widget.EditText etSearch, android.widget.ImageView ivHeader, androidx.appcompat.widget.LinearLayoutCompat layoutFilter, androidx.recyclerview.widget.RecyclerView rvItems, androidx.recyclerview.widget.RecyclerView rvTop, android.widget.ImageView ivSearchIcon) {
        super(null, view, 0);
            this.ivAction = ivAction;
            this.rvBottom = rvBottom;
            this.rvExtra = rvExtra;
            // Each alias is copied from the field assigned just above it, because a blank final
            // cannot be read before it is set.
            this.firstGroupRec = this.rvExtra;
            this.tvEmpty = tvEmpty;
            this.emptyTv = this.tvEmpty;
            this.etSearch = etSearch;
            this.searchInput = this.etSearch;
            this.searchEdit = this.etSearch;
            this.ivHeader = ivHeader;
            this.clearSearchTv = this.ivHeader;
            this.layoutFilter = layoutFilter;
            this.searchResLay = this.layoutFilter;
            this.searchLayout = this.layoutFilter;
            this.rvItems = rvItems;
            this.rvTop = rvTop;
            this.ivSearchIcon = ivSearchIcon;
    }

}
