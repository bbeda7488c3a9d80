/*
 * Holds the views of a layout that pairs a web view with a draggable button, a progress bar, a
 * label and surrounding containers. The constructor stores each view once, and the final fields
 * never change after that.
 */
package app.binding;

import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.lanteno.dad.surplus.ui.base.ClickHandler;
import com.lanteno.dad.surplus.ui.widget.DragButton;

public abstract class WebDragBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout containerLayout;

    @NonNull
    public final View dividerView;

    @NonNull
    public final DragButton dragButton;

    @NonNull
    public final ConstraintLayout panelLayout;

    @NonNull
    public final TextView labelText;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final WebView webView;

    /**
     * The constructor does not set this handler, so it is null until a caller assigns it.
     */
    public ClickHandler clickHandler;

    public WebDragBinding(View root, LinearLayout linearLayout, View view, DragButton dragButton,
                          ConstraintLayout constraintLayout, TextView textView, ProgressBar progressBar,
                          WebView webView) {
        // Passes no binding component and a local field count of 0, so the base class observes no
        // variables.
        super(null, root, 0);
        this.containerLayout = linearLayout;
        this.dividerView = view;
        this.dragButton = dragButton;
        this.panelLayout = constraintLayout;
        this.labelText = textView;
        this.progressBar = progressBar;
        this.webView = webView;
    }
}
