package declarations;

import java.util.ArrayList;

/**
 * Declaration that has type parameters.
 */
public interface Generic extends ResultFilter {

    /**
     * @return the list of type parameters
     */
    ArrayList getTypeParameters();
}
