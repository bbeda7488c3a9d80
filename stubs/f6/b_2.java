// Stand-in for EasyFloat's window of one float (io.github.princekin-f:EasyFloat's
// FloatingWindowHelper, obfuscated f6.b_2, not served): the float's content in a ParentFrameLayout,
// added to the activity's window manager as a panel at the config's gravity and offset. The
// obfuscated names the app's merged animator listener uses are kept: b = config, e = the frame,
// d() = the window layout params, h(frame) = make its text fields take focus on touch.
package f6;

import android.app.Activity;
import android.graphics.PixelFormat;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;

import com.lzf.easyfloat.data.FloatConfig;
import com.lzf.easyfloat.widget.ParentFrameLayout;

public final class b_2 {
    /** The float's config. */
    public final FloatConfig b;
    /** The frame in the window, holding the content; null until shown. */
    public ParentFrameLayout e;
    public final WindowManager windowManager;
    private final WindowManager.LayoutParams params = new WindowManager.LayoutParams();
    private final Activity activity;

    public b_2(Activity activity, FloatConfig config) {
        this.activity = activity;
        this.b = config;
        this.windowManager = activity.getWindowManager();
        params.type = WindowManager.LayoutParams.TYPE_APPLICATION_PANEL;
        params.format = PixelFormat.RGBA_8888;
        // FLAG_NOT_TOUCH_MODAL | FLAG_NOT_FOCUSABLE: touches outside reach the activity.
        params.flags = 40;
        params.gravity = config.getGravity() != 0 ? config.getGravity() : android.view.Gravity.START | android.view.Gravity.TOP;
        params.width = config.getWidthMatch() ? ViewGroup.LayoutParams.MATCH_PARENT : ViewGroup.LayoutParams.WRAP_CONTENT;
        params.height = config.getHeightMatch() ? ViewGroup.LayoutParams.MATCH_PARENT : ViewGroup.LayoutParams.WRAP_CONTENT;
        params.x = config.getOffsetPair().getFirst();
        params.y = config.getOffsetPair().getSecond();
    }

    /** The window layout params. */
    public WindowManager.LayoutParams d() {
        return params;
    }

    /** The same params, for Kotlin callers. */
    public WindowManager.LayoutParams getParams() {
        return params;
    }

    /** The view in the window (the frame), or null until shown. */
    public View getLayoutView() {
        return e;
    }

    /** Puts the float in the activity's window; returns false when it has no content. */
    public boolean show() {
        View content = b.getLayoutView();
        if (content == null) {
            return false;
        }
        params.token = activity.getWindow().getDecorView().getWindowToken();
        e = new ParentFrameLayout(activity, b, windowManager, params);
        if (content.getParent() instanceof ViewGroup) {
            ((ViewGroup) content.getParent()).removeView(content);
        }
        e.addView(content);
        windowManager.addView(e, params);
        if (b.getHasEditText()) {
            h(e);
        }
        if (b.getInvokeView() != null) {
            b.getInvokeView().invoke(content);
        }
        return true;
    }

    /** Lets the text fields under group take focus (and the keyboard) when touched. */
    public void h(ViewGroup group) {
        for (int n = 0; n < group.getChildCount(); n++) {
            View child = group.getChildAt(n);
            if (child instanceof ViewGroup) {
                h((ViewGroup) child);
            } else if (child instanceof EditText) {
                child.setOnTouchListener((view, event) -> {
                    if (event.getAction() == MotionEvent.ACTION_DOWN && e != null) {
                        params.flags = WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL;
                        windowManager.updateViewLayout(e, params);
                    }
                    return false;
                });
            }
        }
    }
}
