/*
 * Holds a web page layout's root ConstraintLayout, a FrameLayout container and the WebView. It has
 * no variables or setters, so callers work on the views directly.
 */
package app.binding;

import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class WebPageBinding3 extends ViewDataBinding {
  public final FrameLayout containerLayout;

  public final ConstraintLayout rootLayout;

  public final WebView webView;

  public WebPageBinding3(View view, FrameLayout containerLayout, ConstraintLayout rootLayout,
      WebView webView) {
    // No binding component and no observed local fields are passed up.
    super(null, view, 0);
    this.containerLayout = containerLayout;
    this.rootLayout = rootLayout;
    this.webView = webView;
  }
}
