/*
 * Bridges one stored delegate object to several unrelated callback interfaces. Each method casts
 * the shared delegate field to the type it needs, so an instance only works for the interfaces
 * that match what its delegate really is. The kind field matters only to onChange, where it
 * chooses between two binding forms that copy an edited verification code into their request bean.
 * The other methods read sizes from a floating action button, pass web view provider calls through
 * proxies, inspect a list of checkable items, filter window insets, or build a fixed per-priority
 * scheduling configuration.
 */
package app.binding;

import androidx.databinding.InverseBindingListener;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import app.text.TextBindingAdapter;
import app.boundary.ProxyFactory;
import app.check.ItemChecker;
import app.config.ConfigSource;
import app.insets.InsetsHolder;
import app.item.CheckableItem;
import app.list.ListProvider;
import app.listener.InsetsListener;
import app.params.ValueSource;
import app.size.ConfigAccessor;
import app.source.IndexedItemSource;
import app.source.ItemSource;
import app.source.ListItemSource;
import app.store.ConfigHolder;
import app.store.ConfigProvider;
import app.store.ConfigStore;
import app.text.TextWatcherAdapter;
import app.webkit.SupportProvider;

import com.lanteno.dad.surplus.model.data.beans.UserLoginV4;
import com.lanteno.dad.surplus.model.data.beans.request.CompleteInfoRequest;
import com.google.android.datatransport.Priority;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.SchedulerConfig;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.unity3d.services.core.webview.WebView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.chromium.support_lib_boundary.DropDataContentProviderBoundaryInterface;
import org.chromium.support_lib_boundary.WebViewProviderBoundaryInterface;
import org.chromium.support_lib_boundary.WebViewProviderFactoryBoundaryInterface;

public final class DelegatingHolder implements InverseBindingListener, ListProvider, SupportProvider, ItemChecker, ConfigSource, ConfigAccessor, androidx.core.view.b0_2, ValueSource {
    /**
     * Read only by onChange: 0 selects the info-form branch and every other value the login-code
     * branch; the no-arg and EditText constructors fix it at 5 and 4.
     */
    public final int kind;

    /**
     * Untyped so one class can serve many roles; each interface method casts it, so a delegate of
     * the wrong type shows up as a ClassCastException only when that method is called.
     */
    public Object delegate;

    public DelegatingHolder(Object target, int kind) {
        this.kind = kind;
        this.delegate = target;
    }

    /**
     * Leaves delegate null, so every method except getLayoutParams fails until delegate is
     * assigned.
     */
    public DelegatingHolder() {
        this.kind = 5;
    }

    public DelegatingHolder(EditText editText) {
        this.kind = 4;
        this.delegate = new TextWatcherAdapter(editText);
    }

    @Override
    public void onChange() {
        // Kind 0 casts delegate to InfoFormHolderImpl and writes into its CompleteInfoRequest; any
        // other kind treats delegate as LoginCodeBindingImpl and writes into its UserLoginV4; in
        // both branches a null bean means the edited text is dropped.
        int i = this.kind;
        switch (i) {
            case 0:
                InfoFormHolder infoFormHolder = (InfoFormHolderImpl) this.delegate;
                String code = TextBindingAdapter.getText(infoFormHolder.verificationCodeEdit);
                CompleteInfoRequest request = infoFormHolder.completeInfoRequest;
                if (request != null) {
                    request.setVerificationCode(code);
                    return;
                }
                return;
            default:
                LoginCodeBinding loginCodeBinding = (LoginCodeBindingImpl) this.delegate;
                String text = TextBindingAdapter.getText(loginCodeBinding.verificationCodeEdit);
                UserLoginV4 userLoginV4 = loginCodeBinding.userLogin;
                if (userLoginV4 != null) {
                    userLoginV4.setVerificationCode(text);
                    return;
                }
                return;
        }
    }

    @Override
    public List getItems() {
        return (ArrayList) this.delegate;
    }

    @Override
    public boolean isSingleChecked() {
        // True only for exactly one item that is checked; an empty list returns false because the
        // size test short-circuits before get(0).
        ArrayList list = (ArrayList) this.delegate;
        return list.size() == 1 && ((CheckableItem) list.get(0)).isChecked();
    }

    @Override
    public String[] getSupportedFeatures() {
        return ((WebViewProviderFactoryBoundaryInterface) this.delegate).getSupportedFeatures();
    }

    @Override
    public WebViewProviderBoundaryInterface createWebView(WebView webView) {
        Class cls = WebViewProviderBoundaryInterface.class;
        // The factory's raw provider goes to ProxyFactory.createProxy together with the boundary
        // interface class, so callers receive it typed as WebViewProviderBoundaryInterface;
        // getDropDataProvider wraps its result the same way.
        Object webViewProvider = ((WebViewProviderFactoryBoundaryInterface) this.delegate).createWebView(webView);
        return (WebViewProviderBoundaryInterface) ProxyFactory.createProxy(cls, webViewProvider);
    }

    @Override
    public DropDataContentProviderBoundaryInterface getDropDataProvider() {
        Class cls = DropDataContentProviderBoundaryInterface.class;
        Object dropDataProvider = ((WebViewProviderFactoryBoundaryInterface) this.delegate).getDropDataProvider();
        return (DropDataContentProviderBoundaryInterface) ProxyFactory.createProxy(cls, dropDataProvider);
    }

