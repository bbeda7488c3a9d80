package app.binding;

import android.view.View;

import androidx.databinding.t_2;

public abstract class BaseTitleBarBinding extends t_2 {
    /**
     * Unlike its siblings, this forwards both extra arguments unchanged instead of passing a fixed
     * 0 and null.
     */
    public BaseTitleBarBinding(View view, int i, Object o) {
        super(view, i, o);
    }
}
