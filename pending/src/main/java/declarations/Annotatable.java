package declarations;

import java.util.Collection;

import descriptors.Descriptor;
import names.Name;

/**
 * Representation of a declaration which has annotations.
 */
public interface Annotatable extends ResultFilter {

    Descriptor findDescriptor(Name name);

    /**
     * getAnnotations returns a raw Collection; callers must cast its elements themselves.
     */
    Collection getAnnotations();
}
