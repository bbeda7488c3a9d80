// Stand-in for EasyFloat's float callbacks (io.github.princekin-f:EasyFloat's OnFloatCallbacks,
// obfuscated g6.d_2, not served). The one callback left: a(view) after the user dragged the float
// and let go (view is the float's frame).
package g6;

import android.view.View;

public interface d_2 {
    void a(View view);
}
