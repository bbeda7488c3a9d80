package app.binding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;

/**
 * Holds the progress bar and web view of a layout with no bound variables, so zero observed
 * fields.
 */
public abstract class WebViewBinding extends ViewDataBinding {
    
    public final ProgressBar progressBar;
    
    public final WebView webView;
    
    public WebViewBinding(final View _root, final ProgressBar progressBar,
            final WebView webView) {
        super(null, _root, 0);
        this.progressBar = progressBar;
        this.webView = webView;
    }
}
