// Stand-in for EasyFloat's Kotlin-DSL callbacks (io.github.princekin-f:EasyFloat's FloatCallbacks,
// obfuscated g6.a_2, not served). The app sets none; its merged animator listener calls a() when
// one is set, which reports that the DSL builder was never made.
package g6;

public final class a_2 {
    public static void a() {
        throw new IllegalStateException("lateinit property builder has not been initialized");
    }
}
