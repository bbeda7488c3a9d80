// Stand-in for the builder of the popup-window library behind i3.a_2 (very likely
// CustomPopWindow.PopupWindowBuilder, not served). Names kept as the app uses them: b = the popup
// being set up (set its d and f), C() = build.
package a2;

import android.content.Context;

public final class e_2 {
    /** The popup being set up. */
    public final i3.a_2 b = new i3.a_2();

    public e_2(Context context) {
    }

    /** Builds the popup window and returns it. */
    public i3.a_2 C() {
        return b.build();
    }
}
