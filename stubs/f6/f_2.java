// Stand-in for EasyFloat's manager of a float shown over other apps (io.github.princekin-f:EasyFloat,
// obfuscated f6.f_2, not served). The app shows floats only inside its own activities (f6.b_2), so
// the stand-in never makes one; it holds b, the float's config, which the app's merged animator
// listener (AnimatorEventListener kind 3) reads.
package f6;

import com.lzf.easyfloat.data.FloatConfig;

public final class f_2 {
    /** The float's config. */
    public final FloatConfig b;

    public f_2(FloatConfig config) {
        this.b = config;
    }
}
