package reflect.model;

import java.util.List;

/**
 * Represents an annotated element.
 */
public interface Annotated {

    /**
     * The list of annotations that are present on this element.
     */
    List getAnnotations();
}
