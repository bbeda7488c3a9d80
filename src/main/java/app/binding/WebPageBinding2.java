/*
 * Abstract data-binding holder for a web-page layout: a rounded QMUI layout, a SmartRefreshLayout,
 * a gradient title, a content layout, a progress bar and a WebView. The constructor keeps each
 * view in a final field and copies two of them into alias fields, so each pair refers to one view
 * object. Only the click handler is mutable, and no bean or abstract setter is declared.
 */
package app.binding;

import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;

import com.lanteno.dad.surplus.ui.base.ClickHandler;
import com.lanteno.dad.surplus.ui.widget.gradient.GradientTextView;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class WebPageBinding2 extends ViewDataBinding {

    public ClickHandler listener;

    public final  QMUIRoundLinearLayout roundLayout;
    public final SmartRefreshLayout refreshLayout;
    public final  GradientTextView titleView;
    public final LinearLayout contentLayout;
    /** contentLayout, under the name its callers read. */
    public final LinearLayout webHolderLay;
    public final ProgressBar progressBar;
    /** progressBar, under the name its callers read. */
    public final ProgressBar webProgress;
    public final  WebView webView;

    public  WebPageBinding2(View list, QMUIRoundLinearLayout roundLayout,
                                     SmartRefreshLayout refreshLayout, GradientTextView titleView,
                                     LinearLayout contentLayout, ProgressBar progressBar, WebView webView) {
        // Here the root view arrives as the parameter named list, and ViewDataBinding receives it
        // with no component and no local fields.
        super(null, list, 0);
        this.roundLayout = roundLayout;
        this.refreshLayout = refreshLayout;
        this.titleView = titleView;
        this.contentLayout = contentLayout;
        // Copied from the field set just above, so this line must stay below it; moved higher, it
        // would read an unassigned final field and fail to compile.
        this.webHolderLay = this.contentLayout;
        this.progressBar = progressBar;
        // Same rule as webHolderLay: it must follow the progressBar assignment.
        this.webProgress = this.progressBar;
        this.webView = webView;
    }
}