    @Override
    public int getHeight() {
        // Measured size, which stays 0 until the button has gone through a measure pass.
        return ((ExtendedFloatingActionButton) this.delegate).getMeasuredHeight();
    }

    @Override
    public int getWidth() {
        return ((ExtendedFloatingActionButton) this.delegate).getMeasuredWidth();
    }

    @Override
    public androidx.core.view.o1_2 onApplyWindowInsets(View view, androidx.core.view.o1_2 insets) {
        androidx.core.view.m1_2 impl;
        InsetsHolder insetsHolder = (InsetsHolder) this.delegate;
        // Insets pass through untouched when the listener reference has been cleared or the
        // listener declines them through shouldConsume.
        if (insetsHolder.listenerRef.get() == null || !((InsetsListener) insetsHolder.listenerRef.get()).shouldConsume(insets)) {
            return insets;
        }
        impl = insets.a;
        // When impl.n() is true the insets are returned as they are; otherwise impl.c() is taken,
        // and if that result's n() is false its b() is returned instead.
        if (impl.n()) {
            return insets;
        }
        androidx.core.view.o1_2 consumed = impl.c();
        if (!consumed.a.n()) {
            return consumed.a.b();
        }
        return consumed;
    }

    @Override
    public ViewGroup.LayoutParams getLayoutParams() {
        // Both -2 values are ViewGroup.LayoutParams.WRAP_CONTENT, so the view sizes to its content
        // in each direction.
        return new ViewGroup.LayoutParams(-2, -2);
    }

    @Override
    public ItemSource createSource() {
        ItemSource listItemSource;
        ArrayList list = (ArrayList) this.delegate;
        // Only the first element decides: if it is checked, an IndexedItemSource is built from the
        // list and 1, otherwise a plain ListItemSource; an empty list throws
        // IndexOutOfBoundsException here.
        if (((CheckableItem) list.get(0)).isChecked()) {
            listItemSource = new IndexedItemSource(list, 1);
        } else {
            listItemSource = new ListItemSource(list);
        }
        return listItemSource;
    }

    @Override
    public Object get() {
        ((ConfigProvider) this.delegate).getClass();
        ConfigStore store = new ConfigStore();
        com.google.android.datatransport.runtime.scheduling.jobscheduling.b_2 valueBuilder;
        Set unmodHash = Collections.EMPTY_SET;
        Priority priority = Priority.DEFAULT;

        String cReason = "Null flags";
        com.google.android.datatransport.runtime.scheduling.jobscheduling.c_2 mygBuilder = null;
        // Three priorities are put into the builder's map in turn, each with a freshly made value
        // builder: DEFAULT gets 30000 and 86400000, HIGHEST gets 1000 and 86400000, and VERY_LOW
        // gets 86400000 for both plus a one-element DEVICE_IDLE set in place of the empty set.
        SchedulerConfig.a_2 myBuilder = new SchedulerConfig.a_2();
        valueBuilder = new com.google.android.datatransport.runtime.scheduling.jobscheduling.b_2();
        if (unmodHash == null) {
            throw new NullPointerException(cReason);
        }
        valueBuilder.c = unmodHash;
        valueBuilder.a = 30000L;
        valueBuilder.b = 86400000L;
        mygBuilder = valueBuilder.a();
        myBuilder.b.put(priority, mygBuilder);
        priority = Priority.HIGHEST;
        valueBuilder = new com.google.android.datatransport.runtime.scheduling.jobscheduling.b_2();
        if (unmodHash == null) {
            throw new NullPointerException(cReason);
        }
        valueBuilder.c = unmodHash;
        valueBuilder.a = 1000L;
        valueBuilder.b = 86400000L;
        mygBuilder = valueBuilder.a();
        myBuilder.b.put(priority, mygBuilder);
        priority = Priority.VERY_LOW;
        valueBuilder = new com.google.android.datatransport.runtime.scheduling.jobscheduling.b_2();
        if (unmodHash == null) {
            throw new NullPointerException(cReason);
        }
        valueBuilder.c = unmodHash;
        valueBuilder.a = 86400000L;
        valueBuilder.b = 86400000L;
        SchedulerConfig.Flag flag = SchedulerConfig.Flag.DEVICE_IDLE;
        Set aSet = Collections.unmodifiableSet(new HashSet(Arrays.asList(flag)));
        if (aSet == null) {
            throw new NullPointerException(cReason);
        }
        valueBuilder.c = aSet;
        com.google.android.datatransport.runtime.scheduling.jobscheduling.c_2 anotherBuilder = valueBuilder.a();
        myBuilder.b.put(priority, anotherBuilder);
        myBuilder.a = store;
        // A priority with no entry makes this throw IllegalStateException; the three puts above
        // satisfy it because Priority has exactly those three constants.
        if (myBuilder.b.keySet().size() < Priority.values().length) {
            throw new IllegalStateException("Not all priorities have been configured");
        }
        HashMap creates = myBuilder.b;
        // The filled map goes to the result and the builder gets a new empty map, so later puts on
        // the builder cannot change the returned configuration.
        myBuilder.b = new HashMap();
        ConfigHolder h = myBuilder.a;
        return new com.google.android.datatransport.runtime.scheduling.jobscheduling.a_2(h, creates);
    }
}
