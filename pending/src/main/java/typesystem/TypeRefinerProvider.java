/*
 * The refiner constant is set once, when the interface initializes, from createRefiner, which
 * returns d_2.b.
 */
package typesystem;

import kotlin.reflect.jvm.internal.impl.types.checker.d_2;
import kotlin.reflect.jvm.internal.impl.types.checker.e_2;

public interface TypeRefinerProvider {
    static final e_2 refiner = createRefiner();

    static e_2 createRefiner() {
        return d_2.b;
    }
}
